// Stand-in for Minecraft's Registry, not the game's code: see README.md.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

/** Stand-in for Minecraft's Registry: values looked up by key. */
public interface Registry<T> {
	Holder.Reference<T> m_246971_(ResourceKey<T> key);
}
