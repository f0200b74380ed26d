// Stand-in for Minecraft's InteractionResult, not the game's code: see README.md.
package net.minecraft.world;

/** Stand-in for Minecraft's InteractionResult. */
public enum InteractionResult {
	SUCCESS, CONSUME, PASS, FAIL
}
