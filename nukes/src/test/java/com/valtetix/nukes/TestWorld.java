/*
 * Builds a client Minecraft, a server with its m_129783_ level, and one ServerPlayer added through
 * m_6846_().m_11261_. It offers the steps tests take: ticking, setting blocks, right-clicks, key
 * presses, widget clicks, opening menus, and reading or filling the open menu's slots. The static
 * initializer runs once per JVM, so every world in a run shares the loaded registries and the
 * config file in GAME_DIR. Fields initialize in declaration order, so server exists before level
 * and player, and client is read only once the constructor has added the player.
 */
package com.valtetix.nukes;

import com.valtetix.nukes.network.NuclearBombsModVariables;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.network.NetworkHooks;

/** A world of the stand-in with the mod loaded and one logged-in player, and the host's steps the tests take. */
final class TestWorld {
	/**
	 * A new temporary directory for each JVM run. LoadingTest reads and rewrites
	 * config/nuclear_bombs.json inside it.
	 */
	static final Path GAME_DIR;

	static {
		try {
			GAME_DIR = Files.createTempDirectory("nukes-game");
		} catch (IOException e) {
			// If the directory cannot be created, class initialisation fails, and every test that
			// touches TestWorld fails with it.
			throw new UncheckedIOException(e);
		}
		// The paths are set before loadMods so that the mods find the game directory there.
		FMLPaths.loadAbsolutePaths(GAME_DIR);
		ModLoader.loadMods();
	}

	final Minecraft minecraft = new Minecraft();
	final MinecraftServer server = new MinecraftServer();
	final ServerLevel level = server.m_129783_();
	final ServerPlayer player = new ServerPlayer(server, level);
	final LocalPlayer client;

	TestWorld() {
		// The position is set before the player is added to the server.
		player.m_6034_(0.5, 100, 0.5);
		server.m_6846_().m_11261_(player);
		// client comes from minecraft.f_91074_ only after the player has been added. MenuTest and
		// ScreenTest use it as the client side's player.
		client = minecraft.f_91074_;
	}

	/**
	 * Each m_5705_ call is one server tick, so zero or a negative count runs none.
	 */
	void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			server.m_5705_();
	}

	void set(BlockPos pos, Block block) {
		level.m_7731_(pos, block.m_49966_(), 3);
	}

	Block block(BlockPos pos) {
		return level.m_8055_(pos).m_60734_();
	}

	/**
	 * Both ends are inclusive on every axis. If a from coordinate is larger than the matching to
	 * coordinate, that axis runs no iterations and nothing is set.
	 */
	void fill(BlockPos from, BlockPos to, Block block) {
		for (int x = from.m_123341_(); x <= to.m_123341_(); x++)
			for (int y = from.m_123342_(); y <= to.m_123342_(); y++)
				for (int z = from.m_123343_(); z <= to.m_123343_(); z++)
					set(new BlockPos(x, y, z), block);
	}

	InteractionResult rightClick(BlockPos pos) {
		// Aims at the block's top face: the hit point is the centre in x and z and the top in y,
		// with Direction.UP, using whatever the main hand holds.
		return player.f_8941_.m_7179_(player, level, player.m_21120_(InteractionHand.MAIN_HAND), InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5), Direction.UP, pos, false));
	}

	InteractionResult useHeldItem() {
		return player.f_8941_.m_6261_(player, level, player.m_21120_(InteractionHand.MAIN_HAND), InteractionHand.MAIN_HAND);
	}

	void holdShift(boolean down) {
		// Sends only a down or an up for key 340, without the paired release that pressKey adds.
		minecraft.f_91068_.m_90893_(0L, 340, 0, down ? 1 : 0, 0);
	}

	void pressKey(int key) {
		// Action 1 and then 0: a press followed by a release of the same key.
		minecraft.f_91068_.m_90893_(0L, key, 0, 1, 0);
		minecraft.f_91068_.m_90893_(0L, key, 0, 0, 0);
	}

	void click(AbstractWidget widget) {
		// Clicks the widget's centre with button 0: half of m_5711_ right of m_252754_ and half of
		// m_93694_ below m_252907_. The click goes to whatever screen is current, so with no
		// screen open this throws NullPointerException.
		minecraft.f_91080_.m_6375_(widget.m_252754_() + widget.m_5711_() / 2.0, widget.m_252907_() + widget.m_93694_() / 2.0, 0);
	}

	/** The host opening a menu type for the player at a position, as a block or item of the mod would. */
	void open(MenuType<?> type, BlockPos pos) {
		NetworkHooks.openScreen(player, new MenuProvider() {
			@Override
			public Component m_5446_() {
				return Component.m_237113_("test");
			}

			@Override
			public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player p) {
				// The buffer carries only pos, written with m_130064_, for the menu type's create
				// to read back.
				return type.create(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
			}
		}, pos);
	}

	ItemStack slot(int index) {
		// Indices count slots in the menu open right now, not in the player's inventory.
		return player.f_36096_.f_38839_.get(index).m_7993_();
	}

	void putInSlot(int index, ItemStack stack) {
		player.f_36096_.f_38839_.get(index).m_5852_(stack);
	}

	NuclearBombsModVariables.PlayerVariables vars() {
		// orElse(null), so a player without the capability gives null.
		return player.getCapability(NuclearBombsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	String lastMessage() {
		// Returns the newest action-bar message, or null when none has been sent.
		return player.actionBarMessages().isEmpty() ? null : player.actionBarMessages().get(player.actionBarMessages().size() - 1);
	}
}
