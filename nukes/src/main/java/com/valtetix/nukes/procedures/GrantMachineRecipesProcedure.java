/*
 * Grants six machine recipe ids to each server player at login, and again whenever execute(Entity)
 * is called. Each block asks an anonymous hasRecipe about one id. When that id is missing and the
 * entity is a ServerPlayer, the block awards it as a single-element array. The blocks do not
 * depend on each other, so their order only sets the order of the awards, and a player missing
 * some ids receives just those.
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
public class GrantMachineRecipesProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity returns before any lookup or award.
		if (entity == null)
			return;
		// hasRecipe reads the ServerPlayer recipe book first. The LocalPlayer branch needs m_5776_
		// true, and any other entity counts as lacking the recipe. That still grants nothing,
		// because the award requires a ServerPlayer.
		if (!new Object() {
			public boolean hasRecipe(Entity ent, ResourceLocation recipe) {
				if (ent instanceof ServerPlayer) {
					return ((ServerPlayer) ent).m_8952_().m_12711_(recipe);
				} else if (ent.m_9236_().m_5776_() && ent instanceof LocalPlayer) {
					return ((LocalPlayer) ent).m_108631_().m_12711_(recipe);
				}
				return false;
			}
		}.hasRecipe(entity, new ResourceLocation("nuclear_bombs:compressor_recipe")) && entity instanceof ServerPlayer _player) {
			// Each block names its id twice, once in the check and once in the grant. Both copies
			// must match; otherwise the check never finds the granted recipe and the award is
			// attempted on every call.
			_player.m_7902_(new ResourceLocation[]{new ResourceLocation("nuclear_bombs:compressor_recipe")});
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
		}.hasRecipe(entity, new ResourceLocation("nuclear_bombs:processing_chamber_recipe")) && entity instanceof ServerPlayer _player) {
			_player.m_7902_(new ResourceLocation[]{new ResourceLocation("nuclear_bombs:processing_chamber_recipe")});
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
		}.hasRecipe(entity, new ResourceLocation("nuclear_bombs:explosive_crafter_recipe")) && entity instanceof ServerPlayer _player) {
			_player.m_7902_(new ResourceLocation[]{new ResourceLocation("nuclear_bombs:explosive_crafter_recipe")});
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
		}.hasRecipe(entity, new ResourceLocation("nuclear_bombs:isotopic_seperation_machine_recipe")) && entity instanceof ServerPlayer _player) {
			_player.m_7902_(new ResourceLocation[]{new ResourceLocation("nuclear_bombs:isotopic_seperation_machine_recipe")});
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
		}.hasRecipe(entity, new ResourceLocation("nuclear_bombs:micro_reactor_recipe")) && entity instanceof ServerPlayer _player) {
			_player.m_7902_(new ResourceLocation[]{new ResourceLocation("nuclear_bombs:micro_reactor_recipe")});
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
		}.hasRecipe(entity, new ResourceLocation("nuclear_bombs:centrifugerecipe")) && entity instanceof ServerPlayer _player) {
			// Adding a machine means copying a whole block with the new id in both places. The
			// anonymous class is redefined in each block, so there is no shared helper to extend.
			_player.m_7902_(new ResourceLocation[]{new ResourceLocation("nuclear_bombs:centrifugerecipe")});
		}
	}
}
