// Forge 1.12.2 stand-in
package net.minecraft.util;

public class ResourceLocation {
	private final String id;

	/**
	 * No lowercasing here, unlike Minecraft.
	 */
	public ResourceLocation(String namespace, String path) { id = namespace + ":" + path; }

	public String toString() { return id; }

	public boolean equals(Object other) { return other instanceof ResourceLocation && id.equals(other.toString()); }

	public int hashCode() { return id.hashCode(); }
}
