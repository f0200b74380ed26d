package net.minecraft.stats;

/** Stand-in for Minecraft's ServerRecipeBook. */
public class ServerRecipeBook extends RecipeBook {
}
