// Stand-in for Minecraft's GuiComponent, not the game's code: see README.md.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

/** Stand-in for Minecraft's GuiComponent (1.19.4): blit draws the bound texture, recorded on the PoseStack. */
public class GuiComponent {
	public static void m_93133_(PoseStack poseStack, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		// Ignores u, v and texture size.
		poseStack.record("blit " + RenderSystem.m_157203_(0) + " " + x + "," + y + " " + width + "x" + height);
	}
}
