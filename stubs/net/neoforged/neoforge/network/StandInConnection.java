// Stand-in.
// The single-player connection: a payload is encoded with its registered codec when sent, queued, and
// decoded and handled, in order, when the host's tick delivers its direction.
package net.neoforged.neoforge.network;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import io.netty.buffer.Unpooled;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.Connection;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public final class StandInConnection {
	private record Registration<T extends CustomPacketPayload>(StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {}

	private static final Map<CustomPacketPayload.Type<?>, Registration<?>> PAYLOADS = new HashMap<>();
	private static final Queue<Consumer<Player>> TO_SERVER = new ArrayDeque<>(), TO_CLIENT = new ArrayDeque<>();
	private static Connection connection = new Connection();

	public static <T extends CustomPacketPayload> void register(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
		if (PAYLOADS.putIfAbsent(type, new Registration<>(codec, handler)) != null) throw new IllegalStateException("Payload " + type.id() + " registered twice");
	}

	public static void reset() { TO_SERVER.clear(); TO_CLIENT.clear(); connection = new Connection(); }
	public static void sendToServer(CustomPacketPayload payload) { TO_SERVER.add(encode(payload, PacketFlow.SERVERBOUND)); }
	public static void sendToClient(CustomPacketPayload payload) { TO_CLIENT.add(encode(payload, PacketFlow.CLIENTBOUND)); }
	// Vanilla packets (open screen, close container) are queued as what their handler does.
	public static void queueToServer(Consumer<Player> packet) { TO_SERVER.add(packet); }
	public static void queueToClient(Consumer<Player> packet) { TO_CLIENT.add(packet); }
	public static void deliverToServer(ServerPlayer player) { deliver(TO_SERVER, player); }
	public static void deliverToClient(LocalPlayer player) { deliver(TO_CLIENT, player); }

	/**
	 * Each packet is polled even while the connection is closed, so packets queued then are
	 * dropped, not held for later.
	 */
	private static void deliver(Queue<Consumer<Player>> queue, Player player) {
		for (Consumer<Player> packet; (packet = queue.poll()) != null;)
			if (connection.isConnected()) packet.accept(player);
	}

	@SuppressWarnings("unchecked")
	private static <T extends CustomPacketPayload> Consumer<Player> encode(T payload, PacketFlow flow) {
		Registration<T> reg = (Registration<T>) PAYLOADS.get(payload.type());
		if (reg == null) throw new IllegalStateException("Payload " + payload.type().id() + " is not registered");
		RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer());
		reg.codec().encode(buf, payload);
		byte[] bytes = new byte[buf.readableBytes()];
		buf.readBytes(bytes);
		return player -> reg.handler().handle(reg.codec().decode(new RegistryFriendlyByteBuf(Unpooled.wrappedBuffer(bytes))), new IPayloadContext() {
			public Connection connection() { return connection; }
			public Player player() { return player; }
			public PacketFlow flow() { return flow; }
			// Delivery already runs on the game thread, so the work runs at once.
			public CompletableFuture<Void> enqueueWork(Runnable task) {
				try { task.run(); return CompletableFuture.completedFuture(null); } catch (RuntimeException e) { return CompletableFuture.failedFuture(e); }
			}
		});
	}
}
