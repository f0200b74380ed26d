/*
 * Gives a player four of the mod's recipes, each one only when the player does not already have
 * it. The same inline recipe check runs once for each recipe id, and the grant call is made only
 * for a ServerPlayer.
 */
package com.valtetix.nukes.procedures;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class Nuclearcircut1recipegrantProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The anonymous object only holds the check: a ServerPlayer is asked through m_8952_(), a
		// LocalPlayer through m_108631_() when its level's m_5776_() is true, and any other entity
		// counts as not having the recipe.
		if (!new Object() {
			public boolean hasRecipe(Entity entity, ResourceLocation id) {
				if (entity instanceof ServerPlayer player)
					return player.m_8952_().m_12711_(id);
				if (entity.m_9236_().m_5776_() && entity instanceof LocalPlayer localPlayer)
					return localPlayer.m_108631_().m_12711_(id);
				return false;
			}
		}.hasRecipe(entity, new ResourceLocation("nuclear_bombs:nuclear_circut_recipe"))) {
			// On the client, hasRecipe can return false, but this branch grants nothing there
			// because only a ServerPlayer passes the instanceof test.
			if (entity instanceof ServerPlayer _player) {
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("nuclear_bombs:nuclear_circut_recipe")});
			}
		}
		if (!new Object() {
			public boolean hasRecipe(Entity entity, ResourceLocation id) {
				if (entity instanceof ServerPlayer player)
					return player.m_8952_().m_12711_(id);
				if (entity.m_9236_().m_5776_() && entity instanceof LocalPlayer localPlayer)
					return localPlayer.m_108631_().m_12711_(id);
				return false;
			}
		}.hasRecipe(entity, new ResourceLocation("nuclear_bombs:nuclear_circut_2_recipe"))) {
			if (entity instanceof ServerPlayer _player) {
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("nuclear_bombs:nuclear_circut_2_recipe")});
			}
		}
		if (!new Object() {
			public boolean hasRecipe(Entity entity, ResourceLocation id) {
				if (entity instanceof ServerPlayer player)
					return player.m_8952_().m_12711_(id);
				if (entity.m_9236_().m_5776_() && entity instanceof LocalPlayer localPlayer)
					return localPlayer.m_108631_().m_12711_(id);
				return false;
			}
		}.hasRecipe(entity, new ResourceLocation("nuclear_bombs:nuclear_circut_3"))) {
			if (entity instanceof ServerPlayer _player) {
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("nuclear_bombs:nuclear_circut_3")});
			}
		}
		if (!new Object() {
			public boolean hasRecipe(Entity entity, ResourceLocation id) {
				if (entity instanceof ServerPlayer player)
					return player.m_8952_().m_12711_(id);
				if (entity.m_9236_().m_5776_() && entity instanceof LocalPlayer localPlayer)
					return localPlayer.m_108631_().m_12711_(id);
				return false;
			}
		}.hasRecipe(entity, new ResourceLocation("nuclear_bombs:machine_circut_recipe"))) {
			if (entity instanceof ServerPlayer _player) {
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("nuclear_bombs:machine_circut_recipe")});
			}
		}
	}
}
