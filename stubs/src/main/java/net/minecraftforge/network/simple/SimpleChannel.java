// Stand-in for Forge's SimpleChannel, not the game's code: see README.md.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * Stand-in for Forge's SimpleChannel. A message is encoded into a buffer, decoded again and handed
 * to its handler on the other side: to the server with its sender, to the client with none.
 */
public class SimpleChannel {
	private record Registration<M>(int index, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final ResourceLocation name;
	private final Map<Class<?>, Registration<?>> byType = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		for (Registration<?> r : byType.values())
			if (r.index == index)
				throw new IllegalArgumentException("Message index " + index + " is taken on " + name);
		byType.put(messageType, new Registration<>(index, encoder, decoder, messageConsumer));
	}

	public <M> void sendToServer(M message) {
		Minecraft minecraft = Minecraft.m_91087_();
		LocalPlayer player = minecraft == null ? null : minecraft.f_91074_;
		if (player == null || player.serverSide() == null)
			throw new IllegalStateException("No connection to a server");
		deliver(message, player.serverSide());
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		for (ServerPlayer player : target.players())
			if (player.client() != null)
				deliver(message, null);
	}

	@SuppressWarnings("unchecked")
	private <M> void deliver(M message, ServerPlayer sender) {
		Registration<M> registration = (Registration<M>) byType.get(message.getClass());
		if (registration == null)
			throw new IllegalStateException("Unregistered message " + message.getClass().getName() + " on " + name);
		// Unlike Forge, which sends the buffer over the connection and runs the handler on a
		// network thread, the handler here runs at once on the caller's thread, before send or
		// sendToServer returns.
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		registration.encoder.accept(message, buffer);
		M decoded = registration.decoder.apply(buffer);
		NetworkEvent.Context context = new NetworkEvent.Context(sender);
		registration.handler.accept(decoded, () -> context);
	}
}
