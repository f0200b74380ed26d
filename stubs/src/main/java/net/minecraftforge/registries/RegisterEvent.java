// Stand-in for Forge's RegisterEvent, not the game's code: see README.md.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;

/** Stand-in for Forge's RegisterEvent: fired on each mod bus once per registry. */
public class RegisterEvent extends Event {
	private final IForgeRegistry<?> registry;

	public RegisterEvent(IForgeRegistry<?> registry) {
		this.registry = registry;
	}

	public ResourceLocation getRegistryKey() {
		return registry.getRegistryName();
	}

	public IForgeRegistry<?> getForgeRegistry() {
		return registry;
	}
}
