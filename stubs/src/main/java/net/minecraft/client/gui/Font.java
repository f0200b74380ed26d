// Stand-in for Minecraft's Font, not the game's code: see README.md.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.network.chat.Component;

/** Stand-in for Minecraft's Font: drawn text is recorded on the PoseStack as shown (translated). */
public class Font {
	public int m_92889_(PoseStack poseStack, Component text, float x, float y, int color) {
		String shown = text.getString();
		poseStack.record("text " + shown + " " + (int) x + "," + (int) y);
		// Fixed six per character, unlike Minecraft.
		return (int) x + shown.length() * 6;
	}
}
