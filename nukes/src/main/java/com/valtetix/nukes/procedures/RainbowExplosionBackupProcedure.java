/*
 * Turns one call, with an entity and a point, into a two-step armed blast. A first call that
 * passes the m_6144_ check while the entity's rainbowactivebomb flag is false only shows a prompt
 * and queues setting the flag to true. A later call that sees the flag true hollows out a sphere,
 * paints a bowl of random blocks below the point, sprays spherical shells of particles, and then
 * clears the flag. The flag lives in the player-variables capability and is synced after each
 * change, so it is the only state kept between calls.
 */
package com.valtetix.nukes.procedures;

import com.valtetix.nukes.NuclearBombsMod;
import com.valtetix.nukes.network.NuclearBombsModVariables;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class RainbowExplosionBackupProcedure {
	/**
	 * Does nothing for a null entity. The confirm branch and the explosion branch read the flag
	 * separately, so one call can arm and a later call can fire, but one call cannot do both.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// orElse builds a fresh PlayerVariables when the capability is absent, so the read never
		// fails; the flag then comes from that default object.
		if (entity.m_6144_()
				&& !(entity.getCapability(NuclearBombsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NuclearBombsModVariables.PlayerVariables())).rainbowactivebomb) {
			// The prompt is sent only from a Player and only when m_5776_ is false on its level,
			// so non-player entities arm silently.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("§c§lClick §c§lAgain §c§lto §c§lConfirm"), true);
			// The flag is set inside queued work, not right away, so the check just below still
			// reads false in this call and nothing explodes yet; only a call made after the queued
			// work has run can fire. The flag is synced so the change reaches the entity's copy
			// elsewhere.
			NuclearBombsMod.queueServerWork(5, () -> {
				boolean _setval = true;
				entity.getCapability(NuclearBombsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((NuclearBombsModVariables.PlayerVariables) capability).rainbowactivebomb = _setval;
					((NuclearBombsModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			});
		}
		// Once the flag is true this branch runs on any call, whether or not m_6144_ is true.
		if ((entity.getCapability(NuclearBombsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NuclearBombsModVariables.PlayerVariables())).rainbowactivebomb) {
			// The block at the point itself is replaced first, before any of the shapes below.
			world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_50016_.m_49966_(), 3);
			int horizontalRadiusSphere = 10;
			int verticalRadiusSphere = 10;
			int yIterationsSphere = verticalRadiusSphere;
			// Scans a 21×21×21 cube and keeps the offsets inside a sphere of radius 10. Each axis
			// is divided by its own radius, so changing one radius makes an ellipsoid.
			for (int i = -yIterationsSphere; i <= yIterationsSphere; i++) {
				for (int x1 = -horizontalRadiusSphere; x1 <= horizontalRadiusSphere; x1++) {
					for (int z1 = -horizontalRadiusSphere; z1 <= horizontalRadiusSphere; z1++) {
						// Sum of squared offsets scaled by each radius squared. Example: (6, 8, 0)
						// gives 0.36 + 0.64 = 1.0 and is kept; (6, 8, 1) gives 1.01 and is
						// skipped.
						double distanceSq = (x1 * x1) / (double) (horizontalRadiusSphere * horizontalRadiusSphere) + (i * i) / (double) (verticalRadiusSphere * verticalRadiusSphere)
								+ (z1 * z1) / (double) (horizontalRadiusSphere * horizontalRadiusSphere);
						if (distanceSq <= 1) {
							// Positions already holding any of these four block types are left
							// alone. Each check reads the world again at the same position.
							if (!(world.m_8055_(BlockPos.m_274561_(x + x1, y + i, z + z1)).m_60734_() == Blocks.f_50752_ || world.m_8055_(BlockPos.m_274561_(x + x1, y + i, z + z1)).m_60734_() == Blocks.f_50016_
									|| world.m_8055_(BlockPos.m_274561_(x + x1, y + i, z + z1)).m_60734_() == Blocks.f_50626_
									|| world.m_8055_(BlockPos.m_274561_(x + x1, y + i, z + z1)).m_60734_() == Blocks.f_50627_)) {
								world.m_7731_(BlockPos.m_274561_(x + x1, y + i, z + z1), Blocks.f_50016_.m_49966_(), 3);
							}
						}
					}
				}
			}
			// On the server the sound is played with a null player, so it goes to everyone nearby.
			// On the client it is played locally with volume 2 and pitch 1.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.netherrack.break")), SoundSource.BLOCKS, 2, 1);
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.netherrack.break")), SoundSource.BLOCKS, 2, 1, false);
				}
			}
			// A half ellipsoid under the point, 21 wide on each horizontal axis and 22 deep. The
			// loop stops at offset 0, so nothing above the point's level is painted.
			int horizontalRadiusHemiBot = 21;
			int verticalRadiusHemiBot = 22;
			int yIterationsHemiBot = verticalRadiusHemiBot;
			for (int i = -yIterationsHemiBot; i <= 0; i++) {
				// Skips the deepest layer. There only offset (0, 0) would pass the test, since
				// 22²/22² is already 1.
				if (i != -verticalRadiusHemiBot) {
					for (int x1 = -horizontalRadiusHemiBot; x1 <= horizontalRadiusHemiBot; x1++) {
						for (int z1 = -horizontalRadiusHemiBot; z1 <= horizontalRadiusHemiBot; z1++) {
							// Example: at depth i = -11 the vertical term is 121/484 = 0.25, so x1
							// can reach 18 when z1 = 0 (324/441 + 0.25 ≈ 0.985), but not 19 (≈
							// 1.069).
							double distanceSq = (x1 * x1) / (double) (horizontalRadiusHemiBot * horizontalRadiusHemiBot) + (i * i) / (double) (verticalRadiusHemiBot * verticalRadiusHemiBot)
									+ (z1 * z1) / (double) (horizontalRadiusHemiBot * horizontalRadiusHemiBot);
							if (distanceSq <= 1) {
								// About 70% of the eligible positions are painted. The same four
								// block types as in the sphere pass are excluded.
								if (Math.random() < 0.7
										&& !(world.m_8055_(BlockPos.m_274561_(x + x1, y + i, z + z1)).m_60734_() == Blocks.f_50016_ || world.m_8055_(BlockPos.m_274561_(x + x1, y + i, z + z1)).m_60734_() == Blocks.f_50626_
												|| world.m_8055_(BlockPos.m_274561_(x + x1, y + i, z + z1)).m_60734_() == Blocks.f_50627_
												|| world.m_8055_(BlockPos.m_274561_(x + x1, y + i, z + z1)).m_60734_() == Blocks.f_50752_)) {
									// Thirty independent 50% rolls plus one 10% roll each write a
									// block at the same position, so the last roll that succeeds
									// decides the result. Example: f_50109_ ends up about 10% of
									// the time, f_50108_ about 0.9 × 0.5 = 45%, f_50107_ about
									// 22.5%, and so on, halving up the list. A painted position
									// gets about 15 writes on average.
									if (Math.random() < 0.5)
										world.m_7731_(BlockPos.m_274561_(x + x1, y + i, z + z1), Blocks.f_50504_.m_49966_(), 3);
									if (Math.random() < 0.5)
										world.m_7731_(BlockPos.m_274561_(x + x1, y + i, z + z1), Blocks.f_50543_.m_49966_(), 3);
									if (Math.random() < 0.5)
										world.m_7731_(BlockPos.m_274561_(x + x1, y + i, z + z1), Blocks.f_50494_.m_49966_(), 3);
									if (Math.random() < 0.5)
										world.m_7731_(BlockPos.m_274561_(x + x1, y + i, z + z1), Blocks.f_50503_.m_49966_(), 3);
									if (Math.random() < 0.5)
										world.m_7731_(BlockPos.m_274561_(x + x1, y + i, z + z1), Blocks.f_50495_.m_49966_(), 3);
									if (Math.random() < 0.5)
										world.m_7731_(BlockPos.m_274561_(x + x1, y + i, z + z1), Blocks.f_50501_.m_49966_(), 3);
									if (Math.random() < 0.5)
										world.m_7731_(BlockPos.m_274561_(x + x1, y + i, z + z1), Blocks.f_50499_.m_49966_(), 3);
									if (Math.random() < 0.5)
										world.m_7731_(BlockPos.m_274561_(x + x1, y + i, z + z1), Blocks.f_50545_.m_49966_(), 3);
									if (Math.random() < 0.5)
										world.m_7731_(BlockPos.m_274561_(x + x1, y + i, z + z1), Blocks.f_50496_.m_49966_(), 3);
									if (Math.random() < 0.5)
										world.m_7731_(BlockPos.m_274561_(x + x1, y + i, z + z1), Blocks.f_50500_.m_49966_(), 3);
									if (Math.random() < 0.5)
										world.m_7731_(BlockPos.m_274561_(x + x1, y + i, z + z1), Blocks.f_50497_.m_49966_(), 3);
									if (Math.random() < 0.5)
										world.m_7731_(BlockPos.m_274561_(x + x1, y + i, z + z1), Blocks.f_50498_.m_49966_(), 3);
									if (Math.random() < 0.5)
										world.m_7731_(BlockPos.m_274561_(x + x1, y + i, z + z1), Blocks.f_50542_.m_49966_(), 3);
									if (Math.random() < 0.5)
										world.m_7731_(BlockPos.m_274561_(x + x1, y + i, z + z1), Blocks.f_50502_.m_49966_(), 3);
									if (Math.random() < 0.5)
										world.m_7731_(BlockPos.m_274561_(x + x1, y + i, z + z1), Blocks.f_50505_.m_49966_(), 3);
									if (Math.random() < 0.5)
										world.m_7731_(BlockPos.m_274561_(x + x1, y + i, z + z1), Blocks.f_50041_.m_49966_(), 3);
									if (Math.random() < 0.5)
										world.m_7731_(BlockPos.m_274561_(x + x1, y + i, z + z1), Blocks.f_50042_.m_49966_(), 3);
									if (Math.random() < 0.5)
										world.m_7731_(BlockPos.m_274561_(x + x1, y + i, z + z1), Blocks.f_50096_.m_49966_(), 3);
									if (Math.random() < 0.5)
										world.m_7731_(BlockPos.m_274561_(x + x1, y + i, z + z1), Blocks.f_50097_.m_49966_(), 3);
									if (Math.random() < 0.5)
										world.m_7731_(BlockPos.m_274561_(x + x1, y + i, z + z1), Blocks.f_50098_.m_49966_(), 3);
									if (Math.random() < 0.5)
										world.m_7731_(BlockPos.m_274561_(x + x1, y + i, z + z1), Blocks.f_50099_.m_49966_(), 3);
									if (Math.random() < 0.5)
										world.m_7731_(BlockPos.m_274561_(x + x1, y + i, z + z1), Blocks.f_50100_.m_49966_(), 3);
									if (Math.random() < 0.5)
										world.m_7731_(BlockPos.m_274561_(x + x1, y + i, z + z1), Blocks.f_50101_.m_49966_(), 3);
									if (Math.random() < 0.5)
										world.m_7731_(BlockPos.m_274561_(x + x1, y + i, z + z1), Blocks.f_50102_.m_49966_(), 3);
									if (Math.random() < 0.5)
										world.m_7731_(BlockPos.m_274561_(x + x1, y + i, z + z1), Blocks.f_50103_.m_49966_(), 3);
									if (Math.random() < 0.5)
										world.m_7731_(BlockPos.m_274561_(x + x1, y + i, z + z1), Blocks.f_50104_.m_49966_(), 3);
									if (Math.random() < 0.5)
										world.m_7731_(BlockPos.m_274561_(x + x1, y + i, z + z1), Blocks.f_50105_.m_49966_(), 3);
									if (Math.random() < 0.5)
										world.m_7731_(BlockPos.m_274561_(x + x1, y + i, z + z1), Blocks.f_50106_.m_49966_(), 3);
									if (Math.random() < 0.5)
										world.m_7731_(BlockPos.m_274561_(x + x1, y + i, z + z1), Blocks.f_50107_.m_49966_(), 3);
									if (Math.random() < 0.5)
										world.m_7731_(BlockPos.m_274561_(x + x1, y + i, z + z1), Blocks.f_50108_.m_49966_(), 3);
									// This roll comes last, so when it succeeds it overrides every
									// earlier roll.
									if (Math.random() < 0.1)
										world.m_7731_(BlockPos.m_274561_(x + x1, y + i, z + z1), Blocks.f_50109_.m_49966_(), 3);
									// Reads the block just painted. With a 20% chance, if it is
									// f_50016_ or f_50627_, f_50033_ is placed one block above, at
									// y + i + 1 and not at the painted position.
									if (Math.random() < 0.2 && (world.m_8055_(BlockPos.m_274561_(x + x1, y + i, z + z1)).m_60734_() == Blocks.f_50016_
											|| world.m_8055_(BlockPos.m_274561_(x + x1, y + i, z + z1)).m_60734_() == Blocks.f_50627_))
										world.m_7731_(BlockPos.m_274561_(x + x1, y + i + 1, z + z1), Blocks.f_50033_.m_49966_(), 3);
								}
							}
						}
					}
				}
			}
			// Each of the following blocks scans a cube with a step of 0.1, about 81 values per
			// axis, so about half a million points per pass. A point is kept when its squared
			// distance is within the tolerance of radius squared. Here 16 ± 0.025 keeps distances
			// between about 3.997 and 4.003, which gives a thin shell.
			double radius = 4;
			double tolerance = 0.025;
			// The coordinates are built by adding 0.1 over and over, so they drift slightly from
			// exact tenths. Whether the endpoint ±4 is reached, and which points fall inside the
			// narrow band, depend on that rounding.
			for (double xx = -radius; xx <= radius; xx += 0.1) {
				for (double yy = -radius; yy <= radius; yy += 0.1) {
					for (double zz = -radius; zz <= radius; zz += 0.1) {
						double distance = xx * xx + yy * yy + zz * zz;
						// The variable named distance holds the squared distance; no square root
						// is taken. That is why it is compared with radius squared.
						if (Math.abs(distance - radius * radius) <= tolerance) {
							final double posX = x + xx;
							final double posY = y + yy;
							final double posZ = z + zz;
							// Particles are spawned only on a ServerLevel, one per point with
							// spread 0.01 and speed 0. On any other world the loops still run but
							// emit nothing.
							if (world instanceof ServerLevel _level) {
								_level.m_8767_(ParticleTypes.f_123748_, posX, posY, posZ, 1, 0.01, 0.01, 0.01, 0.0);
							}
						}
					}
				}
			}
			// Same radius-4 shell as above with a different particle type. The passes that follow
			// repeat this pattern, so every type lands on the same set of points.
			double radius2 = 4;
			double tolerance2 = 0.025;
			for (double xx = -radius2; xx <= radius2; xx += 0.1) {
				for (double yy = -radius2; yy <= radius2; yy += 0.1) {
					for (double zz = -radius2; zz <= radius2; zz += 0.1) {
						double distance = xx * xx + yy * yy + zz * zz;
						if (Math.abs(distance - radius2 * radius2) <= tolerance2) {
							final double posX = x + xx;
							final double posY = y + yy;
							final double posZ = z + zz;
							if (world instanceof ServerLevel _level) {
								_level.m_8767_(ParticleTypes.f_123772_, posX, posY, posZ, 1, 0.01, 0.01, 0.01, 0.0);
							}
						}
					}
				}
			}
			double radius3 = 4;
			double tolerance3 = 0.025;
			for (double xx = -radius3; xx <= radius3; xx += 0.1) {
				for (double yy = -radius3; yy <= radius3; yy += 0.1) {
					for (double zz = -radius3; zz <= radius3; zz += 0.1) {
						double distance = xx * xx + yy * yy + zz * zz;
						if (Math.abs(distance - radius3 * radius3) <= tolerance3) {
							final double posX = x + xx;
							final double posY = y + yy;
							final double posZ = z + zz;
							if (world instanceof ServerLevel _level) {
								_level.m_8767_(ParticleTypes.f_123799_, posX, posY, posZ, 1, 0.01, 0.01, 0.01, 0.0);
							}
						}
					}
				}
			}
			double radius4 = 4;
			double tolerance4 = 0.025;
			for (double xx = -radius4; xx <= radius4; xx += 0.1) {
				for (double yy = -radius4; yy <= radius4; yy += 0.1) {
					for (double zz = -radius4; zz <= radius4; zz += 0.1) {
						double distance = xx * xx + yy * yy + zz * zz;
						if (Math.abs(distance - radius4 * radius4) <= tolerance4) {
							final double posX = x + xx;
							final double posY = y + yy;
							final double posZ = z + zz;
							if (world instanceof ServerLevel _level) {
								_level.m_8767_(ParticleTypes.f_123801_, posX, posY, posZ, 1, 0.01, 0.01, 0.01, 0.0);
							}
						}
					}
				}
			}
			double radius5 = 4;
			double tolerance5 = 0.025;
			for (double xx = -radius5; xx <= radius5; xx += 0.1) {
				for (double yy = -radius5; yy <= radius5; yy += 0.1) {
					for (double zz = -radius5; zz <= radius5; zz += 0.1) {
						double distance = xx * xx + yy * yy + zz * zz;
						if (Math.abs(distance - radius5 * radius5) <= tolerance5) {
							final double posX = x + xx;
							final double posY = y + yy;
							final double posZ = z + zz;
							if (world instanceof ServerLevel _level) {
								_level.m_8767_(ParticleTypes.f_123803_, posX, posY, posZ, 1, 0.01, 0.01, 0.01, 0.0);
							}
						}
					}
				}
			}
			double radius6 = 4;
			double tolerance6 = 0.025;
			for (double xx = -radius6; xx <= radius6; xx += 0.1) {
				for (double yy = -radius6; yy <= radius6; yy += 0.1) {
					for (double zz = -radius6; zz <= radius6; zz += 0.1) {
						double distance = xx * xx + yy * yy + zz * zz;
						if (Math.abs(distance - radius6 * radius6) <= tolerance6) {
							final double posX = x + xx;
							final double posY = y + yy;
							final double posZ = z + zz;
							if (world instanceof ServerLevel _level) {
								_level.m_8767_(ParticleTypes.f_123749_, posX, posY, posZ, 1, 0.01, 0.01, 0.01, 0.0);
							}
						}
					}
				}
			}
			double radius7 = 4;
			double tolerance7 = 0.025;
			for (double xx = -radius7; xx <= radius7; xx += 0.1) {
				for (double yy = -radius7; yy <= radius7; yy += 0.1) {
					for (double zz = -radius7; zz <= radius7; zz += 0.1) {
						double distance = xx * xx + yy * yy + zz * zz;
						if (Math.abs(distance - radius7 * radius7) <= tolerance7) {
							final double posX = x + xx;
							final double posY = y + yy;
							final double posZ = z + zz;
							if (world instanceof ServerLevel _level) {
								_level.m_8767_(ParticleTypes.f_175830_, posX, posY, posZ, 1, 0.01, 0.01, 0.01, 0.0);
							}
						}
					}
				}
			}
			double radius8 = 4;
			double tolerance8 = 0.025;
			for (double xx = -radius8; xx <= radius8; xx += 0.1) {
				for (double yy = -radius8; yy <= radius8; yy += 0.1) {
					for (double zz = -radius8; zz <= radius8; zz += 0.1) {
						double distance = xx * xx + yy * yy + zz * zz;
						if (Math.abs(distance - radius8 * radius8) <= tolerance8) {
							final double posX = x + xx;
							final double posY = y + yy;
							final double posZ = z + zz;
							if (world instanceof ServerLevel _level) {
								_level.m_8767_(ParticleTypes.f_123779_, posX, posY, posZ, 1, 0.01, 0.01, 0.01, 0.0);
							}
						}
					}
				}
			}
			double radius9 = 4;
			double tolerance9 = 0.025;
			for (double xx = -radius9; xx <= radius9; xx += 0.1) {
				for (double yy = -radius9; yy <= radius9; yy += 0.1) {
					for (double zz = -radius9; zz <= radius9; zz += 0.1) {
						double distance = xx * xx + yy * yy + zz * zz;
						if (Math.abs(distance - radius9 * radius9) <= tolerance9) {
							final double posX = x + xx;
							final double posY = y + yy;
							final double posZ = z + zz;
							if (world instanceof ServerLevel _level) {
								_level.m_8767_(ParticleTypes.f_175827_, posX, posY, posZ, 1, 0.01, 0.01, 0.01, 0.0);
							}
						}
					}
				}
			}
			double radius10 = 4;
			double tolerance10 = 0.025;
			for (double xx = -radius10; xx <= radius10; xx += 0.1) {
				for (double yy = -radius10; yy <= radius10; yy += 0.1) {
					for (double zz = -radius10; zz <= radius10; zz += 0.1) {
						double distance = xx * xx + yy * yy + zz * zz;
						if (Math.abs(distance - radius10 * radius10) <= tolerance10) {
							final double posX = x + xx;
							final double posY = y + yy;
							final double posZ = z + zz;
							if (world instanceof ServerLevel _level) {
								_level.m_8767_(ParticleTypes.f_123780_, posX, posY, posZ, 1, 0.01, 0.01, 0.01, 0.0);
							}
						}
					}
				}
			}
			double radius11 = 4;
			double tolerance11 = 0.025;
			for (double xx = -radius11; xx <= radius11; xx += 0.1) {
				for (double yy = -radius11; yy <= radius11; yy += 0.1) {
					for (double zz = -radius11; zz <= radius11; zz += 0.1) {
						double distance = xx * xx + yy * yy + zz * zz;
						if (Math.abs(distance - radius11 * radius11) <= tolerance11) {
							final double posX = x + xx;
							final double posY = y + yy;
							final double posZ = z + zz;
							if (world instanceof ServerLevel _level) {
								_level.m_8767_(ParticleTypes.f_271217_, posX, posY, posZ, 1, 0.01, 0.01, 0.01, 0.0);
							}
						}
					}
				}
			}
			// The inner shell uses radius 2 with a wider tolerance: 4 ± 0.15 keeps distances
			// between about 1.962 and 2.037, a thicker band around a smaller sphere.
			double radius12 = 2;
			double tolerance12 = 0.15;
			for (double xx = -radius12; xx <= radius12; xx += 0.1) {
				for (double yy = -radius12; yy <= radius12; yy += 0.1) {
					for (double zz = -radius12; zz <= radius12; zz += 0.1) {
						double distance = xx * xx + yy * yy + zz * zz;
						if (Math.abs(distance - radius12 * radius12) <= tolerance12) {
							final double posX = x + xx;
							final double posY = y + yy;
							final double posZ = z + zz;
							if (world instanceof ServerLevel _level) {
								_level.m_8767_(ParticleTypes.f_123747_, posX, posY, posZ, 1, 0.01, 0.01, 0.01, 0.0);
							}
						}
					}
				}
			}
			// Clearing and syncing the flag at the end means the next blast needs the confirm step
			// again. It is skipped when the capability is absent, since ifPresent then does
			// nothing.
			boolean _setval = false;
			entity.getCapability(NuclearBombsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((NuclearBombsModVariables.PlayerVariables) capability).rainbowactivebomb = _setval;
				((NuclearBombsModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
	}
}
