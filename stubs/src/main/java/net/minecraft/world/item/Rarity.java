// Stand-in for Minecraft's Rarity, not the game's code: see README.md.
package net.minecraft.world.item;

/** Stand-in for Minecraft's Rarity. */
public enum Rarity {
	COMMON, UNCOMMON, RARE, EPIC
}
