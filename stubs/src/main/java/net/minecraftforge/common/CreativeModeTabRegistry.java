// Stand-in for Forge's CreativeModeTabRegistry, not the game's code: see README.md.
package net.minecraftforge.common;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;

/** Stand-in for Forge's CreativeModeTabRegistry: the tabs mods registered, by name. */
public class CreativeModeTabRegistry {
	private static final Map<ResourceLocation, CreativeModeTab> tabs = new LinkedHashMap<>();

	public static void register(ResourceLocation name, CreativeModeTab tab) {
		tabs.put(name, tab);
	}

	public static CreativeModeTab getTab(ResourceLocation name) {
		return tabs.get(name);
	}
}
