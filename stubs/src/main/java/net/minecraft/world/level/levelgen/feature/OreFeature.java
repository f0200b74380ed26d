// Stand-in for Minecraft's OreFeature, not the game's code: see README.md.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;

/**
 * Stand-in for Minecraft's OreFeature: puts the configuration's target states into the 3x3x3
 * blocks around the origin, where a target's rule matches the block there, at most size of them.
 */
public class OreFeature extends Feature<OreConfiguration> {
	public OreFeature(Codec<OreConfiguration> codec) {
		super(codec);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		OreConfiguration config = context.m_159778_();
		WorldGenLevel level = context.m_159774_();
		int placed = 0;
		// Fixed cube around the origin; Minecraft's OreFeature fills a randomly shaped vein
		// instead.
		for (int dx = -1; dx <= 1; dx++)
			for (int dy = -1; dy <= 1; dy++)
				for (int dz = -1; dz <= 1; dz++) {
					if (placed >= config.f_67839_)
						return true;
					BlockPos pos = context.m_159777_().m_7918_(dx, dy, dz);
					BlockState there = level.m_8055_(pos);
					for (OreConfiguration.TargetBlockState target : config.f_161005_)
						if (target.f_161032_.m_213865_(there, context.m_225041_())) {
							level.m_7731_(pos, target.f_161033_, 2);
							placed++;
							break;
						}
				}
		return placed > 0;
	}
}
