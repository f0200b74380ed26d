/*
 * Arms and then detonates a terrain-reshaping blast driven by the stoneactivebomb flag held in the
 * entity's player capability. A sneaking call with the flag clear prompts for confirmation and
 * queues the flag to be set, and a non-sneaking call prompts to hold shift. Any call that reads
 * the flag as true overwrites the origin, carves a radius-8 sphere and plays the netherrack break
 * sound. It then runs a chain of random overwrites through a lower half-ellipsoid and places rare
 * blocks on top. The flag is cleared and synced at the end, so each detonation needs a fresh
 * arming.
 */
package com.valtetix.nukes.procedures;

import com.valtetix.nukes.NuclearBombsMod;
import com.valtetix.nukes.init.NuclearBombsModBlocks;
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

public class StoneBombExplosionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only a sneaking call with the flag clear prompts and arms; a sneaking call on an already
		// armed entity goes straight to the detonation check.
		if (entity.m_6144_()) {
			// When the capability is absent, orElse supplies a fresh PlayerVariables, so the
			// branch then depends on that object's default stoneactivebomb value.
			if (!(entity.getCapability(NuclearBombsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NuclearBombsModVariables.PlayerVariables())).stoneactivebomb) {
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A7c\u00A7lClick \u00A7c\u00A7lAgain \u00A7c\u00A7lto \u00A7c\u00A7lConfirm"), true);
				}
				// Setting the flag after the delay keeps the detonation check in this same call
				// from seeing it, so the confirming click itself never detonates.
				NuclearBombsMod.queueServerWork(5, () -> {
					{
						boolean _setval = true;
						entity.getCapability(NuclearBombsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.stoneactivebomb = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				});
			}
		} else {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7c\u00A7lHold \u00A7c\u00A7lShift"), true);
			}
		}
		// Reached after either branch, so an armed entity detonates on its next call even without
		// sneaking.
		if ((entity.getCapability(NuclearBombsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NuclearBombsModVariables.PlayerVariables())).stoneactivebomb) {
			world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_50016_.m_49966_(), 3);
			// spherical explosion
			{
				// With both radii 8, j = i = k = 4 gives 3 × 16/64 = 0.75 and is overwritten,
				// while j = i = k = 5 gives 75/64 ≈ 1.17 and is kept.
				int _horizontalRadiusSphere = (int) 8;
				int _verticalRadiusSphere = (int) 8;
				int _yIterationsSphere = _verticalRadiusSphere;
				for (int _i = -_yIterationsSphere; _i <= _yIterationsSphere; _i++) {
					for (int _j = -_horizontalRadiusSphere; _j <= _horizontalRadiusSphere; _j++) {
						for (int _k = -_horizontalRadiusSphere; _k <= _horizontalRadiusSphere; _k++) {
							// calculate ellipsoid distance
							double _distanceSq = ((double) (_j * _j)) / (_horizontalRadiusSphere * _horizontalRadiusSphere) + ((double) (_i * _i)) / (_verticalRadiusSphere * _verticalRadiusSphere)
									+ ((double) (_k * _k)) / (_horizontalRadiusSphere * _horizontalRadiusSphere);
							// condition for placing block
							if (_distanceSq <= 1.0) {
								if (world.m_8055_(BlockPos.m_274561_(x + _j, y + _i, z + _k)).m_60734_() != Blocks.f_50752_ && world.m_8055_(BlockPos.m_274561_(x + _j, y + _i, z + _k)).m_60734_() != Blocks.f_50016_
										&& world.m_8055_(BlockPos.m_274561_(x + _j, y + _i, z + _k)).m_60734_() != Blocks.f_50626_ && world.m_8055_(BlockPos.m_274561_(x + _j, y + _i, z + _k)).m_60734_() != Blocks.f_50627_)
									world.m_7731_(BlockPos.m_274561_(x + _j, y + _i, z + _k), Blocks.f_50016_.m_49966_(), 3);
							}
						}
					}
				}
			}
			// Only a Level plays the sound. It uses m_5594_ with a null player when m_5776_ is
			// false, and m_7785_ otherwise.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.netherrack.break")), SoundSource.BLOCKS, (float) 2.0, (float) 1.0);
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.netherrack.break")), SoundSource.BLOCKS, (float) 2.0, (float) 1.0, false);
				}
			}
			// hemi bot explosion
			{
				int _horizontalRadiusHemiBot = (int) 17;
				int _verticalRadiusHemiBot = (int) 18;
				int _yIterationsHemiBot = _verticalRadiusHemiBot;
				for (int _i = -_yIterationsHemiBot; _i <= 0; _i++) {
					// The i = -18 layer could only ever pass at j = k = 0, since its vertical term
					// alone is 1.0, so skipping it drops one cell.
					if (_i != -_verticalRadiusHemiBot) {
						for (int _j = -_horizontalRadiusHemiBot; _j <= _horizontalRadiusHemiBot; _j++) {
							for (int _k = -_horizontalRadiusHemiBot; _k <= _horizontalRadiusHemiBot; _k++) {
								// calculate ellipsoid distance
								double _distanceSq = ((double) (_j * _j)) / (_horizontalRadiusHemiBot * _horizontalRadiusHemiBot) + ((double) (_i * _i)) / (_verticalRadiusHemiBot * _verticalRadiusHemiBot)
										+ ((double) (_k * _k)) / (_horizontalRadiusHemiBot * _horizontalRadiusHemiBot);
								// condition for placing block
								if (_distanceSq <= 1.0 && Math.random() < 0.7) {
									// Because the sphere pass wrote Blocks.f_50016_ and this list
									// skips it, the sphere's lower half is left as carved; the
									// skip test reads the cell before any roll below.
									if (world.m_8055_(BlockPos.m_274561_(x + _j, y + _i, z + _k)).m_60734_() != Blocks.f_50016_ && world.m_8055_(BlockPos.m_274561_(x + _j, y + _i, z + _k)).m_60734_() != Blocks.f_50626_
											&& world.m_8055_(BlockPos.m_274561_(x + _j, y + _i, z + _k)).m_60734_() != Blocks.f_50627_ && world.m_8055_(BlockPos.m_274561_(x + _j, y + _i, z + _k)).m_60734_() != Blocks.f_50752_) {
										// Eight independent rolls each write the same cell, so the
										// last success decides the final block. For example, the
										// cell ends as Blocks.f_49994_ only if the 0.2 roll
										// succeeds and the final 0.1 roll fails: 0.2 × 0.9 = 0.18.
										// All eight fail with odds 0.5 × 0.3 × 0.5 × 0.5 × 0.7 ×
										// 0.5 × 0.8 × 0.9 ≈ 0.0095, which leaves the original
										// block.
										if (Math.random() < 0.5)
											world.m_7731_(BlockPos.m_274561_(x + _j, y + _i, z + _k), Blocks.f_50069_.m_49966_(), 3);
										if (Math.random() < 0.7)
											world.m_7731_(BlockPos.m_274561_(x + _j, y + _i, z + _k), Blocks.f_50652_.m_49966_(), 3);
										if (Math.random() < 0.5)
											world.m_7731_(BlockPos.m_274561_(x + _j, y + _i, z + _k), Blocks.f_50069_.m_49966_(), 3);
										if (Math.random() < 0.5)
											world.m_7731_(BlockPos.m_274561_(x + _j, y + _i, z + _k), Blocks.f_50652_.m_49966_(), 3);
										if (Math.random() < 0.3)
											world.m_7731_(BlockPos.m_274561_(x + _j, y + _i, z + _k), Blocks.f_50079_.m_49966_(), 3);
										if (Math.random() < 0.5)
											world.m_7731_(BlockPos.m_274561_(x + _j, y + _i, z + _k), Blocks.f_152496_.m_49966_(), 3);
										if (Math.random() < 0.2)
											world.m_7731_(BlockPos.m_274561_(x + _j, y + _i, z + _k), Blocks.f_49994_.m_49966_(), 3);
										// This last roll overrides every earlier one, so about one
										// qualifying cell in ten ends as Blocks.f_50069_ whatever
										// came before.
										if (Math.random() < 0.1)
											world.m_7731_(BlockPos.m_274561_(x + _j, y + _i, z + _k), Blocks.f_50069_.m_49966_(), 3);
										{
											// These rolls sit inside the skip-list test and key on
											// Blocks.f_50069_, which the chain above may have
											// left; odds are 0.2 × 0.1 = 0.02, and the block lands
											// one cell up.
											if (Math.random() < 0.2 && world.m_8055_(BlockPos.m_274561_(x + _j, y + _i, z + _k)).m_60734_() == Blocks.f_50069_) {
												if (Math.random() < 0.1)
													world.m_7731_(BlockPos.m_274561_(x + _j, y + _i + 1, z + _k), Blocks.f_50470_.m_49966_(), 3);
											}
										}
										{
											if (Math.random() < 0.1 && world.m_8055_(BlockPos.m_274561_(x + _j, y + _i, z + _k)).m_60734_() == Blocks.f_50069_) {
												if (Math.random() < 0.1)
													world.m_7731_(BlockPos.m_274561_(x + _j, y + _i + 1, z + _k), Blocks.f_49997_.m_49966_(), 3);
											}
										}
										{
											if (Math.random() < 0.1 && world.m_8055_(BlockPos.m_274561_(x + _j, y + _i, z + _k)).m_60734_() == Blocks.f_50069_) {
												if (Math.random() < 0.1)
													world.m_7731_(BlockPos.m_274561_(x + _j, y + _i + 1, z + _k), NuclearBombsModBlocks.LEAD_ORE.get().m_49966_(), 3);
											}
										}
										{
											// Each of the three 0.01 rolls writes the same cell
											// above, so a later success replaces an earlier one.
											// Layers run bottom to top, so blocks placed below the
											// i = 0 layer can still be overwritten when the next
											// layer is processed.
											if (Math.random() < 0.1 && world.m_8055_(BlockPos.m_274561_(x + _j, y + _i, z + _k)).m_60734_() == Blocks.f_50069_) {
												if (Math.random() < 0.1)
													world.m_7731_(BlockPos.m_274561_(x + _j, y + _i + 1, z + _k), Blocks.f_49996_.m_49966_(), 3);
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
				// Clearing the flag here means the next blast needs a new sneak-confirm sequence.
				boolean _setval = false;
				entity.getCapability(NuclearBombsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stoneactivebomb = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
