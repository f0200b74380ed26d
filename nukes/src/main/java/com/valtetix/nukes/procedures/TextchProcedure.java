/*
 * Sends the text "Message" via m_5661_ to a Player entity whose level reports m_5776_ false; null
 * or non-player entities get nothing.
 */
package com.valtetix.nukes.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class TextchProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			Entity _ent = entity;
			if (_ent instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Message"), true);
		}
	}
}
