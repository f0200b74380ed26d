/*
 * Grants nuclear_book_recipe and nuclear_book_recipe_f_2 to a server player at login or on a
 * direct execute(Entity) call, skipping each id the player's recipe book already holds.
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
public class GrantNuclearBookRecipeProcedure {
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
		// The two checks are independent: a player holding only the first id is granted just the
		// second, and a player holding both gets nothing.
		if (!new Object() {
			public boolean hasRecipe(Entity ent, ResourceLocation recipe) {
				if (ent instanceof ServerPlayer) {
					return ((ServerPlayer) ent).m_8952_().m_12711_(recipe);
				} else if (ent.m_9236_().m_5776_() && ent instanceof LocalPlayer) {
					return ((LocalPlayer) ent).m_108631_().m_12711_(recipe);
				}
				return false;
			}
		}.hasRecipe(entity, new ResourceLocation("nuclear_bombs:nuclear_book_recipe")) && entity instanceof ServerPlayer _player) {
			// Only a ServerPlayer is awarded. A LocalPlayer may get an answer from its local book
			// when m_5776_ is true, but that answer never leads to a grant.
			_player.m_7902_(new ResourceLocation[]{new ResourceLocation("nuclear_bombs:nuclear_book_recipe")});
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
		}.hasRecipe(entity, new ResourceLocation("nuclear_bombs:nuclear_book_recipe_f_2")) && entity instanceof ServerPlayer _player) {
			_player.m_7902_(new ResourceLocation[]{new ResourceLocation("nuclear_bombs:nuclear_book_recipe_f_2")});
		}
	}
}
