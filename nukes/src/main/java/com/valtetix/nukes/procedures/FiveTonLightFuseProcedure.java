/*
 * Lights the fuse through a two-click confirmation on the startfuse capability flag. A sneaking
 * first click shows a confirm prompt and sets the flag after a queued delay of 5. A sneaking click
 * while the flag is set clears it and runs FiveTonTntExplosionProcedure at the position, and a
 * click without sneaking only shows a hold-shift prompt.
 */
package com.valtetix.nukes.procedures;

import com.valtetix.nukes.NuclearBombsMod;
import com.valtetix.nukes.network.NuclearBombsModVariables;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class FiveTonLightFuseProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.m_6144_()) {
			// When the capability is absent, a fresh PlayerVariables supplies the value read here,
			// while the ifPresent writes do nothing, so the flag never changes.
			if (!(entity.getCapability(NuclearBombsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NuclearBombsModVariables.PlayerVariables())).startfuse) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7c\u00A7lClick \u00A7c\u00A7lAgain \u00A7c\u00A7lto \u00A7c\u00A7lConfirm"), true);
				// The flag is set only after the delay, so a second click before the queued work
				// runs still sees it unset and queues again.
				NuclearBombsMod.queueServerWork(5, () -> {
					{
						boolean _setval = true;
						entity.getCapability(NuclearBombsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.startfuse = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				});
			} else if ((entity.getCapability(NuclearBombsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NuclearBombsModVariables.PlayerVariables())).startfuse) {
				{
					boolean _setval = false;
					entity.getCapability(NuclearBombsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.startfuse = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				FiveTonTntExplosionProcedure.execute(world, x, y, z);
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7c\u00A7lHold \u00A7c\u00A7lShift"), true);
		}
	}
}
