// Stand-in for Mojang's PoseStack, not the game's code: see README.md.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Mojang's PoseStack: what is drawn with it is recorded, in order. */
public class PoseStack {
	private final List<String> drawn = new ArrayList<>();

	/**
	 * Minecraft's PoseStack holds matrices and records nothing.
	 */
	public void record(String what) {
		drawn.add(what);
	}

	/** What was drawn with this stack: "blit <texture> x,y wxh" and "text <shown text> x,y" lines. */
	public List<String> drawn() {
		return drawn;
	}
}
