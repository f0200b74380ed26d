// Stand-in for Minecraft's PlayerList, not the game's code: see README.md.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

/** Stand-in for Minecraft's PlayerList: the players logged in to the server. */
public class PlayerList {
	private final List<ServerPlayer> players = new ArrayList<>();

	public PlayerList(MinecraftServer server) {
	}

	public List<ServerPlayer> m_11314_() {
		return players;
	}

	/**
	 * placeNewPlayer (host step): the player joins its level, the client (if one is running and has
	 * no player yet) joins with it, and PlayerLoggedInEvent is posted.
	 */
	public void m_11261_(ServerPlayer player) {
		Minecraft minecraft = Minecraft.m_91087_();
		if (minecraft != null && minecraft.f_91074_ == null)
			minecraft.joinWorld(player);
		players.add(player);
		player.m_9236_().m_7967_(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}
}
