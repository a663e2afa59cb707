// Forge 1.12.2 stand-in
package net.minecraft.entity;

import java.util.*;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityLiving extends EntityLivingBase {
	public boolean canPickUpLoot;
	public final Map<EntityEquipmentSlot, Float> dropChances = new EnumMap<>(EntityEquipmentSlot.class);

	public EntityLiving(World world) { super(world); }

	public boolean func_98052_bS() { return canPickUpLoot; }

	public void func_184642_a(EntityEquipmentSlot slot, float chance) { dropChances.put(slot, chance); }

	/**
	 * Adds only CanPickUpLoot here; Minecraft's EntityLiving saves much more.
	 */
	public void func_189511_e(NBTTagCompound tag) {
		super.func_189511_e(tag);
		tag.func_74757_a("CanPickUpLoot", canPickUpLoot);
	}

	public void func_70020_e(NBTTagCompound tag) {
		super.func_70020_e(tag);
		canPickUpLoot = tag.func_74767_n("CanPickUpLoot");
	}
}
