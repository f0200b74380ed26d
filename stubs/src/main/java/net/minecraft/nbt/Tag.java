// Stand-in for Minecraft's Tag, not the game's code: see README.md.
package net.minecraft.nbt;

/** Stand-in for Minecraft's Tag: an NBT value. */
public interface Tag {
}
