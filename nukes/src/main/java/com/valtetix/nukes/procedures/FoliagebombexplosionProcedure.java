/*
 * Sets off the foliage bomb through a per-player foliageactive capability flag, which a sneaking
 * click sets after a queued delay of 5 while showing a confirm prompt. Any later call that finds
 * the flag set clears the bomb block, carves a sphere of radius 7 and plays a sound. It then fills
 * the lower half of a 16-by-17 ellipsoid with random blocks and decorations, and clears the flag
 * again.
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

public class FoliagebombexplosionProcedure {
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
			if (!(entity.getCapability(NuclearBombsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NuclearBombsModVariables.PlayerVariables())).foliageactive) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7c\u00A7lClick \u00A7c\u00A7lAgain \u00A7c\u00A7lto \u00A7c\u00A7lConfirm"), true);
				NuclearBombsMod.queueServerWork(5, () -> {
					{
						boolean _setval = true;
						entity.getCapability(NuclearBombsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.foliageactive = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				});
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7c\u00A7lHold \u00A7c\u00A7lShift"), true);
		}
		// This check is separate from the sneak branch, so once the delayed write has set the
		// flag, a click without sneaking triggers the blast too, right after its hold-shift
		// message.
		if ((entity.getCapability(NuclearBombsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NuclearBombsModVariables.PlayerVariables())).foliageactive) {
			world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_50016_.m_49966_(), 3);
			// Clear an ellipsoid around the bomb, sparing a few protected block types
			int sphereHorizontal = 7;
			int sphereVertical = 7;
			for (int dy = -sphereVertical; dy <= sphereVertical; dy++) {
				for (int dx = -sphereHorizontal; dx <= sphereHorizontal; dx++) {
					for (int dz = -sphereHorizontal; dz <= sphereHorizontal; dz++) {
						// Normalized ellipsoid distance, where a value of at most 1 is inside;
						// with both radii at 7 the shape is a sphere. Example: offset (4, 4, 4)
						// gives 48/49 and is cleared, while (5, 4, 4) gives 57/49 and is left
						// alone.
						double dist = (double) (dx * dx) / (sphereHorizontal * sphereHorizontal) + (double) (dy * dy) / (sphereVertical * sphereVertical) + (double) (dz * dz) / (sphereHorizontal * sphereHorizontal);
						BlockPos pos = BlockPos.m_274561_(x + dx, y + dy, z + dz);
						if (dist <= 1.0 && world.m_8055_(pos).m_60734_() != Blocks.f_50752_
								&& world.m_8055_(pos).m_60734_() != Blocks.f_50016_
								&& world.m_8055_(pos).m_60734_() != Blocks.f_50626_
								&& world.m_8055_(pos).m_60734_() != Blocks.f_50627_) {
							world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
						}
					}
				}
			}
			// Each branch plays the sound at volume 2 and pitch 1, through m_5594_ with a null
			// source in one case and m_7785_ in the other.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.dragon_fireball.explode")), SoundSource.MASTER, 2, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.dragon_fireball.explode")), SoundSource.MASTER, 2, 1, false);
				}
			}
			// Fill the lower half of a larger ellipsoid with randomized foliage, skipping its bottom layer
			int hemiHorizontal = 16;
			int hemiVertical = 17;
			// Only dy from -17 to 0 is visited. Skipping dy = -17 drops a layer whose only point
			// inside the ellipsoid is directly below the center. Example: (10, -10, 0) gives
			// 100/256 + 100/289 ≈ 0.74 and qualifies.
			for (int dy = -hemiVertical; dy <= 0; dy++) {
				if (dy != -hemiVertical) {
					for (int dx = -hemiHorizontal; dx <= hemiHorizontal; dx++) {
						for (int dz = -hemiHorizontal; dz <= hemiHorizontal; dz++) {
							double dist = (double) (dx * dx) / (hemiHorizontal * hemiHorizontal) + (double) (dy * dy) / (hemiVertical * hemiVertical) + (double) (dz * dz) / (hemiHorizontal * hemiHorizontal);
							BlockPos pos = BlockPos.m_274561_(x + dx, y + dy, z + dz);
							BlockPos above = BlockPos.m_274561_(x + dx, y + dy + 1, z + dz);
							// The carved sphere stays empty, because its positions now hold
							// f_50016_, which this check skips.
							if (dist <= 1.0 && Math.random() < 0.7
									&& world.m_8055_(pos).m_60734_() != Blocks.f_50016_
									&& world.m_8055_(pos).m_60734_() != Blocks.f_50626_
									&& world.m_8055_(pos).m_60734_() != Blocks.f_50627_
									&& world.m_8055_(pos).m_60734_() != Blocks.f_50752_) {
								// The three placements are independent and later ones overwrite
								// earlier ones. A qualifying position therefore ends as f_152544_
								// with probability 0.7 + 0.3·0.3·0.7 = 0.763, as f_50440_ with
								// 0.21, and unchanged with 0.027.
								if (Math.random() < 0.7)
									world.m_7731_(pos, Blocks.f_152544_.m_49966_(), 3);
								if (Math.random() < 0.7)
									world.m_7731_(pos, Blocks.f_50440_.m_49966_(), 3);
								if (Math.random() < 0.7)
									world.m_7731_(pos, Blocks.f_152544_.m_49966_(), 3);
								// Decorations depend on the block left after the placements, and
								// they overwrite the position above with no skip check; when
								// several roll, the last one set stays.
								if (Math.random() < 0.3 && world.m_8055_(pos).m_60734_() == Blocks.f_50440_) {
									if (Math.random() < 0.5) {
										world.m_7731_(above, Blocks.f_50034_.m_49966_(), 3);
									}
									if (Math.random() < 0.3) {
										world.m_7731_(above, Blocks.f_50035_.m_49966_(), 3);
									}
									if (Math.random() < 0.3) {
										world.m_7731_(above, Blocks.f_50359_.m_49966_(), 3);
									}
								}
								if (Math.random() < 0.3 && world.m_8055_(pos).m_60734_() == Blocks.f_152544_) {
									if (Math.random() < 0.3) {
										world.m_7731_(above, Blocks.f_152541_.m_49966_(), 3);
									}
									if (Math.random() < 0.3) {
										world.m_7731_(above, Blocks.f_152542_.m_49966_(), 3);
									}
									if (Math.random() < 0.7) {
										world.m_7731_(above, Blocks.f_152543_.m_49966_(), 3);
									}
								}
							}
						}
					}
				}
			}
			{
				// Clearing the flag here means the next detonation needs a new confirm cycle.
				boolean _setval = false;
				entity.getCapability(NuclearBombsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.foliageactive = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
