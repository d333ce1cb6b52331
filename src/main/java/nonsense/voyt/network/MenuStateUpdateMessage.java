/*
 * The codec writes the element type, the name, a one-byte kind tag with the value, and then the
 * update flag, and reads them back in that order. On arrival, the handler runs on the main thread
 * and stores the value in the receiving player's open menu under the same "type:name" key that
 * MenuAccessor builds. On the client it may also pass the value to the screen, and registerMessage
 * hooks everything in at common setup.
 */
package nonsense.voyt.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

import nonsense.voyt.NonsenseMod;
import nonsense.voyt.init.NonsenseModMenus;
import nonsense.voyt.init.NonsenseModScreens;

/**
 * Carries one element state of the open menu to the other side. The state is a String (text box)
 * or a Double (slider).
 */
@EventBusSubscriber
public record MenuStateUpdateMessage(int elementType, String name, Object elementState, boolean needClientUpdate) implements CustomPacketPayload {
	public static final Type<MenuStateUpdateMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(NonsenseMod.MODID, "menu_state_update"));
	public static final StreamCodec<RegistryFriendlyByteBuf, MenuStateUpdateMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, MenuStateUpdateMessage message) -> {
		buffer.writeInt(message.elementType);
		buffer.writeUtf(message.name);
		if (message.elementState instanceof String string) {
			// Tag 0 marks a string and the decoder treats any other tag as a double, so writer and
			// reader must agree on both tags.
			buffer.writeByte(0);
			buffer.writeUtf(string);
		} else if (message.elementState instanceof Number number) {
			buffer.writeByte(1);
			// Any Number becomes a double, so an Integer 5 arrives as Double 5.0, and getMenuState
			// with an Integer default then returns the default.
			buffer.writeDouble(number.doubleValue());
		} else {
			// A null state, or any type besides String and Number, throws when the message is
			// encoded.
			throw new IllegalArgumentException("Unsupported menu state " + message.elementState);
		}
		buffer.writeBoolean(message.needClientUpdate);
	}, (RegistryFriendlyByteBuf buffer) -> {
		int elementType = buffer.readInt();
		String name = buffer.readUtf();
		byte kind = buffer.readByte();
		Object state = kind == 0 ? buffer.readUtf() : (Object) buffer.readDouble();
		return new MenuStateUpdateMessage(elementType, name, state, buffer.readBoolean());
	});

	@Override
	public Type<MenuStateUpdateMessage> type() {
		return TYPE;
	}

	public static void handleData(final MenuStateUpdateMessage message, final IPayloadContext context) {
		context.enqueueWork(() -> {
			// Stored in whatever menu the receiving player has open; a closed menu drops the update.
			if (context.player().containerMenu instanceof NonsenseModMenus.MenuAccessor menu) {
				menu.getMenuState().put(message.elementType + ":" + message.name, message.elementState);
				// The flow check comes first so that a server never reaches
				// Minecraft.getInstance().
				if (context.flow() == PacketFlow.CLIENTBOUND && message.needClientUpdate && Minecraft.getInstance().screen instanceof NonsenseModScreens.ScreenAccessor accessor)
					accessor.updateMenuState(message.elementType, message.name, message.elementState);
			}
		}).exceptionally(e -> {
			// A failure in the queued work ends the connection the message came on, giving the
			// exception's message as the reason.
			context.connection().disconnect(Component.literal(e.getMessage()));
			return null;
		});
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		NonsenseMod.addNetworkMessage(MenuStateUpdateMessage.TYPE, MenuStateUpdateMessage.STREAM_CODEC, MenuStateUpdateMessage::handleData);
	}
}
