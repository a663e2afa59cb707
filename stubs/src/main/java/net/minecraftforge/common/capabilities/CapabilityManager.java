// Forge 1.12.2 stand-in
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.util.*;

public enum CapabilityManager {
	INSTANCE;

	public final List<Field> injectFields = new ArrayList<>();

	/**
	 * Registering twice is allowed here; Forge throws.
	 */
	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Class<? extends T> implementation) {
		Capability<T> capability = new Capability<>(storage, implementation);
		for (Field field : injectFields) {
			try {
				if (field.getAnnotation(CapabilityInject.class).value() == type) field.set(null, capability);
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
	}
}
