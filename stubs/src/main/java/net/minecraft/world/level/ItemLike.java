// Stand-in for Minecraft's ItemLike, not the game's code: see README.md.
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

/** Stand-in for Minecraft's ItemLike: anything that has an item form. */
public interface ItemLike {
	Item m_5456_();
}
