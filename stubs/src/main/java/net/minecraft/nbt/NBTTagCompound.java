// Forge 1.12.2 stand-in
package net.minecraft.nbt;

import java.util.*;

public class NBTTagCompound extends NBTBase {
	/**
	 * Getters throw on a key of another type in this stub; Minecraft returns a default.
	 */
	private final Map<String, Object> map = new HashMap<>();

	public boolean func_74764_b(String key) { return map.containsKey(key); }

	public void func_82580_o(String key) { map.remove(key); }

	public void func_74782_a(String key, NBTBase tag) { map.put(key, tag); }

	public NBTTagCompound func_74775_l(String key) { return (NBTTagCompound) map.getOrDefault(key, new NBTTagCompound()); }

	public void func_74757_a(String key, boolean value) { map.put(key, value); }

	public boolean func_74767_n(String key) { return (Boolean) map.getOrDefault(key, false); }

	public void func_74778_a(String key, String value) { map.put(key, value); }

	public String func_74779_i(String key) { return (String) map.getOrDefault(key, ""); }

	public NBTTagCompound func_74737_b() {
		NBTTagCompound copy = new NBTTagCompound();
		map.forEach((key, value) -> copy.map.put(key, value instanceof NBTTagCompound ? ((NBTTagCompound) value).func_74737_b() : value));
		return copy;
	}
}
