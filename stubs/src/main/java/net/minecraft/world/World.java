// Forge 1.12.2 stand-in
package net.minecraft.world;

import java.util.*;
import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.eventhandler.EventBus;

public class World {
	public boolean field_72995_K;
	public final Random field_73012_v = new Random();
	public final List<Entity> entities = new ArrayList<>();
	private final MinecraftServer server;

	public World(MinecraftServer server) { this.server = server; }

	public MinecraftServer func_73046_m() { return server; }

	/**
	 * Always adds here; Minecraft skips entities whose join event is canceled.
	 */
	public void func_72838_d(Entity entity) {
		EventBus.post(new EntityJoinWorldEvent(entity));
		entities.add(entity);
	}
}
