/*
 * Sets the world's shared map variable non to true, calls syncData on it, then calls m_6915_ if
 * the entity is a player.
 */
package com.valtetix.nukes.procedures;

import com.valtetix.nukes.network.NuclearBombsModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class LaunchybuttonProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns before any write, leaving non unchanged.
		if (entity == null)
			return;
		boolean nukel = false;
		NuclearBombsModVariables.MapVariables.get(world).non = (boolean) (true);
		NuclearBombsModVariables.MapVariables.get(world).syncData(world);
		if (entity instanceof Player _player)
			_player.m_6915_();
	}
}
