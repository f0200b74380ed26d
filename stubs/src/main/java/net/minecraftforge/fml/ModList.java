// Stand-in for Forge's ModList, not the game's code: see README.md.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Forge's ModList: the ids of the loaded mods. */
public class ModList {
	private static final ModList INSTANCE = new ModList();
	private final List<String> modIds = new ArrayList<>(List.of("minecraft"));

	public static ModList get() {
		return INSTANCE;
	}

	public List<String> getModIds() {
		return modIds;
	}

	public boolean isLoaded(String modId) {
		return modIds.contains(modId);
	}
}
