/*
 * Arms and then detonates a terrain-reshaping blast driven by the sculkactivebomb flag in the
 * entity's player capability. A sneaking call with the flag clear shows a confirmation prompt and
 * queues the flag to be set, while a non-sneaking call shows a hold-shift prompt. Any call that
 * finds the flag true does four things in order: it carves a radius-8 sphere and plays a sound. It
 * then fills a lower half-ellipsoid with random Blocks.f_220855_ and sparse blocks on top. Last,
 * it clears and syncs the flag.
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

public class SculkBombExplosionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The shift check reads the acting entity's sneak state, so the branch follows that player
		// on any server.
		if (entity.m_6144_()) {
			if (!(entity.getCapability(NuclearBombsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NuclearBombsModVariables.PlayerVariables())).sculkactivebomb) {
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A7c\u00A7lClick \u00A7c\u00A7lAgain \u00A7c\u00A7lto \u00A7c\u00A7lConfirm"), true);
				}
				// The flag is set only after the delay of 5 given to queueServerWork. So the check
				// below still reads it unchanged in this same call, and the confirming click does
				// not detonate; a later call does.
				NuclearBombsMod.queueServerWork(5, () -> {
					{
						boolean _setval = true;
						entity.getCapability(NuclearBombsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.sculkactivebomb = _setval;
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
		// Tested after both branches, so once armed the next call detonates whether or not the
		// entity is sneaking, even right after showing the hold-shift prompt.
		if ((entity.getCapability(NuclearBombsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NuclearBombsModVariables.PlayerVariables())).sculkactivebomb) {
			world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_50016_.m_49966_(), 3);
			// spherical explosion
			{
				// Equal radii make the test a sphere: j = 8, i = k = 0 gives 64/64 = 1.0 and is
				// included, while j = i = 6, k = 0 gives 72/64 = 1.125 and is skipped.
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
			// Plays only when world is a Level. It goes through m_5594_ with a null player when
			// m_5776_ is false, and otherwise through m_7785_ at the exact coordinates.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.angry")), SoundSource.MASTER, (float) 2.0, (float) 1.0);
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.angry")), SoundSource.MASTER, (float) 2.0, (float) 1.0, false);
				}
			}
			// hemi bot explosion
			{
				int _horizontalRadiusHemiBot = (int) 17;
				int _verticalRadiusHemiBot = (int) 18;
				int _yIterationsHemiBot = _verticalRadiusHemiBot;
				for (int _i = -_yIterationsHemiBot; _i <= 0; _i++) {
					// At i = -18 the vertical term alone is 1.0, so only the centre cell j = k = 0
					// could pass; skipping the layer drops just that one cell.
					if (_i != -_verticalRadiusHemiBot) {
						for (int _j = -_horizontalRadiusHemiBot; _j <= _horizontalRadiusHemiBot; _j++) {
							for (int _k = -_horizontalRadiusHemiBot; _k <= _horizontalRadiusHemiBot; _k++) {
								// calculate ellipsoid distance
								double _distanceSq = ((double) (_j * _j)) / (_horizontalRadiusHemiBot * _horizontalRadiusHemiBot) + ((double) (_i * _i)) / (_verticalRadiusHemiBot * _verticalRadiusHemiBot)
										+ ((double) (_k * _k)) / (_horizontalRadiusHemiBot * _horizontalRadiusHemiBot);
								// condition for placing block
								if (_distanceSq <= 1.0 && Math.random() < 0.7) {
									// Blocks.f_50016_, which the sphere pass just wrote, is on
									// this skip list, so the sphere's lower half stays as carved.
									// Other qualifying cells turn into Blocks.f_220855_ with odds
									// 0.7 × 0.7 = 0.49.
									if (world.m_8055_(BlockPos.m_274561_(x + _j, y + _i, z + _k)).m_60734_() != Blocks.f_50016_ && world.m_8055_(BlockPos.m_274561_(x + _j, y + _i, z + _k)).m_60734_() != Blocks.f_50626_
											&& world.m_8055_(BlockPos.m_274561_(x + _j, y + _i, z + _k)).m_60734_() != Blocks.f_50627_ && world.m_8055_(BlockPos.m_274561_(x + _j, y + _i, z + _k)).m_60734_() != Blocks.f_50752_) {
										if (Math.random() < 0.7)
											world.m_7731_(BlockPos.m_274561_(x + _j, y + _i, z + _k), Blocks.f_220855_.m_49966_(), 3);
									}
									{
										// These rolls sit outside the skip-list test and read the
										// cell as it now is, so a cell that already held
										// Blocks.f_220855_ qualifies too. Odds here are 0.3 × 0.2
										// = 0.06, and the new block goes one cell up.
										if (Math.random() < 0.3 && world.m_8055_(BlockPos.m_274561_(x + _j, y + _i, z + _k)).m_60734_() == Blocks.f_220855_) {
											if (Math.random() < 0.2)
												world.m_7731_(BlockPos.m_274561_(x + _j, y + _i + 1, z + _k), Blocks.f_152500_.m_49966_(), 3);
										}
									}
									{
										if (Math.random() < 0.1 && world.m_8055_(BlockPos.m_274561_(x + _j, y + _i, z + _k)).m_60734_() == Blocks.f_220855_) {
											if (Math.random() < 0.1)
												world.m_7731_(BlockPos.m_274561_(x + _j, y + _i + 1, z + _k), Blocks.f_220858_.m_49966_(), 3);
										}
									}
									{
										// Layers run bottom to top, so a block set above a cell
										// below i = 0 lands in the next layer and can be
										// overwritten there. The two 0.01 rolls also replace
										// earlier successes on the same cell above.
										if (Math.random() < 0.1 && world.m_8055_(BlockPos.m_274561_(x + _j, y + _i, z + _k)).m_60734_() == Blocks.f_220855_) {
											if (Math.random() < 0.1)
												world.m_7731_(BlockPos.m_274561_(x + _j, y + _i + 1, z + _k), Blocks.f_220857_.m_49966_(), 3);
										}
									}
								}
							}
						}
					}
				}
			}
			{
				// Clearing the flag last makes each detonation use up the arming.
				boolean _setval = false;
				entity.getCapability(NuclearBombsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.sculkactivebomb = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
