// Forge 1.12.2 stand-in
package net.minecraftforge.common.config;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.*;
import java.util.*;

public class ConfigManager {
	public static final Map<String, Class<?>> configs = new HashMap<>();

	/**
	 * A missing file stays missing here; Forge writes one with the current values.
	 */
	public static void sync(String modid, Config.Type type) {
		Path file = Paths.get("config", modid + ".cfg");
		if (!Files.exists(file)) return;
		try {
			for (String line : Files.readAllLines(file)) {
				String[] setting = line.trim().split("\"", 3); // Forge writes T:"Name"=value
				if (setting.length < 3) continue;
				for (Field field : configs.get(modid).getFields()) {
					Config.Name name = field.getAnnotation(Config.Name.class);
					if (name == null || !name.value().equals(setting[1])) continue;
					String value = setting[2].substring(1);
					Class<?> t = field.getType();
					field.set(null, t == boolean.class ? Boolean.valueOf(value) : t == int.class ? Integer.valueOf(value)
							: t == float.class ? (Object) Float.valueOf(value) : Double.valueOf(value));
				}
			}
		} catch (IOException | IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}
}
