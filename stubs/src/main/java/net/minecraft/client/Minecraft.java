// Stand-in for Minecraft's Minecraft, not the game's code: see README.md.
package net.minecraft.client;

import javax.annotation.Nullable;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;

/** Stand-in for Minecraft's Minecraft: the client, its player, its level and the screen it shows. */
public class Minecraft {
	private static Minecraft instance;
	public LocalPlayer f_91074_;
	public ClientLevel f_91073_;
	@Nullable
	public Screen f_91080_;
	public final Font f_91062_ = new Font();
	public final KeyboardHandler f_91068_ = new KeyboardHandler(this);
	/**
	 * Fixed GUI size; Minecraft takes it from the window's scaled size.
	 */
	private final int guiWidth = 427, guiHeight = 240;

	public Minecraft() {
		instance = this;
	}

	public static Minecraft m_91087_() {
		return instance;
	}

	public void m_91152_(@Nullable Screen screen) {
		if (f_91080_ != null)
			f_91080_.m_7861_();
		f_91080_ = screen;
		if (screen != null)
			screen.m_6575_(this, guiWidth, guiHeight);
	}

	/** The client side of a login: a client level of the player's dimension and a LocalPlayer linked to the server player. */
	public void joinWorld(ServerPlayer serverPlayer) {
		f_91073_ = new ClientLevel(serverPlayer.m_9236_().m_46472_());
		f_91074_ = new LocalPlayer(this, f_91073_, serverPlayer);
		f_91074_.m_6034_(serverPlayer.m_20185_(), serverPlayer.m_20186_(), serverPlayer.m_20189_());
		f_91073_.m_7967_(f_91074_);
		serverPlayer.connect(f_91074_);
	}
}
