// Forge 1.12.2 stand-in
package net.minecraft.entity;

import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/**
 * This stub knows only zombies; others give null.
 */
public class EntityList {
	private static final ResourceLocation ZOMBIE = new ResourceLocation("minecraft", "zombie");

	public static ResourceLocation func_191301_a(Entity entity) { return entity instanceof EntityZombie ? ZOMBIE : null; }

	public static Entity func_188429_b(ResourceLocation key, World world) { return ZOMBIE.equals(key) ? new EntityZombie(world) : null; }
}
