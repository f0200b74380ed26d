// Stand-in for Minecraft's ServerPlayer, not the game's code: see README.md.
package net.minecraft.server.level;

import javax.annotation.Nullable;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.stats.ServerRecipeBook;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

/** Stand-in for Minecraft's ServerPlayer: the server side of a player, linked to its client's LocalPlayer if it has one. */
public class ServerPlayer extends Player {
	public final MinecraftServer f_8924_;
	public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode(this);
	private final ServerRecipeBook recipeBook = new ServerRecipeBook();
	private final PlayerAdvancements advancements;
	private int containerCounter;
	private LocalPlayer client;
	private boolean disconnected;

	public ServerPlayer(MinecraftServer server, ServerLevel level) {
		super(level);
		this.f_8924_ = server;
		this.advancements = new PlayerAdvancements(this);
	}

	/** The client this player plays on, or none (the stand-in's link for the connection). */
	@Nullable
	public LocalPlayer client() {
		return client;
	}

	public void connect(LocalPlayer client) {
		this.client = client;
	}

	public ServerRecipeBook m_8952_() {
		return recipeBook;
	}

	public PlayerAdvancements m_8960_() {
		return advancements;
	}

	public int m_7902_(ResourceLocation[] recipes) {
		int added = 0;
		for (ResourceLocation id : recipes) {
			if (recipeBook.add(id))
				added++;
			// Each id reaches the client here, not just new ones as in the game.
			if (client != null)
				client.m_108631_().add(id);
		}
		return added;
	}

	public int m_9217_() {
		containerCounter = containerCounter % 100 + 1;
		return containerCounter;
	}

	public boolean m_9232_() {
		return disconnected;
	}

	/** closeContainer: the client closes its screen, then the server closes its menu. */
	@Override
	public void m_6915_() {
		// Calls the client directly here; the game sends a close packet.
		if (client != null)
			client.clientSideCloseContainer();
		m_9230_();
	}

	/** doCloseContainer: the open menu is told it is removed and the inventory menu is open again. */
	public void m_9230_() {
		f_36096_.m_6877_(this);
		f_36096_ = f_36095_;
	}

	/** doTick: one tick of this player between PlayerTickEvent START and END. */
	public void m_9240_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		m_8119_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}
}
