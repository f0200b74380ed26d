/*
 * Runs a two-click confirmation and then a block-reshaping blast for the player's stored
 * netheractivebomb flag. When entity.m_6144_() is true and the flag is false, the player gets a
 * prompt and the flag is set true five queued server-work steps later, so that first call does no
 * damage. A later call that finds the flag true clears a small ellipsoid, plays a sound and
 * rebuilds a larger lower half-ellipsoid from random block choices. It then sets the flag back to
 * false, so each blast needs another confirmation.
 */
package com.valtetix.nukes.procedures;

import com.valtetix.nukes.NuclearBombsMod;
import com.valtetix.nukes.network.NuclearBombsModVariables;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class NetherBombExplosionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The prompt and the queued flag change happen only while m_6144_() is true and no
		// confirmation is pending; a repeat call while the flag is already true sends no message
		// here.
		if (entity.m_6144_()) {
			if (!(entity.getCapability(NuclearBombsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new NuclearBombsModVariables.PlayerVariables())).netheractivebomb) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§c§lClick §c§lAgain §c§lto §c§lConfirm"), true);
				// The flag is set inside queued work rather than at once, so the check at the end
				// of this call still sees false and nothing explodes on the confirming click
				// itself.
				NuclearBombsMod.queueServerWork(5, () -> {
					{
						boolean _setval = true;
						entity.getCapability(NuclearBombsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.netheractivebomb = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				});
			}
		} else {
			// Only a message is sent here; the flag check below still runs, so a pending
			// confirmation fires the blast even when m_6144_() is false.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§c§lHold §c§lShift"), true);
		}
		// Both the start and the reset of the blast go through the same capability, and
		// syncPlayerVariables is called after each write to push the new flag value.
		if (((entity.getCapability(NuclearBombsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NuclearBombsModVariables.PlayerVariables()))).netheractivebomb) {
			world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_50016_.m_49966_(), 3);
			// The ellipsoid test below uses equal radii of 8 on every axis, so it is a sphere:
			// offset (8,0,0) gives 64/64 = 1 and is cleared, while (6,6,0) gives 36/64 + 36/64 =
			// 1.125 and is kept.
			int horizontalRadiusSphere970 = 8;
			int yRadiusSphere970 = horizontalRadiusSphere970;
			int radiusSquareSphere970 = horizontalRadiusSphere970 * horizontalRadiusSphere970;
			int radiusSquareSphere970Y = yRadiusSphere970 * yRadiusSphere970;
			int yIterationsSphere970 = yRadiusSphere970;
			for (int i = -yIterationsSphere970; i <= yIterationsSphere970; i++) {
				for (int j = -horizontalRadiusSphere970; j <= horizontalRadiusSphere970; j++) {
					for (int l = -horizontalRadiusSphere970; l <= horizontalRadiusSphere970; l++) {
						double distanceSqSphere970 = ((double) (j * j) / radiusSquareSphere970) + ((double) (i * i) / radiusSquareSphere970Y) + ((double) (l * l) / radiusSquareSphere970);
						if (distanceSqSphere970 <= 1) {
							// Positions holding f_50752_, f_50016_, f_50626_ or f_50627_ are left
							// as they are; every other block inside the sphere becomes f_50016_.
							if (!((world.m_8055_(BlockPos.m_274561_((x + j), (y + i), (z + l))).m_60734_()) == Blocks.f_50752_ || (world.m_8055_(BlockPos.m_274561_((x + j), (y + i), (z + l))).m_60734_()) == Blocks.f_50016_
									|| (world.m_8055_(BlockPos.m_274561_((x + j), (y + i), (z + l))).m_60734_()) == Blocks.f_50626_ || (world.m_8055_(BlockPos.m_274561_((x + j), (y + i), (z + l)))).m_60734_() == Blocks.f_50627_)) {
								world.m_7731_(BlockPos.m_274561_((x + j), (y + i), (z + l)), Blocks.f_50016_.m_49966_(), 3);
							}
						}
					}
				}
			}
			// Server and client play the same sound through different level calls, and a null
			// player is passed on the server side.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.netherrack.break")), SoundSource.BLOCKS, 2, 1);
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.netherrack.break")), SoundSource.BLOCKS, 2, 1, false);
				}
			}
			// The lower shape is 17 wide and 18 deep; for example, (12,0,12) gives 144/289 +
			// 144/289 ≈ 0.996 and is inside, while (13,0,13) gives about 1.17 and is outside.
			int horizontalRadiusHemiBot973 = 17;
			int yRadiusHemiBot973 = 18;
			int yIterationsHemiBot973 = yRadiusHemiBot973;
			for (int i = -yIterationsHemiBot973; i <= 0; i++) {
				// At i = -18, only offset (0,-18,0) scores exactly 1, so skipping this layer drops
				// just that bottom point.
				if (i == -yRadiusHemiBot973) {
					continue;
				}
				for (int k = -horizontalRadiusHemiBot973; k <= horizontalRadiusHemiBot973; k++) {
					for (int l = -horizontalRadiusHemiBot973; l <= horizontalRadiusHemiBot973; l++) {
						double distanceSqHemiBot973 = ((double) (k * k) / (horizontalRadiusHemiBot973 * horizontalRadiusHemiBot973)) + ((double) (i * i) / (yRadiusHemiBot973 * yRadiusHemiBot973))
								+ ((double) (l * l) / (horizontalRadiusHemiBot973 * horizontalRadiusHemiBot973));
						if (distanceSqHemiBot973 <= 1) {
							// About 70% of the cells inside the shape are touched, and those
							// holding any of the four excluded blocks are skipped.
							if (Math.random() < 0.7) {
								if (!((world.m_8055_(BlockPos.m_274561_((x + k), (y + i), (z + l))).m_60734_()) == Blocks.f_50016_ || (world.m_8055_(BlockPos.m_274561_((x + k), (y + i), (z + l))).m_60734_()) == Blocks.f_50626_
										|| (world.m_8055_(BlockPos.m_274561_((x + k), (y + i), (z + l)))).m_60734_() == Blocks.f_50627_
										|| (world.m_8055_(BlockPos.m_274561_((x + k), (y + i), (z + l)))).m_60734_() == Blocks.f_50752_)) {
									// Each roll below is independent and writes over the same
									// cell, so the block left behind comes from the last roll that
									// succeeds.
									if (Math.random() < 0.1) {
										world.m_7731_(BlockPos.m_274561_((x + k), (y + i), (z + l)), Blocks.f_50134_.m_49966_(), 3);
									}
									// Math.random() returns values in [0, 1), so this test passes
									// unless it returns exactly 0.0; that makes f_50134_ the base
									// state before the later rolls.
									if (Math.random() > 0) {
										world.m_7731_(BlockPos.m_274561_((x + k), (y + i), (z + l)), Blocks.f_50134_.m_49966_(), 3);
									}
									if (Math.random() < 0.7) {
										world.m_7731_(BlockPos.m_274561_((x + k), (y + i), (z + l)), Blocks.f_50134_.m_49966_(), 3);
									}
									if (Math.random() < 0.5) {
										world.m_7731_(BlockPos.m_274561_((x + k), (y + i), (z + l)), Blocks.f_50135_.m_49966_(), 3);
									}
									if (Math.random() < 0.5) {
										world.m_7731_(BlockPos.m_274561_((x + k), (y + i), (z + l)), Blocks.f_50134_.m_49966_(), 3);
									}
									if (Math.random() < 0.3) {
										world.m_7731_(BlockPos.m_274561_((x + k), (y + i), (z + l)), Blocks.f_50135_.m_49966_(), 3);
									}
									if (Math.random() < 0.5) {
										world.m_7731_(BlockPos.m_274561_((x + k), (y + i), (z + l)), Blocks.f_50136_.m_49966_(), 3);
									}
									if (Math.random() < 0.2) {
										world.m_7731_(BlockPos.m_274561_((x + k), (y + i), (z + l)), Blocks.f_50453_.m_49966_(), 3);
									}
									if (Math.random() < 0.2) {
										world.m_7731_(BlockPos.m_274561_((x + k), (y + i), (z + l)), Blocks.f_49994_.m_49966_(), 3);
									}
									if (Math.random() < 0.1) {
										world.m_7731_(BlockPos.m_274561_((x + k), (y + i), (z + l)), Blocks.f_49991_.m_49966_(), 3);
									}
									// The decoration rolls read the block the earlier rolls left
									// behind, and some of them write one cell higher at y + i + 1.
									if (Math.random() < 0.2) {
										if ((world.m_8055_(BlockPos.m_274561_((x + k), (y + i), (z + l)))).m_60734_() == Blocks.f_50453_) {
											if (Math.random() < 0.1) {
												world.m_7731_(BlockPos.m_274561_((x + k), (y + i + 1), (z + l)), Blocks.f_50453_.m_49966_(), 3);
											}
										}
									}
									if (Math.random() < 0.2) {
										if ((world.m_8055_(BlockPos.m_274561_((x + k), (y + i), (z + l)))).m_60734_() == Blocks.f_50134_) {
											if (Math.random() < 0.1) {
												world.m_7731_(BlockPos.m_274561_((x + k), (y + i), (z + l)), Blocks.f_49998_.m_49966_(), 3);
											}
										}
									}
									if (Math.random() < 0.2) {
										if ((world.m_8055_(BlockPos.m_274561_((x + k), (y + i), (z + l)))).m_60734_() == Blocks.f_50134_) {
											if (Math.random() < 0.1) {
												world.m_7731_(BlockPos.m_274561_((x + k), (y + i), (z + l)), Blocks.f_50331_.m_49966_(), 3);
											}
										}
									}
									if (Math.random() < 0.1) {
										if ((world.m_8055_(BlockPos.m_274561_((x + k), (y + i), (z + l)))).m_60734_() == Blocks.f_50134_) {
											world.m_7731_(BlockPos.m_274561_((x + k), (y + i + 1), (z + l)), Blocks.f_50083_.m_49966_(), 3);
										}
									}
									if (Math.random() < 0.1) {
										if ((world.m_8055_(BlockPos.m_274561_((x + k), (y + i), (z + l)))).m_60734_() == Blocks.f_50135_ || (world.m_8055_(BlockPos.m_274561_((x + k), (y + i), (z + l)))).m_60734_() == Blocks.f_50136_) {
											world.m_7731_(BlockPos.m_274561_((x + k), (y + i + 1), (z + l)), Blocks.f_50084_.m_49966_(), 3);
										}
									}
								}
							}
						}
					}
				}
			}
			{
				// Clearing the flag after the blast means the next use has to go through the
				// m_6144_ confirmation again.
				boolean _setval = false;
				entity.getCapability(NuclearBombsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.netheractivebomb = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
