// Stand-in for Forge's Capability, not the game's code: see README.md.
package net.minecraftforge.common.capabilities;

/** Stand-in for Forge's Capability: a named kind of attachable data. */
public class Capability<T> {
	private final String name;
	boolean registered;

	Capability(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public boolean isRegistered() {
		return registered;
	}
}
