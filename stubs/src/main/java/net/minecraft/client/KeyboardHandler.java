// Stand-in for Minecraft's KeyboardHandler, not the game's code: see README.md.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.gui.screens.Screen;

/**
 * Stand-in for Minecraft's KeyboardHandler (host step): a key press or release. Shift makes the
 * player sneak on both sides; a press while a screen is open goes to the screen's keyPressed.
 */
public class KeyboardHandler {
	private final Minecraft minecraft;

	public KeyboardHandler(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	/** keyPress: action 1 is a press, 0 a release. */
	public void m_90893_(long window, int key, int scancode, int action, int modifiers) {
		InputConstants.setKeyDown(key, action != 0);
		if ((key == 340 || key == 344) && minecraft.f_91074_ != null) {
			minecraft.f_91074_.m_20260_(action != 0);
			if (minecraft.f_91074_.serverSide() != null)
				minecraft.f_91074_.serverSide().m_20260_(action != 0);
		}
		Screen screen = minecraft.f_91080_;
		if (screen != null && action == 1)
			screen.m_7933_(key, scancode, modifiers);
	}
}
