// Stand-in for Forge's CapabilityManager, not the game's code: see README.md.
package net.minecraftforge.common.capabilities;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Forge's CapabilityManager: one Capability per type name. */
public class CapabilityManager {
	private static final Map<String, Capability<?>> capabilities = new HashMap<>();

	@SuppressWarnings("unchecked")
	public static <T> Capability<T> get(CapabilityToken<T> token) {
		return (Capability<T>) capabilities.computeIfAbsent(token.getType(), Capability::new);
	}

	static void register(Class<?> type) {
		capabilities.computeIfAbsent(type.getName(), Capability::new).registered = true;
	}
}
