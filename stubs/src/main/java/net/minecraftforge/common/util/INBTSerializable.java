// Stand-in for Forge's INBTSerializable, not the game's code: see README.md.
package net.minecraftforge.common.util;

import net.minecraft.nbt.Tag;

/** Stand-in for Forge's INBTSerializable. */
public interface INBTSerializable<T extends Tag> {
	T serializeNBT();

	void deserializeNBT(T nbt);
}
