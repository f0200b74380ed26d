// Stand-in for Minecraft's ClientRecipeBook, not the game's code: see README.md.
package net.minecraft.client;

import net.minecraft.stats.RecipeBook;

/** Stand-in for Minecraft's ClientRecipeBook. */
public class ClientRecipeBook extends RecipeBook {
}
