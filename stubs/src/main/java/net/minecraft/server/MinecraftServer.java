// Forge 1.12.2 stand-in
package net.minecraft.server;

import java.util.*;

public class MinecraftServer {
	private final Queue<Runnable> tasks = new ArrayDeque<>();

	/**
	 * Always queues here; Minecraft runs it at once on its own thread.
	 */
	public void func_152344_a(Runnable task) { tasks.add(task); }

	public void runTasks() {
		while (!tasks.isEmpty()) tasks.poll().run();
	}
}
