/*
 * Grants a fixed list of the mod's recipe ids to a player when they log in, skipping any id the
 * player is found to hold already. The login handler and the public single-argument entry point
 * both lead into one private method, which runs the same check-then-grant block for each id in
 * turn. Each block builds a throwaway anonymous object whose hasRecipe method checks the id
 * through m_12711_, and a grant through m_7902_ is made only for a ServerPlayer. No fields are
 * kept, so every call checks each id again.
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
public class GrantThermonuclearrecipeProcedure {
	/**
	 * Runs on each login, passing event.getEntity() as the joining player; the ServerPlayer
	 * branches below are what let this path grant anything.
	 */
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		execute(event, event.getEntity());
	}

	/**
	 * Entry point for callers without an event; it passes null for the event, which the private
	 * method allows because its body never reads it.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	// Unlocks each of the mod's bomb recipes the player does not know yet.
	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity must stop here, because hasRecipe would otherwise call ent.m_9236_() on it
		// whenever it is not a ServerPlayer.
		if (entity == null)
			return;
		// Every block below follows this pattern: evaluate hasRecipe, and go on to the grant only
		// when it returns false. The id string appears twice in each block, once in the check and
		// once in the grant, so editing one copy without the other would test one recipe and grant
		// another.
		if (!(new Object() {
			public boolean hasRecipe(Entity ent, ResourceLocation recipe) {
				if (ent instanceof ServerPlayer serverPlayer) {
					return serverPlayer.m_8952_().m_12711_(recipe);
				} else if (ent.m_9236_().m_5776_() && ent instanceof LocalPlayer localPlayer) {
					return localPlayer.m_108631_().m_12711_(recipe);
				}
				// Any other entity counts as lacking the recipe; for example, a mob passed to
				// execute gets false here, and the ServerPlayer guard below then skips the grant,
				// so nothing happens.
				return false;
			}
		}.hasRecipe(entity, new ResourceLocation("nuclear_bombs:thermonuclearrecipe")))) {
			// m_7902_ takes an array, and each block wraps its one id in a one-element array
			// instead of batching all ids into a single call.
			if (entity instanceof ServerPlayer serverPlayer)
				serverPlayer.m_7902_(
						new ResourceLocation[] { new ResourceLocation("nuclear_bombs:thermonuclearrecipe") });
		}
		if (!(new Object() {
			public boolean hasRecipe(Entity ent, ResourceLocation recipe) {
				if (ent instanceof ServerPlayer serverPlayer) {
					return serverPlayer.m_8952_().m_12711_(recipe);
				} else if (ent.m_9236_().m_5776_() && ent instanceof LocalPlayer localPlayer) {
					return localPlayer.m_108631_().m_12711_(recipe);
				}
				return false;
			}
		}.hasRecipe(entity, new ResourceLocation("nuclear_bombs:dye_mixture_recipe")))) {
			if (entity instanceof ServerPlayer serverPlayer)
				serverPlayer.m_7902_(
						new ResourceLocation[] { new ResourceLocation("nuclear_bombs:dye_mixture_recipe") });
		}
		if (!(new Object() {
			public boolean hasRecipe(Entity ent, ResourceLocation recipe) {
				if (ent instanceof ServerPlayer serverPlayer) {
					return serverPlayer.m_8952_().m_12711_(recipe);
				} else if (ent.m_9236_().m_5776_() && ent instanceof LocalPlayer localPlayer) {
					return localPlayer.m_108631_().m_12711_(recipe);
				}
				return false;
			}
		}.hasRecipe(entity, new ResourceLocation("nuclear_bombs:foliage_bomb_recipe")))) {
			if (entity instanceof ServerPlayer serverPlayer)
				serverPlayer.m_7902_(
						new ResourceLocation[] { new ResourceLocation("nuclear_bombs:foliage_bomb_recipe") });
		}
		// From here on, each block differs from the first only in its id, so adding a recipe means
		// copying a whole block and changing both strings.
		if (!(new Object() {
			public boolean hasRecipe(Entity ent, ResourceLocation recipe) {
				if (ent instanceof ServerPlayer serverPlayer) {
					return serverPlayer.m_8952_().m_12711_(recipe);
				} else if (ent.m_9236_().m_5776_() && ent instanceof LocalPlayer localPlayer) {
					return localPlayer.m_108631_().m_12711_(recipe);
				}
				return false;
			}
		}.hasRecipe(entity, new ResourceLocation("nuclear_bombs:ocean_bomb_recipe")))) {
			if (entity instanceof ServerPlayer serverPlayer)
				serverPlayer.m_7902_(
						new ResourceLocation[] { new ResourceLocation("nuclear_bombs:ocean_bomb_recipe") });
		}
		if (!(new Object() {
			public boolean hasRecipe(Entity ent, ResourceLocation recipe) {
				if (ent instanceof ServerPlayer serverPlayer) {
					return serverPlayer.m_8952_().m_12711_(recipe);
				} else if (ent.m_9236_().m_5776_() && ent instanceof LocalPlayer localPlayer) {
					return localPlayer.m_108631_().m_12711_(recipe);
				}
				return false;
			}
		}.hasRecipe(entity, new ResourceLocation("nuclear_bombs:end_bomb_recipe")))) {
			if (entity instanceof ServerPlayer serverPlayer)
				serverPlayer
						.m_7902_(new ResourceLocation[] { new ResourceLocation("nuclear_bombs:end_bomb_recipe") });
		}
		if (!(new Object() {
			public boolean hasRecipe(Entity ent, ResourceLocation recipe) {
				if (ent instanceof ServerPlayer serverPlayer) {
					return serverPlayer.m_8952_().m_12711_(recipe);
				} else if (ent.m_9236_().m_5776_() && ent instanceof LocalPlayer localPlayer) {
					return localPlayer.m_108631_().m_12711_(recipe);
				}
				return false;
			}
		}.hasRecipe(entity, new ResourceLocation("nuclear_bombs:sculk_bomb_recipe")))) {
			if (entity instanceof ServerPlayer serverPlayer)
				serverPlayer.m_7902_(
						new ResourceLocation[] { new ResourceLocation("nuclear_bombs:sculk_bomb_recipe") });
		}
		if (!(new Object() {
			public boolean hasRecipe(Entity ent, ResourceLocation recipe) {
				if (ent instanceof ServerPlayer serverPlayer) {
					return serverPlayer.m_8952_().m_12711_(recipe);
				} else if (ent.m_9236_().m_5776_() && ent instanceof LocalPlayer localPlayer) {
					return localPlayer.m_108631_().m_12711_(recipe);
				}
				return false;
			}
		}.hasRecipe(entity, new ResourceLocation("nuclear_bombs:nether_bomb_recipe")))) {
			if (entity instanceof ServerPlayer serverPlayer)
				serverPlayer
						.m_7902_(new ResourceLocation[] { new ResourceLocation("nuclear_bombs:nether_bomb_recipe") });
		}
		if (!(new Object() {
			public boolean hasRecipe(Entity ent, ResourceLocation recipe) {
				if (ent instanceof ServerPlayer serverPlayer) {
					return serverPlayer.m_8952_().m_12711_(recipe);
				} else if (ent.m_9236_().m_5776_() && ent instanceof LocalPlayer localPlayer) {
					return localPlayer.m_108631_().m_12711_(recipe);
				}
				return false;
			}
		}.hasRecipe(entity, new ResourceLocation("nuclear_bombs:stone_bomb_recipe")))) {
			if (entity instanceof ServerPlayer serverPlayer)
				serverPlayer
						.m_7902_(new ResourceLocation[] { new ResourceLocation("nuclear_bombs:stone_bomb_recipe") });
		}
		// Blocks run in source order and each one checks before it grants, so a later block with
		// an id that an earlier block already granted finds it again through the same check.
		if (!(new Object() {
			public boolean hasRecipe(Entity ent, ResourceLocation recipe) {
				if (ent instanceof ServerPlayer serverPlayer) {
					return serverPlayer.m_8952_().m_12711_(recipe);
				} else if (ent.m_9236_().m_5776_() && ent instanceof LocalPlayer localPlayer) {
					return localPlayer.m_108631_().m_12711_(recipe);
				}
				return false;
			}
		}.hasRecipe(entity, new ResourceLocation("nuclear_bombs:deepslate_bomb_recipe")))) {
			if (entity instanceof ServerPlayer serverPlayer)
				serverPlayer
						.m_7902_(new ResourceLocation[] { new ResourceLocation("nuclear_bombs:deepslate_bomb_recipe") });
		}
		if (!(new Object() {
			public boolean hasRecipe(Entity ent, ResourceLocation recipe) {
				if (ent instanceof ServerPlayer serverPlayer) {
					return serverPlayer.m_8952_().m_12711_(recipe);
				} else if (ent.m_9236_().m_5776_() && ent instanceof LocalPlayer localPlayer) {
					return localPlayer.m_108631_().m_12711_(recipe);
				}
				return false;
			}
		}.hasRecipe(entity, new ResourceLocation("nuclear_bombs:deepslate_bomb_recipe")))) {
			if (entity instanceof ServerPlayer serverPlayer)
				serverPlayer
						.m_7902_(new ResourceLocation[] { new ResourceLocation("nuclear_bombs:deepslate_bomb_recipe") });
		}
		if (!(new Object() {
			public boolean hasRecipe(Entity ent, ResourceLocation recipe) {
				if (ent instanceof ServerPlayer serverPlayer) {
					return serverPlayer.m_8952_().m_12711_(recipe);
				} else if (ent.m_9236_().m_5776_() && ent instanceof LocalPlayer localPlayer) {
					return localPlayer.m_108631_().m_12711_(recipe);
				}
				return false;
			}
		}.hasRecipe(entity, new ResourceLocation("nuclear_bombs:rainbow_bomb_recipe")))) {
			// After this last grant the method returns nothing, so a caller cannot tell how many
			// ids were new.
			if (entity instanceof ServerPlayer serverPlayer)
				serverPlayer
						.m_7902_(new ResourceLocation[] { new ResourceLocation("nuclear_bombs:rainbow_bomb_recipe") });
		}
	}
}
