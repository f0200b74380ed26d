// Stand-in for Minecraft's Ingredient, not the game's code: see README.md.
package net.minecraft.world.item.crafting;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

/** Stand-in for Minecraft's Ingredient: matches stacks of the given items. */
public class Ingredient {
	private final List<ItemLike> items;

	private Ingredient(List<ItemLike> items) {
		this.items = items;
	}

	public static Ingredient m_43929_(ItemLike... items) {
		return new Ingredient(List.of(items));
	}

	public boolean test(ItemStack stack) {
		// A null stack throws here; Minecraft's returns false.
		return items.stream().anyMatch(i -> i.m_5456_() == stack.m_41720_());
	}
}
