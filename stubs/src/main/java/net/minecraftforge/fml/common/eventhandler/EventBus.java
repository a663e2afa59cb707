// Forge 1.12.2 stand-in
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.*;

public class EventBus {
	private static final List<Method> handlers = new ArrayList<>();

	public static void register(Class<?> subscriber) {
		for (Method method : subscriber.getMethods()) {
			if (method.isAnnotationPresent(SubscribeEvent.class)) {
				method.setAccessible(true);
				handlers.add(method);
			}
		}
	}

	/**
	 * Returns the event, not Forge's canceled flag; no priority ordering.
	 */
	public static <E> E post(E event) {
		for (Method handler : handlers) {
			try {
				if (handler.getParameterTypes()[0].isInstance(event)) handler.invoke(null, event);
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
		}
		return event;
	}
}
