/*
 * Defines a client-to-server payload that carries a button index and a block position, written as
 * four ints in the order buttonID, x, y, z. registerMessage adds it to the mod's network
 * registration during common setup. handleData acts only on serverbound packets and queues
 * handleButtonAction to run later, disconnecting the sender with the exception message if that
 * work fails. handleButtonAction does nothing unless the chunk at the position is loaded, and
 * otherwise runs the single procedure chosen by the index.
 */
package nonsense.voyt.network;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

import nonsense.voyt.NonsenseMod;
import nonsense.voyt.procedures.Cd0Procedure;
import nonsense.voyt.procedures.Cd10Procedure;
import nonsense.voyt.procedures.Cd11Procedure;
import nonsense.voyt.procedures.Cd12Procedure;
import nonsense.voyt.procedures.Cd1Procedure;
import nonsense.voyt.procedures.Cd2Procedure;
import nonsense.voyt.procedures.Cd3Procedure;
import nonsense.voyt.procedures.Cd4Procedure;
import nonsense.voyt.procedures.Cd5Procedure;
import nonsense.voyt.procedures.Cd6Procedure;
import nonsense.voyt.procedures.Cd7Procedure;
import nonsense.voyt.procedures.Cd8Procedure;
import nonsense.voyt.procedures.Cd9Procedure;

@EventBusSubscriber
public record CoderButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<CoderButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("nonsense", "coder_buttons"));
	/**
	 * The writer and reader must keep the same field order, because Java evaluates constructor
	 * arguments left to right and the reader rebuilds buttonID, x, y, z from four ints in that
	 * order.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, CoderButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, CoderButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new CoderButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<CoderButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final CoderButtonMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// enqueueWork defers the action instead of running it on the calling thread. If the
			// work throws, exceptionally closes the connection and uses the exception's message as
			// the reason.
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	/**
	 * Indexes 0 to 11 run Cd1 to Cd12 with only the player, and index 12 runs Cd0 with the level
	 * and position as well. Any other index falls through every test and does nothing.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// If the chunk holding the sent position is not loaded, the method returns before any
		// procedure runs.
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		if (buttonID == 0) {

			Cd1Procedure.execute(entity);
		}
		if (buttonID == 1) {

			Cd2Procedure.execute(entity);
		}
		if (buttonID == 2) {

			Cd3Procedure.execute(entity);
		}
		if (buttonID == 3) {

			Cd4Procedure.execute(entity);
		}
		if (buttonID == 4) {

			Cd5Procedure.execute(entity);
		}
		if (buttonID == 5) {

			Cd6Procedure.execute(entity);
		}
		if (buttonID == 6) {

			Cd7Procedure.execute(entity);
		}
		if (buttonID == 7) {

			Cd8Procedure.execute(entity);
		}
		if (buttonID == 8) {

			Cd9Procedure.execute(entity);
		}
		if (buttonID == 9) {

			Cd10Procedure.execute(entity);
		}
		if (buttonID == 10) {

			Cd11Procedure.execute(entity);
		}
		if (buttonID == 11) {

			Cd12Procedure.execute(entity);
		}
		if (buttonID == 12) {

			Cd0Procedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// The type, codec and handler are registered together so that a received packet is decoded
		// and then handled.
		NonsenseMod.addNetworkMessage(CoderButtonMessage.TYPE, CoderButtonMessage.STREAM_CODEC, CoderButtonMessage::handleData);
	}
}
