/*
 * Adds a level check in front of the inherited OreFeature placement: the level comes from the
 * placement context, its key is looked up in a fixed set, and only a match reaches the superclass
 * logic.
 */
package com.valtetix.nukes.world.features.ores;

import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.OreFeature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;

public class FluorineOreFeature extends OreFeature{
    /**
     * Contains just Level.f_46428_; levels with any other key always get a false result from
     * placement.
     */
    private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);
    public FluorineOreFeature() {
        super(OreConfiguration.f_67837_);
    }
    @Override
    public boolean m_142674_(FeaturePlaceContext<OreConfiguration> feature_place_context) {
        WorldGenLevel world = feature_place_context.m_159774_();
        // The superclass is skipped entirely on a miss, so the configured ore never generates in
        // other levels.
        if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
            return false;
        return super.m_142674_(feature_place_context);
    }
}
