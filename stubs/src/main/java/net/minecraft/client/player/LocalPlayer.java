// Stand-in for Minecraft's LocalPlayer, not the game's code: see README.md.
package net.minecraft.client.player;

import net.minecraft.client.ClientRecipeBook;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

/** Stand-in for Minecraft's LocalPlayer: the client's player, linked to its server player. */
public class LocalPlayer extends Player {
	private final Minecraft minecraft;
	private final ClientRecipeBook recipeBook = new ClientRecipeBook();
	private final ServerPlayer serverSide;

	public LocalPlayer(Minecraft minecraft, ClientLevel level, ServerPlayer serverSide) {
		super(level);
		this.minecraft = minecraft;
		this.serverSide = serverSide;
	}

	public ClientRecipeBook m_108631_() {
		return recipeBook;
	}

	/** The server side of this player (the stand-in's link for the connection). */
	public ServerPlayer serverSide() {
		return serverSide;
	}

	/** closeContainer: the server closes its menu, then the client closes its screen. */
	@Override
	public void m_6915_() {
		// Calls the server player directly here; the game sends a close packet instead.
		if (serverSide != null)
			serverSide.m_9230_();
		clientSideCloseContainer();
	}

	public void clientSideCloseContainer() {
		super.m_6915_();
		minecraft.m_91152_(null);
	}
}
