/*
 * Whenever the static NuclearBombsModVariables.easymodenuclear is false, removes an EASY_MODE_ITEM
 * from a player's inventory and sends two messages. When the flag is true, nothing happens.
 */
package com.valtetix.nukes.procedures;

import com.valtetix.nukes.init.NuclearBombsModItems;
import com.valtetix.nukes.network.NuclearBombsModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class EasyModeItemItemInInventoryTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!NuclearBombsModVariables.easymodenuclear) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(NuclearBombsModItems.EASY_MODE_ITEM.get());
				// Stacks match by m_41720_ reference against a new EASY_MODE_ITEM stack; the call
				// gets count 1 and _player.f_36095_.m_39730_(). Non-player entities get neither
				// removal nor messages.
				_player.m_150109_()
						.m_36022_(
								p -> _setstack.m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Nuclear Bombs Easy Mode is not enabled."), true);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Enable it in the config file for easier crafting recipes. "), true);
		}
	}
}
