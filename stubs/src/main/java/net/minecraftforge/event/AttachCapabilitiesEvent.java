// Forge 1.12.2 stand-in
package net.minecraftforge.event;

import java.util.*;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public class AttachCapabilitiesEvent<T> {
	public final Map<ResourceLocation, ICapabilityProvider> capabilities = new LinkedHashMap<>();
	private final T object;

	public AttachCapabilitiesEvent(T object) { this.object = object; }

	public T getObject() { return object; }

	/**
	 * Duplicate keys overwrite here; Forge throws.
	 */
	public void addCapability(ResourceLocation key, ICapabilityProvider provider) { capabilities.put(key, provider); }
}
