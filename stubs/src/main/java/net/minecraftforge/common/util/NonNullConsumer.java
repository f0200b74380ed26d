package net.minecraftforge.common.util;

/** Stand-in for Forge's NonNullConsumer. */
@FunctionalInterface
public interface NonNullConsumer<T> {
	void accept(T value);
}
