// Forge 1.12.2 stand-in
package net.minecraft.entity;

import java.util.Map;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.*;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.fml.common.eventhandler.EventBus;

public class Entity {
	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v, field_70159_w, field_70181_x, field_70179_y;
	public int field_70172_ad;
	public float field_70143_R;
	private String customName = "";
	private final Map<ResourceLocation, ICapabilityProvider> capabilities;

	public Entity(World world) {
		field_70170_p = world;
		capabilities = EventBus.post(new AttachCapabilitiesEvent<Entity>(this)).capabilities;
	}

	public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
		return getCapability(capability, facing) != null;
	}

	public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
		for (ICapabilityProvider provider : capabilities.values()) {
			if (provider.hasCapability(capability, facing)) return provider.getCapability(capability, facing);
		}
		return null;
	}

	/**
	 * This stub saves only the custom name and capability tags; Minecraft's Entity also saves
	 * position and much more.
	 */
	public void func_189511_e(NBTTagCompound tag) {
		tag.func_74778_a("CustomName", customName);
		NBTTagCompound forgeCaps = new NBTTagCompound();
		capabilities.forEach((key, provider) -> {
			if (provider instanceof ICapabilitySerializable) forgeCaps.func_74782_a(key.toString(), ((ICapabilitySerializable<?>) provider).serializeNBT());
		});
		tag.func_74782_a("ForgeCaps", forgeCaps);
	}

	public void func_70020_e(NBTTagCompound tag) {
		customName = tag.func_74779_i("CustomName");
		NBTTagCompound forgeCaps = tag.func_74775_l("ForgeCaps");
		capabilities.forEach((key, provider) -> {
			if (forgeCaps.func_74764_b(key.toString())) ((ICapabilitySerializable<NBTTagCompound>) provider).deserializeNBT(forgeCaps.func_74775_l(key.toString()));
		});
	}

	/**
	 * Unnamed, this stub drops Entity from the class name (EntityZombie gives Zombie); Minecraft
	 * translates the registered name.
	 */
	public String func_70005_c_() { return func_145818_k_() ? customName : getClass().getSimpleName().substring("Entity".length()); }

	public boolean func_145818_k_() { return !customName.isEmpty(); }

	public String func_95999_t() { return customName; }

	public void func_96094_a(String name) { customName = name; }

	public void func_70107_b(double x, double y, double z) {
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
	}

	public void func_70015_d(int seconds) {}
}
