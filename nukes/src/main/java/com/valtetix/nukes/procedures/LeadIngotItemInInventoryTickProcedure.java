/*
 * Makes sure a player knows the four lead armor recipes, checking each id and awarding any that is
 * missing. Logging in reaches the private execute through the subscribed handler, and other code
 * can call the public execute with only an entity. Awards are given only to a server-side player.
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
public class LeadIngotItemInInventoryTickProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		execute(event, event.getEntity());
	}

	/**
	 * For callers without an event; it passes null, which the private method never reads.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if (!new Object() {
			// Looks in the server player's recipe book, or on a client-side level in the local
			// player's. Any other entity counts as lacking the recipe, but the award below still
			// needs a ServerPlayer, so nothing happens for it.
			public boolean hasRecipe(Entity entity, ResourceLocation id) {
				if (entity instanceof ServerPlayer) {
					return ((ServerPlayer) entity).m_8952_().m_12711_(id);
				} else if (entity.m_9236_().m_5776_() && entity instanceof LocalPlayer player) {
					return player.m_108631_().m_12711_(id);
				}
				return false;
			}
		}.hasRecipe(entity, new ResourceLocation("nuclear_bombs:lead_armor_helmet_recipe"))) {
			// Each id is awarded on its own, so a player who already knows some pieces gets just
			// the missing ones, and a player knowing all four gets nothing.
			if (entity instanceof ServerPlayer _player)
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("nuclear_bombs:lead_armor_helmet_recipe")});
		}
		// The body, leggings and boots checks below repeat the helmet check with their own ids.
		if (!new Object() {
			public boolean hasRecipe(Entity entity, ResourceLocation id) {
				if (entity instanceof ServerPlayer) {
					return ((ServerPlayer) entity).m_8952_().m_12711_(id);
				} else if (entity.m_9236_().m_5776_() && entity instanceof LocalPlayer player) {
					return player.m_108631_().m_12711_(id);
				}
				return false;
			}
		}.hasRecipe(entity, new ResourceLocation("nuclear_bombs:lead_armor_body_recipe"))) {
			if (entity instanceof ServerPlayer _player)
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("nuclear_bombs:lead_armor_body_recipe")});
		}
		if (!new Object() {
			public boolean hasRecipe(Entity entity, ResourceLocation id) {
				if (entity instanceof ServerPlayer) {
					return ((ServerPlayer) entity).m_8952_().m_12711_(id);
				} else if (entity.m_9236_().m_5776_() && entity instanceof LocalPlayer player) {
					return player.m_108631_().m_12711_(id);
				}
				return false;
			}
		}.hasRecipe(entity, new ResourceLocation("nuclear_bombs:lead_armor_leggings_recipe"))) {
			if (entity instanceof ServerPlayer _player)
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("nuclear_bombs:lead_armor_leggings_recipe")});
		}
		if (!new Object() {
			public boolean hasRecipe(Entity entity, ResourceLocation id) {
				if (entity instanceof ServerPlayer) {
					return ((ServerPlayer) entity).m_8952_().m_12711_(id);
				} else if (entity.m_9236_().m_5776_() && entity instanceof LocalPlayer player) {
					return player.m_108631_().m_12711_(id);
				}
				return false;
			}
		}.hasRecipe(entity, new ResourceLocation("nuclear_bombs:lead_armor_boots_recipe"))) {
			if (entity instanceof ServerPlayer _player)
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("nuclear_bombs:lead_armor_boots_recipe")});
		}
	}
}
