/*
 * Gates the inherited OreFeature placement by level: the override takes the level from the
 * placement context, compares its key with a fixed set, and calls the superclass only when the key
 * is in that set.
 */
package com.valtetix.nukes.world.features.ores;

import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.OreFeature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;

public class DeepslateLeadOreFeature extends OreFeature {
    /**
     * Holds only Level.f_46428_, and Set.of makes the set unmodifiable, so the allowed levels are
     * fixed per instance.
     */
    private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

    public DeepslateLeadOreFeature() {
        super(OreConfiguration.f_67837_);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<OreConfiguration> feature_place_context) {
        WorldGenLevel world = feature_place_context.m_159774_();
        // A key outside the set returns false before the superclass runs, so no blocks are placed
        // there.
        if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
            return false;
        return super.m_142674_(feature_place_context);
    }

}
