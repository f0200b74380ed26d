// Stand-in for Minecraft's ServerLevel, not the game's code: see README.md.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.storage.DimensionDataStorage;

/** Stand-in for Minecraft's ServerLevel: one dimension on the server; the particles sent in it are recorded. */
public class ServerLevel extends Level implements WorldGenLevel {
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage = new DimensionDataStorage();
	private final List<String> particles = new ArrayList<>();

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
		super(dimension, false);
		this.server = server;
	}

	public MinecraftServer m_7654_() {
		return server;
	}

	@Override
	public ServerLevel m_6018_() {
		return this;
	}

	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}

	public List<ServerPlayer> m_6907_() {
		List<ServerPlayer> players = new ArrayList<>();
		for (Entity entity : entities())
			if (entity instanceof ServerPlayer player)
				players.add(player);
		return players;
	}

	public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
		// Returns count even with no players here; the game returns how many players it was sent
		// to.
		particles.add(type + " x" + count);
		return count;
	}

	/** The particles sent here, as "type xcount", oldest first (recorded by the stand-in). */
	public List<String> sentParticles() {
		return particles;
	}

	/** tick: game time advances and every entity but the players (ticked by the server) takes its tick. */
	public void m_8793_() {
		gameTime++;
		for (Entity entity : new ArrayList<>(entities()))
			if (!(entity instanceof ServerPlayer))
				entity.m_8119_();
	}
}
