// Stand-in for Minecraft's LootParams, not the game's code: see README.md.
package net.minecraft.world.level.storage.loot;

/** Stand-in for Minecraft's LootParams. */
public class LootParams {
	public static class Builder {
	}
}
