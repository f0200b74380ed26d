// Stand-in for Minecraft's ParticleOptions, not the game's code: see README.md.
package net.minecraft.core.particles;

/** Stand-in for Minecraft's ParticleOptions. */
public interface ParticleOptions {
}
