// Stand-in for Minecraft's ServerRecipeBook, not the game's code: see README.md.
package net.minecraft.stats;

/** Stand-in for Minecraft's ServerRecipeBook. */
public class ServerRecipeBook extends RecipeBook {
}
