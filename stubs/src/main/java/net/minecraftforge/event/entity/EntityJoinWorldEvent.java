// Forge 1.12.2 stand-in
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * Not cancelable, unlike Forge's.
 */
public class EntityJoinWorldEvent {
	private final Entity entity;

	public EntityJoinWorldEvent(Entity entity) { this.entity = entity; }

	public Entity getEntity() { return entity; }

	public World getWorld() { return entity.field_70170_p; }
}
