// Stand-in for Forge's NonNullSupplier, not the game's code: see README.md.
package net.minecraftforge.common.util;

/** Stand-in for Forge's NonNullSupplier. */
@FunctionalInterface
public interface NonNullSupplier<T> {
	T get();
}
