/*
 * Holds the deferred registry of world-generation features under the "nuclear_bombs" namespace and
 * declares five ore features on it. Each constructor reference is run only when the register fires
 * during registration, so calling get() on these handles before then fails.
 */
package com.valtetix.nukes.init;

import com.valtetix.nukes.world.features.ores.DeepslateLeadOreFeature;
import com.valtetix.nukes.world.features.ores.FluorineOreFeature;
import com.valtetix.nukes.world.features.ores.FluorineTuffFeature;
import com.valtetix.nukes.world.features.ores.LeadOreFeature;
import com.valtetix.nukes.world.features.ores.UraniumOreFeature;

import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class NuclearBombsModFeatures {
	/**
	 * The namespace string prefixes every entry's id; for example, the next entry registers as
	 * nuclear_bombs:lead_ore.
	 */
	public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.FEATURES, "nuclear_bombs");
	public static final RegistryObject<Feature<?>> LEAD_ORE = REGISTRY.register("lead_ore", LeadOreFeature::new);
	public static final RegistryObject<Feature<?>> DEEPSLATE_LEAD_ORE = REGISTRY.register("deepslate_lead_ore", DeepslateLeadOreFeature::new);
	public static final RegistryObject<Feature<?>> URANIUM_ORE = REGISTRY.register("uranium_ore", UraniumOreFeature::new);
	public static final RegistryObject<Feature<?>> FLUORINE_ORE = REGISTRY.register("fluorine_ore", FluorineOreFeature::new);
	public static final RegistryObject<Feature<?>> FLUORINE_TUFF = REGISTRY.register("fluorine_tuff", FluorineTuffFeature::new);
}
