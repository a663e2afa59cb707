// Forge 1.12.2 stand-in
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.*;

/**
 * Lacks Forge's cancel and damage source.
 */
public class LivingDeathEvent {
	private final EntityLivingBase entity;

	public LivingDeathEvent(EntityLivingBase entity) { this.entity = entity; }

	public Entity getEntity() { return entity; }

	public EntityLivingBase getEntityLiving() { return entity; }
}
