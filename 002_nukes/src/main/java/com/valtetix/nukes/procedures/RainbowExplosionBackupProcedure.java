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

public class RainbowExplosionBackupProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// With shift held and the bomb not yet armed: ask for confirmation and arm it a few ticks later
		if (Screen.m_96638_() && !(entity.getCapability(NuclearBombsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NuclearBombsModVariables.PlayerVariables())).rainbowactivebomb) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§c§lClick §c§lAgain §c§lto §c§lConfirm"), (true));
			// The flag is set five ticks later, so the check below still sees it unset in this
			// same call and the first click only prompts. Only a later call, after the delay,
			// reaches the detonation branch.
			NuclearBombsMod.queueServerWork(5, () -> {
				boolean _setval = true;
				entity.getCapability(NuclearBombsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.rainbowactivebomb = _setval;
					capability.syncPlayerVariables(entity);
				});
			});
		}
		// This branch runs whenever the flag is already set, whether or not shift is held, so the
		// second click detonates even without shift.
		if ((entity.getCapability(NuclearBombsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NuclearBombsModVariables.PlayerVariables())).rainbowactivebomb) {
			// The bomb's own block is replaced first, before the sphere loop runs.
			world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_50016_.m_49966_(), 3);
			// Clear a sphere around the bomb
			int _radius1 = 10;
			int _radiusY1 = 10;
			int _radiusYSphere1 = _radiusY1;
			for (int _y1 = -_radiusYSphere1; _y1 <= _radiusYSphere1; _y1++) {
				for (int _x1 = -_radius1; _x1 <= _radius1; _x1++) {
					for (int _z1 = -_radius1; _z1 <= _radius1; _z1++) {
						// This is a normalised ellipsoid test, and any cell scoring 1.0 or less is
						// inside. For example, (6, 0, 8) gives 36/100 + 64/100 = 1.0, which is
						// kept, while (7, 0, 8) gives 1.13, which is skipped.
						double _distanceSq1 = ((double) (_x1 * _x1)) / (_radius1 * _radius1) + ((double) (_y1 * _y1)) / (_radiusY1 * _radiusY1) + ((double) (_z1 * _z1)) / (_radius1 * _radius1);
						if (_distanceSq1 <= 1.0) {
							// Blocks of these four types are left in place. Each comparison reads
							// the world again, so the result depends on the state at that moment.
							if ((world.m_8055_(BlockPos.m_274561_((x + _x1), (y + _y1), (z + _z1))).m_60734_() != Blocks.f_50752_) && (world.m_8055_(BlockPos.m_274561_((x + _x1), (y + _y1), (z + _z1))).m_60734_() != Blocks.f_50016_)
									&& (world.m_8055_(BlockPos.m_274561_((x + _x1), (y + _y1), (z + _z1))).m_60734_() != Blocks.f_50626_) && (world.m_8055_(BlockPos.m_274561_((x + _x1), (y + _y1), (z + _z1))).m_60734_() != Blocks.f_50627_)) {
								world.m_7731_(BlockPos.m_274561_((x + _x1), (y + _y1), (z + _z1)), Blocks.f_50016_.m_49966_(), 3);
							}
						}
					}
				}
			}
			if (world instanceof Level _level) {
				// On the server the sound is broadcast with no source player. On the client it is
				// played locally only.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.netherrack.break")), SoundSource.BLOCKS, 2, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.netherrack.break")), SoundSource.BLOCKS, 2, 1, false);
				}
			}
			// Randomly replace blocks in the lower hemisphere
			int _radius = 21;
			int _radiusY = 22;
			int _radiusYSphere = _radiusY;
			// Only the lower half is covered, from y = -22 up to the bomb's own layer at 0.
			for (int _y = -_radiusYSphere; _y <= 0; _y++) {
				// At y = -22, only the cell at x = z = 0 passes the ellipsoid test, so this skip
				// removes that single bottom point.
				if (_y == -_radiusY) {
					continue;
				}
				for (int _x = -_radius; _x <= _radius; _x++) {
					for (int _z = -_radius; _z <= _radius; _z++) {
						double _distanceSq = ((double) (_x * _x)) / (_radius * _radius) + ((double) (_y * _y)) / (_radiusY * _radiusY) + ((double) (_z * _z)) / (_radius * _radius);
						if (_distanceSq <= 1.0) {
							// Each cell in range has a 70% chance of being touched at all.
							if ((Math.random()) < 0.7) {
								if ((world.m_8055_(BlockPos.m_274561_((x + _x), (y + _y), (z + _z))).m_60734_() != Blocks.f_50016_) && (world.m_8055_(BlockPos.m_274561_((x + _x), (y + _y), (z + _z))).m_60734_() != Blocks.f_50626_)
										&& (world.m_8055_(BlockPos.m_274561_((x + _x), (y + _y), (z + _z))).m_60734_() != Blocks.f_50627_) && (world.m_8055_(BlockPos.m_274561_((x + _x), (y + _y), (z + _z))).m_60734_() != Blocks.f_50752_)) {
									// The rolls below are independent, and each success overwrites
									// the previous one, so the last successful roll decides the
									// final block. Later entries therefore win more often. The
									// final 0.5 roll alone ends up deciding about half of the
									// touched cells. If every roll fails, which has odds of about
									// 0.5^30 × 0.9 × 0.8, the original block stays.
									if ((Math.random()) < 0.5) {
										world.m_7731_(BlockPos.m_274561_((x + _x), (y + _y), (z + _z)), Blocks.f_50504_.m_49966_(), 3);
									}
									if ((Math.random()) < 0.5) {
										world.m_7731_(BlockPos.m_274561_((x + _x), (y + _y), (z + _z)), Blocks.f_50543_.m_49966_(), 3);
									}
									if ((Math.random()) < 0.5) {
										world.m_7731_(BlockPos.m_274561_((x + _x), (y + _y), (z + _z)), Blocks.f_50494_.m_49966_(), 3);
									}
									if ((Math.random()) < 0.5) {
										world.m_7731_(BlockPos.m_274561_((x + _x), (y + _y), (z + _z)), Blocks.f_50503_.m_49966_(), 3);
									}
									if ((Math.random()) < 0.5) {
										world.m_7731_(BlockPos.m_274561_((x + _x), (y + _y), (z + _z)), Blocks.f_50495_.m_49966_(), 3);
									}
									if ((Math.random()) < 0.5) {
										world.m_7731_(BlockPos.m_274561_((x + _x), (y + _y), (z + _z)), Blocks.f_50501_.m_49966_(), 3);
									}
									if ((Math.random()) < 0.5) {
										world.m_7731_(BlockPos.m_274561_((x + _x), (y + _y), (z + _z)), Blocks.f_50499_.m_49966_(), 3);
									}
									if ((Math.random()) < 0.5) {
										world.m_7731_(BlockPos.m_274561_((x + _x), (y + _y), (z + _z)), Blocks.f_50545_.m_49966_(), 3);
									}
									if ((Math.random()) < 0.5) {
										world.m_7731_(BlockPos.m_274561_((x + _x), (y + _y), (z + _z)), Blocks.f_50496_.m_49966_(), 3);
									}
									if ((Math.random()) < 0.5) {
										world.m_7731_(BlockPos.m_274561_((x + _x), (y + _y), (z + _z)), Blocks.f_50500_.m_49966_(), 3);
									}
									if ((Math.random()) < 0.5) {
										world.m_7731_(BlockPos.m_274561_((x + _x), (y + _y), (z + _z)), Blocks.f_50497_.m_49966_(), 3);
									}
									if ((Math.random()) < 0.5) {
										world.m_7731_(BlockPos.m_274561_((x + _x), (y + _y), (z + _z)), Blocks.f_50498_.m_49966_(), 3);
									}
									if ((Math.random()) < 0.5) {
										world.m_7731_(BlockPos.m_274561_((x + _x), (y + _y), (z + _z)), Blocks.f_50542_.m_49966_(), 3);
									}
									if ((Math.random()) < 0.5) {
										world.m_7731_(BlockPos.m_274561_((x + _x), (y + _y), (z + _z)), Blocks.f_50502_.m_49966_(), 3);
									}
									if ((Math.random()) < 0.5) {
										world.m_7731_(BlockPos.m_274561_((x + _x), (y + _y), (z + _z)), Blocks.f_50505_.m_49966_(), 3);
									}
									if ((Math.random()) < 0.5) {
										world.m_7731_(BlockPos.m_274561_((x + _x), (y + _y), (z + _z)), Blocks.f_50041_.m_49966_(), 3);
									}
									if ((Math.random()) < 0.5) {
										world.m_7731_(BlockPos.m_274561_((x + _x), (y + _y), (z + _z)), Blocks.f_50042_.m_49966_(), 3);
									}
									if ((Math.random()) < 0.5) {
										world.m_7731_(BlockPos.m_274561_((x + _x), (y + _y), (z + _z)), Blocks.f_50096_.m_49966_(), 3);
									}
									if ((Math.random()) < 0.5) {
										world.m_7731_(BlockPos.m_274561_((x + _x), (y + _y), (z + _z)), Blocks.f_50097_.m_49966_(), 3);
									}
									if ((Math.random()) < 0.5) {
										world.m_7731_(BlockPos.m_274561_((x + _x), (y + _y), (z + _z)), Blocks.f_50098_.m_49966_(), 3);
									}
									if ((Math.random()) < 0.5) {
										world.m_7731_(BlockPos.m_274561_((x + _x), (y + _y), (z + _z)), Blocks.f_50099_.m_49966_(), 3);
									}
									if ((Math.random()) < 0.5) {
										world.m_7731_(BlockPos.m_274561_((x + _x), (y + _y), (z + _z)), Blocks.f_50100_.m_49966_(), 3);
									}
									if ((Math.random()) < 0.5) {
										world.m_7731_(BlockPos.m_274561_((x + _x), (y + _y), (z + _z)), Blocks.f_50101_.m_49966_(), 3);
									}
									if ((Math.random()) < 0.5) {
										world.m_7731_(BlockPos.m_274561_((x + _x), (y + _y), (z + _z)), Blocks.f_50102_.m_49966_(), 3);
									}
									if ((Math.random()) < 0.5) {
										world.m_7731_(BlockPos.m_274561_((x + _x), (y + _y), (z + _z)), Blocks.f_50103_.m_49966_(), 3);
									}
									if ((Math.random()) < 0.5) {
										world.m_7731_(BlockPos.m_274561_((x + _x), (y + _y), (z + _z)), Blocks.f_50104_.m_49966_(), 3);
									}
									if ((Math.random()) < 0.5) {
										world.m_7731_(BlockPos.m_274561_((x + _x), (y + _y), (z + _z)), Blocks.f_50105_.m_49966_(), 3);
									}
									if ((Math.random()) < 0.5) {
										world.m_7731_(BlockPos.m_274561_((x + _x), (y + _y), (z + _z)), Blocks.f_50106_.m_49966_(), 3);
									}
									if ((Math.random()) < 0.5) {
										world.m_7731_(BlockPos.m_274561_((x + _x), (y + _y), (z + _z)), Blocks.f_50107_.m_49966_(), 3);
									}
									if ((Math.random()) < 0.5) {
										world.m_7731_(BlockPos.m_274561_((x + _x), (y + _y), (z + _z)), Blocks.f_50108_.m_49966_(), 3);
									}
									// This roll uses 0.1 rather than 0.5, so this entry is rarer
									// than its neighbours.
									if ((Math.random()) < 0.1) {
										world.m_7731_(BlockPos.m_274561_((x + _x), (y + _y), (z + _z)), Blocks.f_50109_.m_49966_(), 3);
									}
									// This check reads the block after the replacements above. The
									// block one layer up is set only when this cell now holds one
									// of these two types, and whatever was above is overwritten
									// without any check.
									if ((Math.random()) < 0.2) {
										if ((world.m_8055_(BlockPos.m_274561_((x + _x), (y + _y), (z + _z))).m_60734_() == Blocks.f_50016_) || (world.m_8055_(BlockPos.m_274561_((x + _x), (y + _y), (z + _z))).m_60734_() == Blocks.f_50627_)) {
											world.m_7731_(BlockPos.m_274561_((x + _x), (y + _y + 1), (z + _z)), Blocks.f_50033_.m_49966_(), 3);
										}
									}
								}
							}
						}
					}
				}
			}
			// The flag is cleared after detonation, so the next use has to go through the
			// confirmation step again.
			boolean _setval = false;
			entity.getCapability(NuclearBombsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.rainbowactivebomb = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
