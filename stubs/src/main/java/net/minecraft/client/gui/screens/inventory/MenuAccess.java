// Stand-in for Minecraft's MenuAccess, not the game's code: see README.md.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.world.inventory.AbstractContainerMenu;

/** Stand-in for Minecraft's MenuAccess. */
public interface MenuAccess<T extends AbstractContainerMenu> {
	T m_6262_();
}
