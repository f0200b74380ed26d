// Stand-in for Minecraft's DamageTypes, not the game's code: see README.md.
package net.minecraft.world.damagesource;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** Stand-in for Minecraft's DamageTypes: the damage type the mod names (see README for its id). */
public interface DamageTypes {
	ResourceKey<DamageType> f_268493_ = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("generic"));

	static void m_269594_(MappedRegistry<DamageType> registry) {
		registry.m_255290_(f_268493_, new DamageType("generic", 0.0F));
	}
}
