/*
 * Runs a two-step arm-then-detonate sequence keyed on the player capability flag oceanactivebomb.
 * When m_6144_ is true and the flag is unset, the player sees a confirmation prompt and the flag
 * is set five ticks later through queueServerWork. Any call that finds the flag already set does
 * four things in order: it clears a small sphere, plays a sound, scatters random blocks through a
 * larger lower half-ellipsoid, and clears the flag.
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

public class OceanBombExplosionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean found = false;
		boolean activetherm = false;
		boolean confirmexpl = false;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		double particleRadius = 0;
		double particleAmount = 0;
		if (entity.m_6144_()) {
			// An entity without the capability reads as a fresh PlayerVariables here, so it counts
			// as unarmed.
			if (!(entity.getCapability(NuclearBombsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NuclearBombsModVariables.PlayerVariables())).oceanactivebomb) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7c\u00A7lClick \u00A7c\u00A7lAgain \u00A7c\u00A7lto \u00A7c\u00A7lConfirm"), (true));
				// arm the bomb a few ticks later so the next use confirms the explosion
				{
					final boolean _setval = true;
					// Delaying the write keeps the check below, in this same call, seeing the flag
					// unset, so the arming click does not detonate at once; syncPlayerVariables
					// then pushes the new value to the other side.
					NuclearBombsMod.queueServerWork(5, () -> {
						entity.getCapability(NuclearBombsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.oceanactivebomb = _setval;
							capability.syncPlayerVariables(entity);
						});
					});
				}
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7c\u00A7lHold \u00A7c\u00A7lShift"), (true));
		}
		// This check does not depend on the branch above, so any call made after the queued write
		// has run detonates.
		if ((entity.getCapability(NuclearBombsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NuclearBombsModVariables.PlayerVariables())).oceanactivebomb) {
			world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_50016_.m_49966_(), 3);
			// clear a sphere around the bomb
			{
				// Equal radii turn the ellipsoid test into a sphere: (7,0,0) gives exactly 1.0 and
				// is included, while (5,5,0) gives 50/49 and is skipped.
				int _rx = 7, _ry = 7, _rz = 7;
				for (int i = -_ry; i <= _ry; i++) {
					for (int j = -_rx; j <= _rx; j++) {
						for (int k = -_rz; k <= _rz; k++) {
							double distanceSq = (double) (j * j) / (_rx * _rx) + (double) (i * i) / (_ry * _ry) + (double) (k * k) / (_rz * _rz);
							if (distanceSq <= 1.0) {
								// Cells already holding any of the four listed blocks are left as
								// they are.
								if ((world.m_8055_(BlockPos.m_274561_(x + j, y + i, z + k))).m_60734_() != Blocks.f_50752_
										&& (world.m_8055_(BlockPos.m_274561_(x + j, y + i, z + k))).m_60734_() != Blocks.f_50016_
										&& (world.m_8055_(BlockPos.m_274561_(x + j, y + i, z + k))).m_60734_() != Blocks.f_50626_
										&& (world.m_8055_(BlockPos.m_274561_(x + j, y + i, z + k))).m_60734_() != Blocks.f_50627_) {
									world.m_7731_(BlockPos.m_274561_(x + j, y + i, z + k), Blocks.f_50016_.m_49966_(), 3);
								}
							}
						}
					}
				}
			}
			if (world instanceof Level _level) {
				// On the side where m_5776_ is false the sound goes out with a null player so
				// nearby players hear it; otherwise it plays only locally.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.dragon_fireball.explode")), SoundSource.MASTER, 2, 1);
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.dragon_fireball.explode")), SoundSource.MASTER, 2, 1, false);
				}
			}
			// randomly replace blocks in the lower hemisphere
			{
				int _rx = 15, _ry = 16, _rz = 15;
				// Since i never goes above 0, only the lower half is touched. The skipped row i =
				// -16 would hold only j = k = 0, because 256/256 already reaches 1.0. For example,
				// at i = -8 the term is 0.25, which lets j reach ±12 on the axis.
				for (int i = -_ry; i <= 0; i++) {
					if (i != -_ry) {
						for (int j = -_rx; j <= _rx; j++) {
							for (int k = -_rz; k <= _rz; k++) {
								double distanceSq = (double) (j * j) / (_rx * _rx) + (double) (i * i) / (_ry * _ry) + (double) (k * k) / (_rz * _rz);
								if (distanceSq <= 1.0) {
									// After the 0.7 gate, the eight rolls below are independent
									// and each success overwrites the previous one, so the last
									// successful roll decides the block. If all eight fail (about
									// 0.5%), the cell keeps its block.
									if (Math.random() < 0.7 && (world.m_8055_(BlockPos.m_274561_(x + j, y + i, z + k))).m_60734_() != Blocks.f_50016_
											&& (world.m_8055_(BlockPos.m_274561_(x + j, y + i, z + k))).m_60734_() != Blocks.f_50626_
											&& (world.m_8055_(BlockPos.m_274561_(x + j, y + i, z + k))).m_60734_() != Blocks.f_50627_
											&& (world.m_8055_(BlockPos.m_274561_(x + j, y + i, z + k))).m_60734_() != Blocks.f_50752_) {
										if (Math.random() < 0.7) {
											world.m_7731_(BlockPos.m_274561_(x + j, y + i, z + k), Blocks.f_49992_.m_49966_(), 3);
										}
										if (Math.random() < 0.7) {
											world.m_7731_(BlockPos.m_274561_(x + j, y + i, z + k), Blocks.f_49994_.m_49966_(), 3);
										}
										if (Math.random() < 0.6) {
											world.m_7731_(BlockPos.m_274561_(x + j, y + i, z + k), Blocks.f_50129_.m_49966_(), 3);
										}
										if (Math.random() < 0.4) {
											world.m_7731_(BlockPos.m_274561_(x + j, y + i, z + k), Blocks.f_50377_.m_49966_(), 3);
										}
										if (Math.random() < 0.4) {
											world.m_7731_(BlockPos.m_274561_(x + j, y + i, z + k), Blocks.f_49990_.m_49966_(), 3);
										}
										if (Math.random() < 0.4) {
											world.m_7731_(BlockPos.m_274561_(x + j, y + i, z + k), Blocks.f_50378_.m_49966_(), 3);
										}
										if (Math.random() < 0.3) {
											world.m_7731_(BlockPos.m_274561_(x + j, y + i, z + k), Blocks.f_50379_.m_49966_(), 3);
										}
										if (Math.random() < 0.1) {
											world.m_7731_(BlockPos.m_274561_(x + j, y + i, z + k), Blocks.f_50386_.m_49966_(), 3);
										}
									}
								}
							}
						}
					}
				}
			}
			{
				// The flag is cleared at once rather than queued, so another detonation needs the
				// confirm step again.
				final boolean _setval = false;
				entity.getCapability(NuclearBombsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.oceanactivebomb = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
