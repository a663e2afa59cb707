// Forge 1.12.2 stand-in
package net.minecraftforge.common.config;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface Config {
	String modid();

	enum Type { INSTANCE }

	@interface Comment { String[] value(); }

	@Retention(RetentionPolicy.RUNTIME) @interface Name { String value(); }

	/**
	 * Unlike Forge's, not kept at runtime.
	 */
	@interface RangeInt { int min(); int max(); }

	@interface RangeDouble { double min(); double max(); }
}
