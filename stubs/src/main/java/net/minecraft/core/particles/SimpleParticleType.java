// Stand-in for Minecraft's SimpleParticleType, not the game's code: see README.md.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;

/** Stand-in for Minecraft's SimpleParticleType. */
public class SimpleParticleType implements ParticleOptions {
	private final ResourceLocation id;

	public SimpleParticleType(ResourceLocation id) {
		this.id = id;
	}

	@Override
	public String toString() {
		return id.toString();
	}
}
