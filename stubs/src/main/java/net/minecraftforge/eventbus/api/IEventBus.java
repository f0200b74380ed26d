// Stand-in for Forge's IEventBus, not the game's code: see README.md.
package net.minecraftforge.eventbus.api;

/** Stand-in for Forge's IEventBus. */
public interface IEventBus {
	void register(Object target);

	void unregister(Object target);

	boolean post(Event event);
}
