/*
 * On the server only, sets the block at the given position to air with neighbour and client
 * updates, then sets off a power-5 TNT-style explosion centred on that block.
 */
package com.valtetix.nukes.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class FiveTonTntExplosionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof Level _level && !_level.m_5776_()) {
			world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_50016_.m_49966_(), 3);
			_level.m_254849_(null, x + 0.5, y + 0.5, z + 0.5, 5, Level.ExplosionInteraction.TNT);
		}
	}
}
