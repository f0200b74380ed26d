/*
 * Declares the mod's two sound events, f1 and lowgashum, in a deferred register under the
 * "nuclear_bombs" namespace. Each sound is built from the same path it is registered under.
 */
package com.valtetix.nukes.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class NuclearBombsModSounds {
	/**
	 * The entries only exist once REGISTRY has been registered on the mod event bus. Calling get()
	 * on F1 or LOWGASHUM before that point fails.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "nuclear_bombs");
	public static final RegistryObject<SoundEvent> F1 = REGISTRY.register("f1", () -> SoundEvent.m_262824_(new ResourceLocation("nuclear_bombs", "f1")));
	public static final RegistryObject<SoundEvent> LOWGASHUM = REGISTRY.register("lowgashum", () -> SoundEvent.m_262824_(new ResourceLocation("nuclear_bombs", "lowgashum")));
}
