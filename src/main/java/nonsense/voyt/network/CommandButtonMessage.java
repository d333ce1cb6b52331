/*
 * Defines a client-to-server payload with a button index and a block position, encoded as four
 * ints in the order buttonID, x, y, z. It is registered with the mod's network setup during common
 * setup. handleData ignores anything that is not serverbound and queues handleButtonAction,
 * disconnecting the sender with the exception's message if that work throws. handleButtonAction
 * first checks that the chunk column under x and z is loaded, then runs the single procedure
 * chosen by the index, passing the level and position.
 */
package nonsense.voyt.network;

import net.minecraft.core.SectionPos;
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
import nonsense.voyt.procedures.CommandChatProcedure;
import nonsense.voyt.procedures.CommandClearProcedure;
import nonsense.voyt.procedures.CommandDayProcedure;
import nonsense.voyt.procedures.CommandNightProcedure;
import nonsense.voyt.procedures.CommandP1Procedure;
import nonsense.voyt.procedures.CommandP2Procedure;
import nonsense.voyt.procedures.CommandP3Procedure;
import nonsense.voyt.procedures.CommandP4Procedure;
import nonsense.voyt.procedures.CommandP5Procedure;
import nonsense.voyt.procedures.CommandP6Procedure;
import nonsense.voyt.procedures.CommandP7Procedure;
import nonsense.voyt.procedures.CommandP8Procedure;
import nonsense.voyt.procedures.CommandP9Procedure;
import nonsense.voyt.procedures.CommandRainProcedure;
import nonsense.voyt.procedures.CommandRespawnProcedure;
import nonsense.voyt.procedures.CommandTeleportProcedure;

@EventBusSubscriber
public record CommandButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<CommandButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("nonsense", "command_buttons"));
	/**
	 * The reader relies on left-to-right argument evaluation, so it consumes the four ints in
	 * exactly the order the writer emitted them. Reordering either side breaks the other.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, CommandButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, CommandButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new CommandButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<CommandButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final CommandButtonMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// Work is queued rather than run on the calling thread, and a failure ends the
			// sender's connection instead of passing silently.
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	/**
	 * Indexes 0 to 15 each map to one procedure. Teleport (1) and chat (2) also receive the
	 * player, while the rest get only the level and position. An index outside 0 to 15 does
	 * nothing.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// Block coordinates become chunk coordinates with blockToSectionCoord, which shifts right
		// by four: x = 17 gives 1, and x = -1 gives -1, not 0. Only x and z are checked, so y
		// plays no part in the loaded test.
		if (!world.getChunkSource().hasChunk(SectionPos.blockToSectionCoord(x), SectionPos.blockToSectionCoord(z)))
			return;
		if (buttonID == 0) {

			// The tested indexes are all distinct, so even though every test is a separate if, at
			// most one procedure runs per packet.
			CommandRespawnProcedure.execute(world, x, y, z);
		}
		if (buttonID == 1) {

			CommandTeleportProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {

			CommandChatProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {

			CommandClearProcedure.execute(world, x, y, z);
		}
		if (buttonID == 4) {

			CommandDayProcedure.execute(world, x, y, z);
		}
		if (buttonID == 5) {

			CommandNightProcedure.execute(world, x, y, z);
		}
		if (buttonID == 6) {

			CommandRainProcedure.execute(world, x, y, z);
		}
		if (buttonID == 7) {

			CommandP1Procedure.execute(world, x, y, z);
		}
		if (buttonID == 8) {

			CommandP2Procedure.execute(world, x, y, z);
		}
		if (buttonID == 9) {

			CommandP3Procedure.execute(world, x, y, z);
		}
		if (buttonID == 10) {

			CommandP4Procedure.execute(world, x, y, z);
		}
		if (buttonID == 11) {

			CommandP5Procedure.execute(world, x, y, z);
		}
		if (buttonID == 12) {

			CommandP6Procedure.execute(world, x, y, z);
		}
		if (buttonID == 13) {

			CommandP7Procedure.execute(world, x, y, z);
		}
		if (buttonID == 14) {

			CommandP8Procedure.execute(world, x, y, z);
		}
		if (buttonID == 15) {

			// Index 15 is the highest handled, and the nine numbered procedures fill indexes 7 to
			// 15 in order.
			CommandP9Procedure.execute(world, x, y, z);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registration pairs this type with its codec and handler so incoming packets reach
		// handleData.
		NonsenseMod.addNetworkMessage(CommandButtonMessage.TYPE, CommandButtonMessage.STREAM_CODEC, CommandButtonMessage::handleData);
	}
}
