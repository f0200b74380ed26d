/*
 * Implements a confirm-then-detonate action around a per-player rainbowactivebomb flag stored in
 * the NuclearBombsModVariables capability. A call with m_6144_ true and the flag false shows a
 * confirm message and queues the flag to turn true five ticks later. A call that finds the flag
 * true detonates at (x, y, z): it empties a radius-10 sphere with f_50016_, plays a netherrack
 * break sound, then randomly recolours a lower half-ellipsoid 21 wide and 22 deep. Finally it
 * clears the flag and syncs it, so the next use needs confirming again.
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

public class RainboxBombExplodeProcedure {
	/**
	 * x, y, z give the block that is cleared first and the centre of both shapes; entity owns the
	 * flag, and a null entity makes the method return at once.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only the m_6144_ branch can arm the flag; otherwise the player gets the Hold Shift hint.
		// Detonation below is not gated by this branch and runs on any call that finds the flag
		// already true.
		if (entity.m_6144_()) {
			// Without the capability a fresh PlayerVariables is read, so the result rests on that
			// class's default; while the flag is already true nothing is queued.
			if (((NuclearBombsModVariables.PlayerVariables) entity.getCapability(NuclearBombsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new NuclearBombsModVariables.PlayerVariables())).rainbowactivebomb == false) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§c§lClick §c§lAgain §c§lto §c§lConfirm"), true);
				// Arm the bomb a few ticks later so this same click does not detonate it
				{
					final boolean _setval = (boolean) true;
					// The task runs five ticks later through queueServerWork, and ifPresent means
					// an entity without the capability is never armed; each write is followed by
					// syncPlayerVariables, as at the end of detonation.
					NuclearBombsMod.queueServerWork(5, () -> {
						entity.getCapability(NuclearBombsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.rainbowactivebomb = _setval;
							capability.syncPlayerVariables(entity);
						});
					});
				}
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§c§lHold §c§lShift"), true);
		}
		// Read again after the arming branch, yet the confirming click still sees false because
		// its write is delayed: a click at tick 0 arms at tick 5, and a call at tick 5 or later
		// detonates.
		if (((NuclearBombsModVariables.PlayerVariables) entity.getCapability(NuclearBombsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NuclearBombsModVariables.PlayerVariables())).rainbowactivebomb == true) {
			// Clearing the centre first means the sphere loop skips it, since it is already
			// f_50016_.
			world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_50016_.m_49966_(), 3);
			{
				// Equal radii make this a sphere: a cell is inside when (xi/10)^2 + (i/10)^2 +
				// (zi/10)^2 <= 1, so (7, 7, 1) gives 0.49 + 0.49 + 0.01 = 0.99 and is cleared,
				// while (8, 6, 1) gives 1.01 and stays.
				int horizontalRadiusSphere = 10;
				int verticalRadiusSphere = 10;
				int yIterationsSphere = verticalRadiusSphere;
				for (int i = -yIterationsSphere; i <= yIterationsSphere; i++) {
					for (int xi = -horizontalRadiusSphere; xi <= horizontalRadiusSphere; xi++) {
						for (int zi = -horizontalRadiusSphere; zi <= horizontalRadiusSphere; zi++) {
							// Each numerator is cast to double before dividing, so the terms are
							// not truncated to 0 by integer division.
							double distanceSq = (double) (xi * xi) / (horizontalRadiusSphere * horizontalRadiusSphere) + (double) (i * i) / (verticalRadiusSphere * verticalRadiusSphere)
									+ (double) (zi * zi) / (horizontalRadiusSphere * horizontalRadiusSphere);
							if (distanceSq <= 1.0) {
								// Blocks equal to f_50752_, f_50016_, f_50626_ or f_50627_ are
								// left alone; every other block inside is set to f_50016_.
								if (world.m_8055_(BlockPos.m_274561_((x + xi), (y + i), (z + zi))).m_60734_() != Blocks.f_50752_
										&& world.m_8055_(BlockPos.m_274561_((x + xi), (y + i), (z + zi))).m_60734_() != Blocks.f_50016_
										&& world.m_8055_(BlockPos.m_274561_((x + xi), (y + i), (z + zi))).m_60734_() != Blocks.f_50626_
										&& world.m_8055_(BlockPos.m_274561_((x + xi), (y + i), (z + zi))).m_60734_() != Blocks.f_50627_) {
									world.m_7731_(BlockPos.m_274561_((x + xi), (y + i), (z + zi)), Blocks.f_50016_.m_49966_(), 3);
								}
							}
						}
					}
				}
			}
			// Sound plays only when world is a Level, using one of two calls picked by m_5776_.
			if (world instanceof Level _level) {
				if (!_level.m_5776_())
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.netherrack.break")), SoundSource.BLOCKS, 2, 1);
				else
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.netherrack.break")), SoundSource.BLOCKS, 2, 1, false);
			}
			// Lower hemisphere: randomly replace blocks with coloured ones; later picks overwrite earlier ones
			{
				// Radii 21 and 22 make an ellipsoid, and i runs from -22 to 0, so only the lower
				// half including the centre layer is visited.
				int horizontalRadiusHemiBot = 21;
				int verticalRadiusHemiBot = 22;
				int yIterationsHemiBot = verticalRadiusHemiBot;
				for (int i = -yIterationsHemiBot; i <= 0; i++) {
					// On layer i = -22 only xi = zi = 0 passes the test (0 + 1 + 0 = 1.0), so this
					// skip removes just that single point.
					if (i == -verticalRadiusHemiBot)
						continue;
					for (int xi = -horizontalRadiusHemiBot; xi <= horizontalRadiusHemiBot; xi++) {
						for (int zi = -horizontalRadiusHemiBot; zi <= horizontalRadiusHemiBot; zi++) {
							// Example: (6, -8, 0) gives 36/441 + 64/484 ≈ 0.082 + 0.132 = 0.214,
							// inside.
							double distanceSq = (double) (xi * xi) / (horizontalRadiusHemiBot * horizontalRadiusHemiBot) + (double) (i * i) / (verticalRadiusHemiBot * verticalRadiusHemiBot)
									+ (double) (zi * zi) / (horizontalRadiusHemiBot * horizontalRadiusHemiBot);
							if (distanceSq <= 1.0) {
								// About 70% of inside cells are considered; the rest keep their
								// block.
								if (Math.random() < 0.7) {
									// Because f_50016_ is excluded, cells the sphere just cleared
									// are skipped, so recolouring hits only blocks beyond radius
									// 10 or outside the sphere's reach.
									if (world.m_8055_(BlockPos.m_274561_((x + xi), (y + i), (z + zi))).m_60734_() != Blocks.f_50016_
											&& world.m_8055_(BlockPos.m_274561_((x + xi), (y + i), (z + zi))).m_60734_() != Blocks.f_50626_
											&& world.m_8055_(BlockPos.m_274561_((x + xi), (y + i), (z + zi))).m_60734_() != Blocks.f_50627_
											&& world.m_8055_(BlockPos.m_274561_((x + xi), (y + i), (z + zi))).m_60734_() != Blocks.f_50752_) {
										// Thirty independent 20% rolls and one final 10% roll may
										// each write this cell, so the last hit wins and f_50109_
										// wins whenever its roll hits; a considered cell keeps its
										// block only if all miss, 0.8^30 × 0.9 ≈ 0.1%.
										if (Math.random() < 0.2) {
											world.m_7731_(BlockPos.m_274561_((x + xi), (y + i), (z + zi)), Blocks.f_50504_.m_49966_(), 3);
										}
										if (Math.random() < 0.2) {
											world.m_7731_(BlockPos.m_274561_((x + xi), (y + i), (z + zi)), Blocks.f_50543_.m_49966_(), 3);
										}
										if (Math.random() < 0.2) {
											world.m_7731_(BlockPos.m_274561_((x + xi), (y + i), (z + zi)), Blocks.f_50494_.m_49966_(), 3);
										}
										if (Math.random() < 0.2) {
											world.m_7731_(BlockPos.m_274561_((x + xi), (y + i), (z + zi)), Blocks.f_50503_.m_49966_(), 3);
										}
										if (Math.random() < 0.2) {
											world.m_7731_(BlockPos.m_274561_((x + xi), (y + i), (z + zi)), Blocks.f_50495_.m_49966_(), 3);
										}
										if (Math.random() < 0.2) {
											world.m_7731_(BlockPos.m_274561_((x + xi), (y + i), (z + zi)), Blocks.f_50501_.m_49966_(), 3);
										}
										if (Math.random() < 0.2) {
											world.m_7731_(BlockPos.m_274561_((x + xi), (y + i), (z + zi)), Blocks.f_50499_.m_49966_(), 3);
										}
										if (Math.random() < 0.2) {
											world.m_7731_(BlockPos.m_274561_((x + xi), (y + i), (z + zi)), Blocks.f_50545_.m_49966_(), 3);
										}
										if (Math.random() < 0.2) {
											world.m_7731_(BlockPos.m_274561_((x + xi), (y + i), (z + zi)), Blocks.f_50496_.m_49966_(), 3);
										}
										if (Math.random() < 0.2) {
											world.m_7731_(BlockPos.m_274561_((x + xi), (y + i), (z + zi)), Blocks.f_50500_.m_49966_(), 3);
										}
										if (Math.random() < 0.2) {
											world.m_7731_(BlockPos.m_274561_((x + xi), (y + i), (z + zi)), Blocks.f_50497_.m_49966_(), 3);
										}
										if (Math.random() < 0.2) {
											world.m_7731_(BlockPos.m_274561_((x + xi), (y + i), (z + zi)), Blocks.f_50498_.m_49966_(), 3);
										}
										if (Math.random() < 0.2) {
											world.m_7731_(BlockPos.m_274561_((x + xi), (y + i), (z + zi)), Blocks.f_50542_.m_49966_(), 3);
										}
										if (Math.random() < 0.2) {
											world.m_7731_(BlockPos.m_274561_((x + xi), (y + i), (z + zi)), Blocks.f_50502_.m_49966_(), 3);
										}
										if (Math.random() < 0.2) {
											world.m_7731_(BlockPos.m_274561_((x + xi), (y + i), (z + zi)), Blocks.f_50505_.m_49966_(), 3);
										}
										if (Math.random() < 0.2) {
											world.m_7731_(BlockPos.m_274561_((x + xi), (y + i), (z + zi)), Blocks.f_50041_.m_49966_(), 3);
										}
										if (Math.random() < 0.2) {
											world.m_7731_(BlockPos.m_274561_((x + xi), (y + i), (z + zi)), Blocks.f_50042_.m_49966_(), 3);
										}
										if (Math.random() < 0.2) {
											world.m_7731_(BlockPos.m_274561_((x + xi), (y + i), (z + zi)), Blocks.f_50096_.m_49966_(), 3);
										}
										if (Math.random() < 0.2) {
											world.m_7731_(BlockPos.m_274561_((x + xi), (y + i), (z + zi)), Blocks.f_50097_.m_49966_(), 3);
										}
										if (Math.random() < 0.2) {
											world.m_7731_(BlockPos.m_274561_((x + xi), (y + i), (z + zi)), Blocks.f_50098_.m_49966_(), 3);
										}
										if (Math.random() < 0.2) {
											world.m_7731_(BlockPos.m_274561_((x + xi), (y + i), (z + zi)), Blocks.f_50099_.m_49966_(), 3);
										}
										if (Math.random() < 0.2) {
											world.m_7731_(BlockPos.m_274561_((x + xi), (y + i), (z + zi)), Blocks.f_50100_.m_49966_(), 3);
										}
										if (Math.random() < 0.2) {
											world.m_7731_(BlockPos.m_274561_((x + xi), (y + i), (z + zi)), Blocks.f_50101_.m_49966_(), 3);
										}
										if (Math.random() < 0.2) {
											world.m_7731_(BlockPos.m_274561_((x + xi), (y + i), (z + zi)), Blocks.f_50102_.m_49966_(), 3);
										}
										if (Math.random() < 0.2) {
											world.m_7731_(BlockPos.m_274561_((x + xi), (y + i), (z + zi)), Blocks.f_50103_.m_49966_(), 3);
										}
										if (Math.random() < 0.2) {
											world.m_7731_(BlockPos.m_274561_((x + xi), (y + i), (z + zi)), Blocks.f_50104_.m_49966_(), 3);
										}
										if (Math.random() < 0.2) {
											world.m_7731_(BlockPos.m_274561_((x + xi), (y + i), (z + zi)), Blocks.f_50105_.m_49966_(), 3);
										}
										if (Math.random() < 0.2) {
											world.m_7731_(BlockPos.m_274561_((x + xi), (y + i), (z + zi)), Blocks.f_50106_.m_49966_(), 3);
										}
										if (Math.random() < 0.2) {
											world.m_7731_(BlockPos.m_274561_((x + xi), (y + i), (z + zi)), Blocks.f_50107_.m_49966_(), 3);
										}
										if (Math.random() < 0.2) {
											world.m_7731_(BlockPos.m_274561_((x + xi), (y + i), (z + zi)), Blocks.f_50108_.m_49966_(), 3);
										}
										if (Math.random() < 0.1) {
											world.m_7731_(BlockPos.m_274561_((x + xi), (y + i), (z + zi)), Blocks.f_50109_.m_49966_(), 3);
										}
									}
								}
							}
						}
					}
				}
			}
			{
				// Resetting right after detonation means a later call must pass the m_6144_
				// confirm again; without the capability nothing is written.
				final boolean _setval = (boolean) false;
				entity.getCapability(NuclearBombsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.rainbowactivebomb = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
