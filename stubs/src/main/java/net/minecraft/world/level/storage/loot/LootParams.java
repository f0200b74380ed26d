package net.minecraft.world.level.storage.loot;

/** Stand-in for Minecraft's LootParams. */
public class LootParams {
	public static class Builder {
	}
}
