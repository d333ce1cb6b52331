// Stand-in.
package net.neoforged.neoforge.network;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

public final class PacketDistributor {
	// The stand-in has one client: the server player's connection leads to the local player.
	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload, CustomPacketPayload... payloads) {
		StandInConnection.sendToClient(payload);
		for (CustomPacketPayload p : payloads) StandInConnection.sendToClient(p);
	}
}
