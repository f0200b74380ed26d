// Stand-in for Minecraft's ParticleTypes, not the game's code: see README.md.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;

/** Stand-in for Minecraft's ParticleTypes: the vanilla particles the mod names (ids as far as known, see README). */
public class ParticleTypes {
	public static final SimpleParticleType f_123746_ = register("explosion_emitter");
	public static final SimpleParticleType f_123747_ = register("explosion");
	public static final SimpleParticleType f_123748_ = register("firework");
	public static final SimpleParticleType f_123749_ = register("fishing");
	public static final SimpleParticleType f_123760_ = register("portal");
	public static final SimpleParticleType f_123772_ = register("crit");
	public static final SimpleParticleType f_123779_ = register("dragon_breath");
	public static final SimpleParticleType f_123780_ = register("end_rod");
	public static final SimpleParticleType f_123790_ = register("flame");
	public static final SimpleParticleType f_123796_ = register("large_smoke");
	public static final SimpleParticleType f_123799_ = register("happy_villager");
	public static final SimpleParticleType f_123801_ = register("heart");
	public static final SimpleParticleType f_123803_ = register("instant_effect");
	public static final SimpleParticleType f_175827_ = register("glow");
	public static final SimpleParticleType f_175830_ = register("electric_spark");
	public static final SimpleParticleType f_271217_ = register("cherry_leaves");

	/**
	 * Makes a bare particle type named by the id; unlike the game, nothing is added to a particle
	 * registry.
	 */
	private static SimpleParticleType register(String id) {
		return new SimpleParticleType(new ResourceLocation(id));
	}
}
