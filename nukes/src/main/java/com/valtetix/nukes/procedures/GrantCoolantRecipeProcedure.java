/*
 * Grants the small and medium coolant recipes to a player at login, and on a direct
 * execute(Entity) call with no event, when the player's recipe book lacks them. Each id is checked
 * and granted on its own, so a player who already has one receives only the other.
 */
package com.valtetix.nukes.procedures;

import javax.annotation.Nullable;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GrantCoolantRecipeProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if (!new Object() {
			public boolean hasRecipe(Entity ent, ResourceLocation recipe) {
				// hasRecipe reads the ServerPlayer recipe book. For a LocalPlayer it reads the
				// local book only when m_5776_ is true, and any other entity answers false.
				if (ent instanceof ServerPlayer) {
					return ((ServerPlayer) ent).m_8952_().m_12711_(recipe);
				} else if (ent.m_9236_().m_5776_() && ent instanceof LocalPlayer) {
					return ((LocalPlayer) ent).m_108631_().m_12711_(recipe);
				}
				return false;
			}
		}.hasRecipe(entity, new ResourceLocation("nuclear_bombs:small_coolant_recipe")) && entity instanceof ServerPlayer _player) {
			// The award also requires a ServerPlayer, so a false answer for any other entity never
			// leads to a grant.
			_player.m_7902_(new ResourceLocation[]{new ResourceLocation("nuclear_bombs:small_coolant_recipe")});
		}
		if (!new Object() {
			public boolean hasRecipe(Entity ent, ResourceLocation recipe) {
				if (ent instanceof ServerPlayer) {
					return ((ServerPlayer) ent).m_8952_().m_12711_(recipe);
				} else if (ent.m_9236_().m_5776_() && ent instanceof LocalPlayer) {
					return ((LocalPlayer) ent).m_108631_().m_12711_(recipe);
				}
				return false;
			}
		}.hasRecipe(entity, new ResourceLocation("nuclear_bombs:medium_coolant_recipe")) && entity instanceof ServerPlayer _player) {
			_player.m_7902_(new ResourceLocation[]{new ResourceLocation("nuclear_bombs:medium_coolant_recipe")});
		}
	}
}
