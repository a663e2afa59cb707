// Forge 1.12.2 stand-in
package net.minecraft.entity;

import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fml.common.eventhandler.EventBus;

public class EntityLivingBase extends Entity {
	public int field_70725_aQ, field_70737_aN;
	public float field_70739_aP, health = func_110138_aP();

	public EntityLivingBase(World world) { super(world); }

	/**
	 * Always 20 in this stub; Minecraft reads an attribute.
	 */
	public float func_110138_aP() { return 20; }

	public void func_70606_j(float health) { this.health = health; }

	public void die() {
		EventBus.post(new LivingDeathEvent(this));
		field_70170_p.entities.remove(this);
	}
}
