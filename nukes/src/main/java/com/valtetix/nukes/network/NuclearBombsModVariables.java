/*
 * Holds the mod's shared state and keeps clients in step with it. A config flag is read from a
 * JSON file at common setup. One world-wide boolean lives in saved data kept with the overworld,
 * and twelve per-player booleans sit on a capability that is attached to each player and saved
 * with it. Server-side values reach clients through two messages registered at setup, and the
 * client applies each on its main thread. On login the server pushes both the player's flags and
 * the world flag to that player.
 */
package com.valtetix.nukes.network;

import com.valtetix.nukes.NuclearBombsMod;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class NuclearBombsModVariables {
	/**
	 * Read from config/nuclear_bombs.json at common setup; the file is written with easy mode off
	 * when it is absent.
	 */
	public static boolean easymodenuclear = false;

	/**
	 * Runs at common setup. It registers both sync messages with their encoder, decoder and
	 * handler, then loads nuclear_bombs.json from the game's config directory.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		NuclearBombsMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
		NuclearBombsMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
		readConfig(FMLPaths.CONFIGDIR.get().resolve("nuclear_bombs.json"));
	}

	/**
	 * Parses the file as a JSON object and reads easymodenuclear. An empty file (Gson yields
	 * null), a missing key or any IOException leaves the flag false. For example,
	 * {"easymodenuclear": true} gives true and {} gives false. When the file is absent it writes a
	 * pretty-printed default with the flag false, so the next start finds a file to edit.
	 */
	private static void readConfig(Path file) {
		Gson gson = new GsonBuilder().setPrettyPrinting().create();
		try {
			if (Files.exists(file)) {
				JsonObject config = gson.fromJson(Files.readString(file), JsonObject.class);
				easymodenuclear = config != null && config.has("easymodenuclear") && config.get("easymodenuclear").getAsBoolean();
			} else {
				JsonObject config = new JsonObject();
				config.addProperty("easymodenuclear", false);
				// The folders are created first because writeString cannot create a file whose
				// parent directory does not exist.
				Files.createDirectories(file.getParent());
				Files.writeString(file, gson.toJson(config));
				easymodenuclear = false;
			}
		} catch (IOException e) {
			easymodenuclear = false;
		}
	}

	/**
	 * Registers PlayerVariables as a capability type; PLAYER_VARIABLES_CAPABILITY below is looked
	 * up by that same type.
	 */
	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	/**
	 * These handlers sit on the game event bus, while the enclosing class listens on the mod bus.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// Only the server side acts. If a player lacks the capability, a fresh all-false
			// PlayerVariables is sent instead, so the client still gets defaults. The world flag
			// goes only to the joining player.
			if (!event.getEntity().m_9236_().m_5776_()) {
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
				if (event.getEntity() instanceof ServerPlayer player)
					NuclearBombsMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), new SavedDataSyncMessage(MapVariables.get(player.m_9236_())));
			}
		}

		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Attaches one provider, and so one PlayerVariables, to every Player under the id
			// nuclear_bombs:player_variables. Other entities get nothing.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("nuclear_bombs", "player_variables"), new PlayerVariablesProvider());
		}
	}

	/**
	 * A single world-wide flag kept as saved data under DATA_NAME. The server copy is persisted;
	 * the client copy holds only what the last sync message set.
	 */
	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "nuclear_bombs_mapvars";
		public boolean non = false;

		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		public void read(CompoundTag nbt) {
			// A missing key reads as false, so new saved data starts with non false.
			non = nbt.m_128471_("non");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128379_("non", non);
			return nbt;
		}

		/**
		 * Marks the data dirty so it gets saved. Then, only on a server-side Level, it broadcasts
		 * the value to every connected client. Changing non without calling this leaves the change
		 * unsaved and unseen by clients.
		 */
		public void syncData(LevelAccessor world) {
			this.m_77762_();
			if (world instanceof Level && !world.m_5776_())
				NuclearBombsMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(this));
		}

		/**
		 * The client's copy, shared by every client-side caller and overwritten by
		 * SavedDataSyncMessage.
		 */
		static MapVariables clientSide = new MapVariables();

		/**
		 * On a server the data comes from the overworld's storage and is created if absent, so
		 * every dimension sees the same instance. Any other accessor, a client level included,
		 * gets clientSide.
		 */
		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel serverLevel) {
				return serverLevel.m_7654_().m_129783_().m_8895_().m_164861_(MapVariables::load, MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	/**
	 * Carries the world flag as one boolean. The buffer constructor must read exactly what buffer
	 * writes.
	 */
	public static class SavedDataSyncMessage {
		private final boolean non;

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			this.non = buffer.readBoolean();
		}

		public SavedDataSyncMessage(MapVariables data) {
			this.non = data.non;
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeBoolean(message.non);
		}

		/**
		 * The assignment is queued onto the main thread rather than done where the packet is
		 * decoded.
		 */
		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> MapVariables.clientSide.non = message.non);
			context.setPacketHandled(true);
		}
	}

	/**
	 * Looked up by the PlayerVariables type; providers compare requests against this exact
	 * instance.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	/**
	 * Owns one PlayerVariables per player and hands it out through a lazy optional. The NBT round
	 * trip here is how the flags survive saving and loading.
	 */
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability gets an empty optional, so only this mod's capability reaches
			// the data.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * Twelve per-player flags, all false on a new player. writeNBT, readNBT and the sync message's
	 * KEYS must name the same fields; a field left out of one of them is lost or reads back as
	 * false.
	 */
	public static class PlayerVariables {
		public boolean startfuse = false;
		public boolean thermoactive = false;
		public boolean rainbowactivebomb = false;
		public boolean foliageactive = false;
		public boolean oceanactivebomb = false;
		public boolean endactivebomb = false;
		public boolean sculkactivebomb = false;
		public boolean netheractivebomb = false;
		public boolean stoneactivebomb = false;
		public boolean deepslateactivebomb = false;
		public boolean centrifugehum = false;
		public boolean reactorsound = false;

		/**
		 * Sends a snapshot of the flags to that player alone. For any entity other than a
		 * ServerPlayer, including client-side players, nothing is sent.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				NuclearBombsMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128379_("startfuse", startfuse);
			nbt.m_128379_("thermoactive", thermoactive);
			nbt.m_128379_("rainbowactivebomb", rainbowactivebomb);
			nbt.m_128379_("foliageactive", foliageactive);
			nbt.m_128379_("oceanactivebomb", oceanactivebomb);
			nbt.m_128379_("endactivebomb", endactivebomb);
			nbt.m_128379_("sculkactivebomb", sculkactivebomb);
			nbt.m_128379_("netheractivebomb", netheractivebomb);
			nbt.m_128379_("stoneactivebomb", stoneactivebomb);
			nbt.m_128379_("deepslateactivebomb", deepslateactivebomb);
			nbt.m_128379_("centrifugehum", centrifugehum);
			nbt.m_128379_("reactorsound", reactorsound);
			return nbt;
		}

		/**
		 * Expects a CompoundTag, as writeNBT produces; any other Tag type fails the cast. Keys
		 * absent from the tag read as false.
		 */
		public void readNBT(Tag tag) {
			CompoundTag nbt = (CompoundTag) tag;
			startfuse = nbt.m_128471_("startfuse");
			thermoactive = nbt.m_128471_("thermoactive");
			rainbowactivebomb = nbt.m_128471_("rainbowactivebomb");
			foliageactive = nbt.m_128471_("foliageactive");
			oceanactivebomb = nbt.m_128471_("oceanactivebomb");
			endactivebomb = nbt.m_128471_("endactivebomb");
			sculkactivebomb = nbt.m_128471_("sculkactivebomb");
			netheractivebomb = nbt.m_128471_("netheractivebomb");
			stoneactivebomb = nbt.m_128471_("stoneactivebomb");
			deepslateactivebomb = nbt.m_128471_("deepslateactivebomb");
			centrifugehum = nbt.m_128471_("centrifugehum");
			reactorsound = nbt.m_128471_("reactorsound");
		}
	}

	/**
	 * Puts the flags on the wire as twelve raw booleans in KEYS order, not as NBT. Both ends must
	 * share that order, or values land in the wrong fields.
	 */
	public static class PlayerVariablesSyncMessage {
		private final CompoundTag data;

		/**
		 * Rebuilds a CompoundTag from the booleans so that the handler can reuse readNBT.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new CompoundTag();
			for (String key : KEYS)
				this.data.m_128379_(key, buffer.readBoolean());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			// Built from writeNBT, so any key in KEYS that writeNBT leaves out is encoded as
			// false.
			this.data = (CompoundTag) data.writeNBT();
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			for (String key : KEYS)
				buffer.writeBoolean(message.data.m_128471_(key));
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// On the client's main thread, this writes into the local player's capability. If the
			// capability is missing, the data goes into a throwaway PlayerVariables and is
			// dropped.
			context.enqueueWork(() -> Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).readNBT(message.data));
			context.setPacketHandled(true);
		}

		/**
		 * The order fixes the wire layout; for example, the third boolean on the wire is
		 * rainbowactivebomb.
		 */
		private static final String[] KEYS = {"startfuse", "thermoactive", "rainbowactivebomb", "foliageactive", "oceanactivebomb", "endactivebomb", "sculkactivebomb", "netheractivebomb", "stoneactivebomb", "deepslateactivebomb", "centrifugehum",
				"reactorsound"};
	}
}
