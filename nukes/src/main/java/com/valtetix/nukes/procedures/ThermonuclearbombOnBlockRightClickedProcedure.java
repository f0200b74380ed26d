/*
 * Handles a right-click on the thermonuclear bomb block as a two-click arm-and-confirm sequence
 * kept in the player capability flag thermoactive. If entity.m_6144_() is true and the flag is
 * clear, the player gets a message and the flag is set and synced five ticks later. Whenever the
 * flag reads true, the block is removed and an ellipsoid of radius 9 is carved out. A sound then
 * plays, blocks in a lower half-ellipsoid 20 wide and 21 deep are randomly replaced, and the flag
 * is cleared.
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

public class ThermonuclearbombOnBlockRightClickedProcedure {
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
			// When the capability is absent, a fresh PlayerVariables is read instead, so the check
			// sees that object's initial thermoactive value.
			if (!(entity.getCapability(NuclearBombsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NuclearBombsModVariables.PlayerVariables())).thermoactive) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§c§lClick §c§lAgain §c§lto §c§lConfirm"), true);
				// Arm the bomb a few ticks later so the next click confirms
				NuclearBombsMod.queueServerWork(5, () -> {
					entity.getCapability(NuclearBombsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.thermoactive = true;
						capability.syncPlayerVariables(entity);
					});
				});
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§c§lHold §c§lShift"), true);
		}
		// The flag is read immediately, before the queued work from this same click has run, so a
		// first click does not detonate. This check sits outside the m_6144_() branch, so any
		// click that finds the flag already set will detonate.
		if ((entity.getCapability(NuclearBombsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NuclearBombsModVariables.PlayerVariables())).thermoactive) {
			world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_50016_.m_49966_(), 3);
			{
				int radius = 9;
				int height = 9; // Vertical radius of the ellipsoid
				int horizontalRadius = radius;
				int verticalRadius = height;
				int spreadOutwardRadius = verticalRadius;

				for (int dy = -spreadOutwardRadius; dy <= spreadOutwardRadius; dy++) {
					for (int dx = -horizontalRadius; dx <= horizontalRadius; dx++) {
						for (int dz = -horizontalRadius; dz <= horizontalRadius; dz++) {
							// Normalised ellipsoid test: (9,0,0) gives 81/81 = 1 and is carved,
							// while (9,1,0) gives 1 + 1/81 and is skipped.
							double distance = ((dx * dx) / (double) (horizontalRadius * horizontalRadius))
									+ ((dy * dy) / (double) (verticalRadius * verticalRadius)) + ((dz * dz) / (double) (horizontalRadius * horizontalRadius));

							if (distance <= 1) {
								// Positions holding Blocks.f_50752_ keep their block.
								if (!world.m_8055_(BlockPos.m_274561_(x + dx, y + dy, z + dz)).m_60734_().equals(Blocks.f_50752_)) {
									world.m_7731_(BlockPos.m_274561_(x + dx, y + dy, z + dz), Blocks.f_50016_.m_49966_(), 3);
								}
							}
						}
					}
				}
			}
			// The server plays the sound through m_5594_ with a null player, while a client world
			// plays it locally through m_7785_.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.dragon_fireball.explode")), SoundSource.MASTER, 2, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.dragon_fireball.explode")), SoundSource.MASTER, 2, 1,
							false);
				}
			}
			{
				int radius = 20;
				int height = 21; // Height of the semi-ellipsoid (from the center downward)
				int horizontalRadius = radius;
				int verticalRadius = height;
				int spreadOutwardRadius = verticalRadius;

				// Only dy from -21 up to 0 is scanned, so the shape stops at the clicked height.
				// At dy = -21 the test passes only at dx = dz = 0 (441/441 = 1), so skipping that
				// layer drops just that single tip block.
				for (int dy = -spreadOutwardRadius; dy <= 0; dy++) {
					if (dy == -spreadOutwardRadius) {
						continue;
					}
					for (int dx = -horizontalRadius; dx <= horizontalRadius; dx++) {
						for (int dz = -horizontalRadius; dz <= horizontalRadius; dz++) {
							double distance = ((dx * dx) / (double) (horizontalRadius * horizontalRadius))
									+ ((dy * dy) / (double) (verticalRadius * verticalRadius)) + ((dz * dz) / (double) (horizontalRadius * horizontalRadius));

							// Each position first has to pass this 0.7 roll and the four
							// block-type exclusions below.
							if (distance <= 1 && Math.random() < 0.7) {
								if (!world.m_8055_(BlockPos.m_274561_(x + dx, y + dy, z + dz)).m_60734_().equals(Blocks.f_50016_)) {
									if (!world.m_8055_(BlockPos.m_274561_(x + dx, y + dy, z + dz)).m_60734_().equals(Blocks.f_50626_)) {
										if (!world.m_8055_(BlockPos.m_274561_(x + dx, y + dy, z + dz)).m_60734_().equals(Blocks.f_50627_)) {
											if (!world.m_8055_(BlockPos.m_274561_(x + dx, y + dy, z + dz)).m_60734_().equals(Blocks.f_50752_)) {
												// The three rolls each overwrite the previous
												// result. Once a position gets here, it ends as
												// f_50134_ with chance 1 - 0.3² = 0.91, as f_50080_
												// with 0.7 × 0.09 = 0.063, and unchanged otherwise.
												if (Math.random() < 0.7) {
													world.m_7731_(BlockPos.m_274561_(x + dx, y + dy, z + dz), Blocks.f_50080_.m_49966_(), 3);
												}
												if (Math.random() < 0.7) {
													world.m_7731_(BlockPos.m_274561_(x + dx, y + dy, z + dz), Blocks.f_50134_.m_49966_(), 3);
												}
												if (Math.random() < 0.7) {
													world.m_7731_(BlockPos.m_274561_(x + dx, y + dy, z + dz), Blocks.f_50134_.m_49966_(), 3);
												}
												// The block one step above is overwritten whatever
												// it currently holds, but only when this position
												// ended as f_50134_.
												if ((Math.random() < 0.3) && (world.m_8055_(BlockPos.m_274561_(x + dx, y + dy, z + dz)).m_60734_() == Blocks.f_50134_)) {
													world.m_7731_(BlockPos.m_274561_(x + dx, y + dy + 1, z + dz), Blocks.f_50083_.m_49966_(), 3);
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
			// Clearing the flag means the next click starts the arm-and-confirm sequence again.
			entity.getCapability(NuclearBombsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.thermoactive = false;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
