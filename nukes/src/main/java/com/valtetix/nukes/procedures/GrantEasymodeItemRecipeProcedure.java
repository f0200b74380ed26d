/*
 * Grants the easy-mode item recipe and easythermorecipe to a server player who lacks them, at
 * login or on a direct execute(Entity) call, but only while the static
 * NuclearBombsModVariables.easymodenuclear is true. The flag is read at call time. Turning it on
 * later grants nothing until the next login or direct call, and turning it off never takes recipes
 * away.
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
public class GrantEasymodeItemRecipeProcedure {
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
		if (NuclearBombsModVariables.easymodenuclear) {
			// Each id is looked up and granted as its own step. The award needs a ServerPlayer, so
			// a LocalPlayer or any other entity is left unchanged even when hasRecipe answers
			// false.
			if (!new Object() {
				public boolean hasRecipe(Entity ent, ResourceLocation recipe) {
					if (ent instanceof ServerPlayer) {
						return ((ServerPlayer) ent).m_8952_().m_12711_(recipe);
					} else if (ent.m_9236_().m_5776_() && ent instanceof LocalPlayer) {
						return ((LocalPlayer) ent).m_108631_().m_12711_(recipe);
					}
					return false;
				}
			}.hasRecipe(entity, new ResourceLocation("nuclear_bombs:easy_mode_item_recipe")) && entity instanceof ServerPlayer _player) {
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("nuclear_bombs:easy_mode_item_recipe")});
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
			}.hasRecipe(entity, new ResourceLocation("nuclear_bombs:easythermorecipe")) && entity instanceof ServerPlayer _player) {
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("nuclear_bombs:easythermorecipe")});
			}
		}
	}
}
