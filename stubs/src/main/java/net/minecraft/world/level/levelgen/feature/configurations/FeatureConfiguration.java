// Stand-in for Minecraft's FeatureConfiguration, not the game's code: see README.md.
package net.minecraft.world.level.levelgen.feature.configurations;

/** Stand-in for Minecraft's FeatureConfiguration. */
public interface FeatureConfiguration {
}
