/*
 * On each player login, when easymodenuclear is true, checks three recipe ids and passes any one
 * the ServerPlayer lacks to m_7902_. Each check builds a throwaway anonymous object whose
 * hasRecipe asks m_8952_ for a ServerPlayer or m_108631_ for a LocalPlayer on the m_5776_ side.
 */
package com.valtetix.nukes.procedures;

import com.valtetix.nukes.network.NuclearBombsModVariables;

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
public class ReadConfigExecuteNuclearProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		// The login event's entity is the player checked.
		execute(event, event.getEntity());
	}

	/**
	 * Public entry for other callers; the event is passed as null and is unused.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// When easymodenuclear is false nothing happens, and recipes already held are not taken
		// away.
		if (NuclearBombsModVariables.easymodenuclear) {
			// hasRecipe returns false for any other entity, which enters the award branch, but the
			// award only happens for a ServerPlayer.
			if (!new Object() {
				public boolean hasRecipe(Entity ent, ResourceLocation recipe) {
					if (ent instanceof ServerPlayer player) {
						return player.m_8952_().m_12711_(recipe);
					} else if (ent.m_9236_().m_5776_() && ent instanceof LocalPlayer player) {
						return player.m_108631_().m_12711_(recipe);
					}
					return false;
				}
			}.hasRecipe(entity, new ResourceLocation("nuclear_bombs:easy_10_ton_recipe")))
				if (entity instanceof ServerPlayer _player)
					_player.m_7902_(new ResourceLocation[]{new ResourceLocation("nuclear_bombs:easy_10_ton_recipe")});
			// Same check and award for the easy5tonrecipe id.
			if (!new Object() {
				public boolean hasRecipe(Entity ent, ResourceLocation recipe) {
					if (ent instanceof ServerPlayer player) {
						return player.m_8952_().m_12711_(recipe);
					} else if (ent.m_9236_().m_5776_() && ent instanceof LocalPlayer player) {
						return player.m_108631_().m_12711_(recipe);
					}
					return false;
				}
			}.hasRecipe(entity, new ResourceLocation("nuclear_bombs:easy5tonrecipe")))
				if (entity instanceof ServerPlayer _player)
					_player.m_7902_(new ResourceLocation[]{new ResourceLocation("nuclear_bombs:easy5tonrecipe")});
			// Same check and award for the easy_20_ton_recipe id.
			if (!new Object() {
				public boolean hasRecipe(Entity ent, ResourceLocation recipe) {
					if (ent instanceof ServerPlayer player) {
						return player.m_8952_().m_12711_(recipe);
					} else if (ent.m_9236_().m_5776_() && ent instanceof LocalPlayer player) {
						return player.m_108631_().m_12711_(recipe);
					}
					return false;
				}
			}.hasRecipe(entity, new ResourceLocation("nuclear_bombs:easy_20_ton_recipe")))
				if (entity instanceof ServerPlayer _player)
					_player.m_7902_(new ResourceLocation[]{new ResourceLocation("nuclear_bombs:easy_20_ton_recipe")});
		}
	}
}
