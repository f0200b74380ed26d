/*
 * Runs a blast that must be confirmed first, using the entity's deepslateactivebomb capability
 * flag. A first call while entity.m_6144_() is true and the flag is false only prompts and queues
 * setting the flag. A call that finds the flag true clears a radius-8 sphere to Blocks.f_50016_
 * and plays a sound. It then refills about 70% of the lower half of a 17-by-18 ellipsoid with
 * random blocks, plus rare blocks placed one above. The flag is cleared and synced afterwards, so
 * each arming allows one blast.
 */
package com.valtetix.nukes.procedures;

import com.valtetix.nukes.NuclearBombsMod;
import com.valtetix.nukes.init.NuclearBombsModBlocks;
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

public class DeepslateBombExplosionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;

		// Shift state is the acting entity's own sneak state, so this branch follows that player
		// and runs the same on a dedicated server.
		if (entity.m_6144_()) {
			// If the capability is absent, orElse supplies a new PlayerVariables, so the flag read
			// comes from that unstored object.
			if (!(entity.getCapability(NuclearBombsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new NuclearBombsModVariables.PlayerVariables())).deepslateactivebomb) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(
							Component.m_237113_("\u00A7c\u00A7lClick \u00A7c\u00A7lAgain \u00A7c\u00A7lto \u00A7c\u00A7lConfirm"),
							(true));
				// The flag is set inside work handed to queueServerWork with the argument 5, not
				// directly, so the check below in this same call sees true only if that work has
				// already run.
				NuclearBombsMod.queueServerWork(5, () -> {
					{
						final boolean _setval = true;
						entity.getCapability(NuclearBombsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.deepslateactivebomb = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				});
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7c\u00A7lHold \u00A7c\u00A7lShift"), (true));
		}
		// The blast depends only on the stored flag, not on which branch above ran.
		if ((entity.getCapability(NuclearBombsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NuclearBombsModVariables.PlayerVariables())).deepslateactivebomb) {
			// The centre is written first with flag 3, so the sphere pass sees it as f_50016_ and
			// skips it.
			world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_50016_.m_49966_(), 3);
			{
				int horizontalRadiusSphere = (int) 8;
				int verticalRadiusSphere = (int) 8;
				int yIterationsSphere = verticalRadiusSphere;
				for (int i = -yIterationsSphere; i <= yIterationsSphere; i++) {
					for (int xi = -horizontalRadiusSphere; xi <= horizontalRadiusSphere; xi++) {
						for (int zi = -horizontalRadiusSphere; zi <= horizontalRadiusSphere; zi++) {
							// Normalised ellipsoid test: each offset squared is divided by its
							// axis radius squared, and the sum must be at most 1. For radius 8,
							// (6,5,0) gives 36/64 + 25/64 = 0.95 and is cleared, while (6,6,0)
							// gives 72/64 and is kept.
							double distanceSq = ((double) (xi * xi)) / (horizontalRadiusSphere * horizontalRadiusSphere)
									+ ((double) (i * i)) / (verticalRadiusSphere * verticalRadiusSphere)
									+ ((double) (zi * zi)) / (horizontalRadiusSphere * horizontalRadiusSphere);
							if (distanceSq <= 1) {
								// Positions holding f_50752_, f_50016_, f_50626_ or f_50627_ are
								// left alone. Each test re-reads the block state at the same
								// position.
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
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.netherrack.break")),
							SoundSource.BLOCKS, 2, 1);
				} else {
					_level.m_7785_(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.netherrack.break")),
							SoundSource.BLOCKS, 2, 1, false);
				}
			}
			{
				int horizontalRadiusHemiBot = (int) 17;
				int verticalRadiusHemiBot = 18;
				int yIterationsHemiBot = verticalRadiusHemiBot;
				for (int i = (int) -yIterationsHemiBot; i <= 0; i++) {
					// Layer i = -18 is skipped; on it only (0,0) would pass (324/324 = 1), so this
					// drops a single point under the centre.
					if (i != -verticalRadiusHemiBot) {
						for (int xi = -horizontalRadiusHemiBot; xi <= horizontalRadiusHemiBot; xi++) {
							for (int zi = -horizontalRadiusHemiBot; zi <= horizontalRadiusHemiBot; zi++) {
								double distanceSq = ((double) (xi * xi))
										/ (horizontalRadiusHemiBot * horizontalRadiusHemiBot)
										+ ((double) (i * i)) / (verticalRadiusHemiBot * verticalRadiusHemiBot)
										+ ((double) (zi * zi)) / (horizontalRadiusHemiBot * horizontalRadiusHemiBot);
								if (distanceSq <= 1 && Math.random() < 0.7) {
									// Positions already holding f_50016_, including those the
									// sphere just cleared, are skipped, so the cavity stays open.
									if (!(world.m_8055_(BlockPos.m_274561_(x + xi, y + i, z + zi)).m_60734_() == Blocks.f_50016_)) {
										if (!(world.m_8055_(BlockPos.m_274561_(x + xi, y + i, z + zi))
												.m_60734_() == Blocks.f_50626_)) {
											if (!(world.m_8055_(BlockPos.m_274561_(x + xi, y + i, z + zi))
													.m_60734_() == Blocks.f_50627_)) {
												if (!(world.m_8055_(BlockPos.m_274561_(x + xi, y + i, z + zi))
														.m_60734_() == Blocks.f_50752_)) {
													// All these writes hit one position in order, so the
													// last roll that passes decides the block.
													// Math.random() < 1 always holds, so the f_152551_
													// write always replaces both f_152550_ writes before
													// it.
													if (Math.random() < 0.1) {
														world.m_7731_(BlockPos.m_274561_(x + xi, y + i, z + zi),
																Blocks.f_152550_.m_49966_(), 3);
													}
													if (Math.random() < 0.1) {
														world.m_7731_(BlockPos.m_274561_(x + xi, y + i, z + zi),
																Blocks.f_152550_.m_49966_(), 3);
													}
													if (Math.random() < 1) {
														world.m_7731_(BlockPos.m_274561_(x + xi, y + i, z + zi),
																Blocks.f_152551_.m_49966_(), 3);
													}
													// Odds, read from the last write back: f_152550_
													// about 0.19, f_152496_ 0.18, f_152555_ 0.144,
													// f_50652_ 0.115 and f_152551_ 0.37.
													if (Math.random() < 0.2) {
														world.m_7731_(BlockPos.m_274561_(x + xi, y + i, z + zi),
																Blocks.f_152550_.m_49966_(), 3);
													}
													if (Math.random() < 0.2) {
														world.m_7731_(BlockPos.m_274561_(x + xi, y + i, z + zi),
																Blocks.f_50652_.m_49966_(), 3);
													}
													if (Math.random() < 0.2) {
														world.m_7731_(BlockPos.m_274561_(x + xi, y + i, z + zi),
																Blocks.f_152555_.m_49966_(), 3);
													}
													if (Math.random() < 0.2) {
														world.m_7731_(BlockPos.m_274561_(x + xi, y + i, z + zi),
																Blocks.f_152496_.m_49966_(), 3);
													}
													if (Math.random() < 0.1) {
														world.m_7731_(BlockPos.m_274561_(x + xi, y + i, z + zi),
																Blocks.f_152550_.m_49966_(), 3);
													}
													// Each of these four placements needs a 0.1 roll, an
													// f_152550_ block here, and another 0.1 roll, so
													// about 1% of such positions get it one block above.
													// Layers run bottom up, so the next layer's pass may
													// overwrite it.
													if (Math.random() < 0.1) {
														if ((world.m_8055_(BlockPos.m_274561_(x + xi, y + i, z + zi))
																.m_60734_() == Blocks.f_152550_)) {
															if (Math.random() < 0.1) {
																world.m_7731_(BlockPos.m_274561_(x + xi, y + i + 1, z + zi),
																		NuclearBombsModBlocks.DEEPSLATE_LEAD_ORE.get().m_49966_(), 3);
															}
														}
													}
													if (Math.random() < 0.1) {
														if ((world.m_8055_(BlockPos.m_274561_(x + xi, y + i, z + zi))
																.m_60734_() == Blocks.f_152550_)) {
															if (Math.random() < 0.1) {
																world.m_7731_(BlockPos.m_274561_(x + xi, y + i + 1, z + zi),
																		Blocks.f_152469_.m_49966_(), 3);
															}
														}
													}
													if (Math.random() < 0.1) {
														if ((world.m_8055_(BlockPos.m_274561_(x + xi, y + i, z + zi))
																.m_60734_() == Blocks.f_152550_)) {
															if (Math.random() < 0.1) {
																world.m_7731_(BlockPos.m_274561_(x + xi, y + i + 1, z + zi),
																		Blocks.f_152473_.m_49966_(), 3);
															}
														}
													}
													if (Math.random() < 0.1) {
														if ((world.m_8055_(BlockPos.m_274561_(x + xi, y + i, z + zi))
																.m_60734_() == Blocks.f_152550_)) {
															if (Math.random() < 0.1) {
																world.m_7731_(BlockPos.m_274561_(x + xi, y + i + 1, z + zi),
																		Blocks.f_152468_.m_49966_(), 3);
															}
														}
													}
												}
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
				// Clearing the flag means the next blast needs the prompt branch to arm it again.
				final boolean _setval = false;
				entity.getCapability(NuclearBombsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.deepslateactivebomb = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
