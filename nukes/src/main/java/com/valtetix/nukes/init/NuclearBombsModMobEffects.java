/*
 * Registers one mob effect, RADIATION, in a deferred register for the nuclear_bombs namespace. A
 * new RadiationMobEffect is created when Forge runs the supplier during mob-effect registration.
 */
package com.valtetix.nukes.init;

import com.valtetix.nukes.potion.RadiationMobEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class NuclearBombsModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS,
			"nuclear_bombs");
	public static final RegistryObject<MobEffect> RADIATION = REGISTRY.register("radiation",
			() -> new RadiationMobEffect());
}
