// Forge 1.12.2 stand-in
package net.minecraftforge.fml.common;

import java.lang.reflect.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.entity.*;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.config.*;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.EventBus;

public class Loader {
	public static void load(Path modFile) throws Exception {
		ClassLoader classLoader = new URLClassLoader(new URL[] {modFile.toUri().toURL()}, Loader.class.getClassLoader());
		Path root = Files.isDirectory(modFile) ? modFile : FileSystems.newFileSystem(modFile, (ClassLoader) null).getPath("/");
		Class<?> modClass = null;
		for (Path file : (Iterable<Path>) Files.walk(root)::iterator) {
			String name = root.relativize(file).toString();
			if (name.endsWith("/lang/en_us.lang")) TextComponentTranslation.LANG.load(Files.newBufferedReader(file));
			if (!name.endsWith(".class")) continue;
			// Not initialized yet: the lang file loads first
			Class<?> type = Class.forName(name.replace(".class", "").replace('/', '.'), false, classLoader);
			if (type.isAnnotationPresent(Mod.EventBusSubscriber.class)) EventBus.register(type);
			for (Field field : type.getDeclaredFields()) {
				if (field.isAnnotationPresent(CapabilityInject.class)) CapabilityManager.INSTANCE.injectFields.add(field);
			}
			if (type.isAnnotationPresent(Config.class)) ConfigManager.configs.put(type.getAnnotation(Config.class).modid(), type);
			if (type.isAnnotationPresent(Mod.class)) modClass = type;
		}
		ConfigManager.configs.keySet().forEach(modid -> ConfigManager.sync(modid, Config.Type.INSTANCE));
		Object mod = modClass.getDeclaredConstructor().newInstance();
		for (Field field : modClass.getFields()) {
			if (field.isAnnotationPresent(Mod.Instance.class)) field.set(null, mod);
		}
		for (Method method : modClass.getMethods()) {
			// Every @EventHandler method is handed a pre-init event here; FML gives each its own
			// phase's event.
			if (method.isAnnotationPresent(Mod.EventHandler.class)) method.invoke(mod, new FMLPreInitializationEvent());
		}
	}

	// The start: java -cp <stand-in jar> net.minecraftforge.fml.common.Loader <mod jar> <zombies>
	public static void main(String[] args) throws Exception {
		load(Paths.get(args[0]));
		MinecraftServer server = new MinecraftServer();
		World world = new World(server);
		for (int i = 0; i < Integer.parseInt(args[1]); i++) {
			Entity zombie = new EntityZombie(world);
			zombie.func_70107_b(i * 4, 64, 0);
			world.func_72838_d(zombie);
		}
		Runnable print = () -> world.entities.forEach(entity -> System.out.printf("%s, health %.1f, at %.2f %.2f %.2f%n",
				entity.func_70005_c_(), ((EntityLivingBase) entity).health, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v));
		print.run();
		new ArrayList<>(world.entities).forEach(entity -> ((EntityLivingBase) entity).die());
		server.runTasks();
		System.out.println("after the kills:");
		print.run();
	}
}
