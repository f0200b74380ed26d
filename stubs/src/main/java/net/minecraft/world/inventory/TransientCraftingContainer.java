// Stand-in for Minecraft's TransientCraftingContainer, not the game's code: see README.md.
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;

/** Stand-in for Minecraft's TransientCraftingContainer: a crafting grid of width by height slots. */
public class TransientCraftingContainer extends SimpleContainer implements CraftingContainer {
	public TransientCraftingContainer(AbstractContainerMenu menu, int width, int height) {
		super(width * height);
	}
}
