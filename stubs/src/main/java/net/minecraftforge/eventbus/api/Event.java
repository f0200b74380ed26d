// Stand-in for Forge's Event, not the game's code: see README.md.
package net.minecraftforge.eventbus.api;

/** Stand-in for Forge's Event: the base of everything posted on an event bus. */
public class Event {
	private boolean canceled;

	public boolean isCanceled() {
		return canceled;
	}

	public void setCanceled(boolean canceled) {
		this.canceled = canceled;
	}
}
