// Stand-in for Forge's ServerLifecycleHooks, not the game's code: see README.md.
package net.minecraftforge.server;

import net.minecraft.server.MinecraftServer;

/** Stand-in for Forge's ServerLifecycleHooks: the running server. */
public class ServerLifecycleHooks {
	private static MinecraftServer currentServer;

	public static MinecraftServer getCurrentServer() {
		return currentServer;
	}

	public static void setCurrentServer(MinecraftServer server) {
		currentServer = server;
	}
}
