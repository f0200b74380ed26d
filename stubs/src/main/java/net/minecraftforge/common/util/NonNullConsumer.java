// Stand-in for Forge's NonNullConsumer, not the game's code: see README.md.
package net.minecraftforge.common.util;

/** Stand-in for Forge's NonNullConsumer. */
@FunctionalInterface
public interface NonNullConsumer<T> {
	void accept(T value);
}
