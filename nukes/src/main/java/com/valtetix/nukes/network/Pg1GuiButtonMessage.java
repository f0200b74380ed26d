/*
 * A client-to-server message for the guide book's buttons. It carries a button id and a block
 * position and, on the server, opens another book page for the sender. The handler defers to the
 * main thread. handleButtonAction checks that the position is loaded and maps ids 0 to 3 to four
 * menus, and openPage opens the chosen one with the position passed through to the menu.
 */
package com.valtetix.nukes.network;

import com.valtetix.nukes.NuclearBombsMod;
import com.valtetix.nukes.init.NuclearBombsModMenus;

import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkHooks;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class Pg1GuiButtonMessage {
	/**
	 * Written and read as four ints in this order by buffer and the buffer constructor.
	 */
	private final int buttonID, x, y, z;

	public Pg1GuiButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public Pg1GuiButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(Pg1GuiButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(Pg1GuiButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			handleButtonAction(entity, message.buttonID, message.x, message.y, message.z);
		});
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46749_(new BlockPos(x, y, z)))
			return;
		// Ids 0 to 3 open PG_25_TON, PG_310_TON, PG_420_TON and IGNITE_GUI in turn. Any other id
		// does nothing, though the position check still runs first.
		if (buttonID == 0) {
			openPage(entity, x, y, z, NuclearBombsModMenus.PG_25_TON.get());
		}
		if (buttonID == 1) {
			openPage(entity, x, y, z, NuclearBombsModMenus.PG_310_TON.get());
		}
		if (buttonID == 2) {
			openPage(entity, x, y, z, NuclearBombsModMenus.PG_420_TON.get());
		}
		if (buttonID == 3) {
			openPage(entity, x, y, z, NuclearBombsModMenus.IGNITE_GUI.get());
		}
	}

	/**
	 * Screens can only be opened for a ServerPlayer; for any other Player this does nothing.
	 * openScreen also sends _bpos to the client as extra data, and the server-side menu gets the
	 * same position written into a new buffer, so the menu constructors on both sides read x, y
	 * and z.
	 */
	private static void openPage(Player entity, int x, int y, int z, MenuType<?> page) {
		if (entity instanceof ServerPlayer _ent) {
			BlockPos _bpos = new BlockPos(x, y, z);
			NetworkHooks.openScreen(_ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					// A fixed literal title, shared by every page opened here and not translated.
					return Component.m_237113_("Nuclear Bombs Book");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					return page.create(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		NuclearBombsMod.addNetworkMessage(Pg1GuiButtonMessage.class, Pg1GuiButtonMessage::buffer, Pg1GuiButtonMessage::new, Pg1GuiButtonMessage::handler);
	}
}
