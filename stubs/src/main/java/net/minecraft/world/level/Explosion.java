// Stand-in for Minecraft's Explosion, not the game's code: see README.md.
package net.minecraft.world.level;

/** Stand-in for Minecraft's Explosion: where it was and how strong. */
public record Explosion(double x, double y, double z, float radius, Level.ExplosionInteraction interaction) {
}
