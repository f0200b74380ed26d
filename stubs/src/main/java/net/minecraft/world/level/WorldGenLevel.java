// Stand-in for Minecraft's WorldGenLevel, not the game's code: see README.md.
package net.minecraft.world.level;

import net.minecraft.server.level.ServerLevel;

/** Stand-in for Minecraft's WorldGenLevel. */
public interface WorldGenLevel extends LevelAccessor {
	ServerLevel m_6018_();
}
