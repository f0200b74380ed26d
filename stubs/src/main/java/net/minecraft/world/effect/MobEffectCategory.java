// Stand-in for Minecraft's MobEffectCategory, not the game's code: see README.md.
package net.minecraft.world.effect;

/** Stand-in for Minecraft's MobEffectCategory. */
public enum MobEffectCategory {
	BENEFICIAL, HARMFUL, NEUTRAL
}
