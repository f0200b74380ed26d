/*
 * Follows the same confirm-then-blast flow as the deepslate bomb, with its own endactivebomb flag.
 * A call that finds the flag true clears a radius-7 sphere to Blocks.f_50016_ and plays
 * entity.dragon_fireball.explode on SoundSource.MASTER. It then covers the lower half of a
 * 15-by-16 ellipsoid with f_50259_ or f_50080_ and short stacks of f_50490_. The flag is cleared
 * and synced at the end, so another blast needs a new arming.
 */
package com.valtetix.nukes.procedures;

import com.valtetix.nukes.NuclearBombsMod;
import com.valtetix.nukes.network.NuclearBombsModVariables;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class EndBombExplosionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;

		if (entity.m_6144_()) {
			if (!(entity.getCapability(NuclearBombsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new NuclearBombsModVariables.PlayerVariables())).endactivebomb) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(
							Component.m_237113_("\u00A7c\u00A7lClick \u00A7c\u00A7lAgain \u00A7c\u00A7lto \u00A7c\u00A7lConfirm"),
							(true));
				// The flag is set only when the queued work runs, so the check below in this call
				// sees it only if that has already happened.
				NuclearBombsMod.queueServerWork(5, () -> {
					{
						final boolean _setval = true;
						entity.getCapability(NuclearBombsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.endactivebomb = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				});
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7c\u00A7lHold \u00A7c\u00A7lShift"), (true));
		}
		// The blast hinges on the flag alone, whatever the shift branch did.
		if ((entity.getCapability(NuclearBombsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NuclearBombsModVariables.PlayerVariables())).endactivebomb) {
			world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_50016_.m_49966_(), 3);
			{
				// Radius-7 sphere: (5,4,0) gives 25/49 + 16/49 = 0.84 and is cleared, while
				// (5,5,0) gives 50/49 and is kept.
				int horizontalRadiusSphere = (int) 7;
				int verticalRadiusSphere = (int) 7;
				int yIterationsSphere = verticalRadiusSphere;
				for (int i = -yIterationsSphere; i <= yIterationsSphere; i++) {
					for (int xi = -horizontalRadiusSphere; xi <= horizontalRadiusSphere; xi++) {
						for (int zi = -horizontalRadiusSphere; zi <= horizontalRadiusSphere; zi++) {
							double distanceSq = ((double) (xi * xi)) / (horizontalRadiusSphere * horizontalRadiusSphere)
									+ ((double) (i * i)) / (verticalRadiusSphere * verticalRadiusSphere)
									+ ((double) (zi * zi)) / (horizontalRadiusSphere * horizontalRadiusSphere);
							if (distanceSq <= 1) {
								// The same four block types are skipped as in the deepslate clear;
								// any other block inside the sphere becomes f_50016_.
								if (!(world.m_8055_(BlockPos.m_274561_(x + xi, y + i, z + zi)).m_60734_() == Blocks.f_50752_)) {
									if (!(world.m_8055_(BlockPos.m_274561_(x + xi, y + i, z + zi)).m_60734_() == Blocks.f_50016_)) {
										if (!(world.m_8055_(BlockPos.m_274561_(x + xi, y + i, z + zi))
												.m_60734_() == Blocks.f_50626_)) {
											if (!(world.m_8055_(BlockPos.m_274561_(x + xi, y + i, z + zi))
													.m_60734_() == Blocks.f_50627_)) {
												world.m_7731_(BlockPos.m_274561_(x + xi, y + i, z + zi),
														Blocks.f_50016_.m_49966_(), 3);
											}
										}
									}
								}
							}
						}
					}
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.dragon_fireball.explode")),
							SoundSource.MASTER, 2, 1);
				} else {
					_level.m_7785_(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.dragon_fireball.explode")),
							SoundSource.MASTER, 2, 1, false);
				}
			}
			{
				int horizontalRadiusHemiBot = (int) 15;
				int verticalRadiusHemiBot = 16;
				int yIterationsHemiBot = verticalRadiusHemiBot;
				for (int i = (int) -yIterationsHemiBot; i <= 0; i++) {
					// Layer i = -16 is skipped; only the point straight under the centre (256/256
					// = 1) would pass there.
					if (i != -verticalRadiusHemiBot) {
						for (int xi = -horizontalRadiusHemiBot; xi <= horizontalRadiusHemiBot; xi++) {
							for (int zi = -horizontalRadiusHemiBot; zi <= horizontalRadiusHemiBot; zi++) {
								double distanceSq = ((double) (xi * xi))
										/ (horizontalRadiusHemiBot * horizontalRadiusHemiBot)
										+ ((double) (i * i)) / (verticalRadiusHemiBot * verticalRadiusHemiBot)
										+ ((double) (zi * zi)) / (horizontalRadiusHemiBot * horizontalRadiusHemiBot);
								if (distanceSq <= 1 && Math.random() < 0.7) {
									// The four block checks form one && chain, and the f_50490_
									// rolls below sit outside it, so they also run at skipped
									// positions such as the cleared sphere.
									if (!(world.m_8055_(BlockPos.m_274561_(x + xi, y + i, z + zi)).m_60734_() == Blocks.f_50016_)
											&& !(world.m_8055_(BlockPos.m_274561_(x + xi, y + i, z + zi)).m_60734_() == Blocks.f_50626_)
											&& !(world.m_8055_(BlockPos.m_274561_(x + xi, y + i, z + zi)).m_60734_() == Blocks.f_50627_)
											&& !(world.m_8055_(BlockPos.m_274561_(x + xi, y + i, z + zi)).m_60734_() == Blocks.f_50752_)) {
										// The f_50080_ roll runs last, so a position ends as
										// f_50080_ with odds 0.2, f_50259_ with 0.8 × 0.7 = 0.56,
										// and unchanged with 0.24.
										if (Math.random() < 0.7) {
											world.m_7731_(BlockPos.m_274561_(x + xi, y + i, z + zi),
													Blocks.f_50259_.m_49966_(), 3);
										}
										if (Math.random() < 0.2) {
											world.m_7731_(BlockPos.m_274561_(x + xi, y + i, z + zi),
													Blocks.f_50080_.m_49966_(), 3);
										}
									}
									// An f_50259_ position gets f_50490_ one above with odds 0.3 ×
									// 0.2 = 0.06. The next roll can then add a second one two
									// above. Higher layers run later and may overwrite both.
									if (Math.random() < 0.3) {
										if ((world.m_8055_(BlockPos.m_274561_(x + xi, y + i, z + zi)).m_60734_() == Blocks.f_50259_)) {
											if (Math.random() < 0.2) {
												world.m_7731_(BlockPos.m_274561_(x + xi, y + i + 1, z + zi),
														Blocks.f_50490_.m_49966_(), 3);
											}
										}
									}
									if (Math.random() < 0.3) {
										if ((world.m_8055_(BlockPos.m_274561_(x + xi, y + i + 1, z + zi))
												.m_60734_() == Blocks.f_50490_)) {
											if (Math.random() < 0.2) {
												world.m_7731_(BlockPos.m_274561_(x + xi, y + i + 2, z + zi),
														Blocks.f_50490_.m_49966_(), 3);
											}
										}
									}
								}
							}
						}
					}
				}
			}
			{
				// Resetting the flag ends this arming, so another blast must pass through the
				// prompt branch again.
				final boolean _setval = false;
				entity.getCapability(NuclearBombsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.endactivebomb = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
