// Stand-in for Mojang's InputConstants, not the game's code: see README.md.
package com.mojang.blaze3d.platform;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for Mojang's InputConstants: which keys are down. */
public class InputConstants {
	private static final Set<Integer> down = new HashSet<>();

	/**
	 * Ignores window, unlike GLFW's per-window lookup.
	 */
	public static boolean m_84830_(long window, int key) {
		return down.contains(key);
	}

	/** Used by the keyboard handler, which is in another package. */
	public static void setKeyDown(int key, boolean isDown) {
		if (isDown)
			down.add(key);
		else
			down.remove(key);
	}
}
