// Stand-in for Minecraft's RecipeBook, not the game's code: see README.md.
package net.minecraft.stats;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

/** Stand-in for Minecraft's RecipeBook: the recipe ids a player knows. */
public class RecipeBook {
	private final Set<ResourceLocation> known = new HashSet<>();

	public boolean m_12711_(ResourceLocation id) {
		return known.contains(id);
	}

	/** The ids this book holds. */
	public Set<ResourceLocation> known() {
		return known;
	}

	public boolean add(ResourceLocation id) {
		return known.add(id);
	}
}
