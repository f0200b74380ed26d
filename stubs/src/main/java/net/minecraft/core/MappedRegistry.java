// Stand-in for Minecraft's MappedRegistry, not the game's code: see README.md.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;

/** Stand-in for Minecraft's MappedRegistry: a registry kept in a map. */
public class MappedRegistry<T> implements Registry<T> {
	private final Map<ResourceKey<T>, Holder.Reference<T>> byKey = new HashMap<>();

	public Holder.Reference<T> m_255290_(ResourceKey<T> key, T value) {
		Holder.Reference<T> holder = new Holder.Reference<>(value);
		byKey.put(key, holder);
		return holder;
	}

	@Override
	public Holder.Reference<T> m_246971_(ResourceKey<T> key) {
		Holder.Reference<T> holder = byKey.get(key);
		if (holder == null)
			throw new IllegalStateException("Missing key in registry: " + key);
		return holder;
	}
}
