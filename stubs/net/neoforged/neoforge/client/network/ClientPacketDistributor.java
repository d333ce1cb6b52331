// Stand-in.
package net.neoforged.neoforge.client.network;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.StandInConnection;

public final class ClientPacketDistributor {
	public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... payloads) {
		// Only queues the payloads here; their handlers run when deliverToServer is called.
		StandInConnection.sendToServer(payload);
		for (CustomPacketPayload p : payloads) StandInConnection.sendToServer(p);
	}
}
