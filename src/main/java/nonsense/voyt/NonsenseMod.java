/*
 * Sets up the mod. The constructor attaches each deferred register to the mod event bus and
 * subscribes registerNetworking. addNetworkMessage queues payload registrations in the shared
 * static MESSAGES list, and registerNetworking replays them against one registrar when the payload
 * event fires. Anything queued after that event has already fired is never registered.
 */
package nonsense.voyt;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

import nonsense.voyt.init.NonsenseModBlockEntities;
import nonsense.voyt.init.NonsenseModBlocks;
import nonsense.voyt.init.NonsenseModEntities;
import nonsense.voyt.init.NonsenseModItems;
import nonsense.voyt.init.NonsenseModMenus;
import nonsense.voyt.init.NonsenseModTabs;

@Mod("nonsense")
public class NonsenseMod {
	public static final String MODID = "nonsense";
	/**
	 * Payloads collected through addNetworkMessage; each is registered both ways once the payload
	 * registration event fires.
	 */
	private static final List<Consumer<PayloadRegistrar>> MESSAGES = new ArrayList<>();

	public NonsenseMod(IEventBus modEventBus) {
		// Every register must be attached here, or its entries never reach the game.
		NonsenseModBlocks.REGISTRY.register(modEventBus);
		NonsenseModItems.REGISTRY.register(modEventBus);
		NonsenseModBlockEntities.REGISTRY.register(modEventBus);
		NonsenseModEntities.REGISTRY.register(modEventBus);
		NonsenseModMenus.REGISTRY.register(modEventBus);
		NonsenseModTabs.REGISTRY.register(modEventBus);
		// The method reference listens for RegisterPayloadHandlersEvent, the type taken from
		// registerNetworking's parameter.
		modEventBus.addListener(this::registerNetworking);
	}

	public static <T extends CustomPacketPayload> void addNetworkMessage(CustomPacketPayload.Type<T> id, StreamCodec<? super RegistryFriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
		// Registration is deferred: the lambda captures id, codec and handler and runs only when
		// registerNetworking applies it. playBidirectional lets the payload travel in either
		// direction.
		MESSAGES.add(registrar -> registrar.playBidirectional(id, reader, handler));
	}

	private void registerNetworking(RegisterPayloadHandlersEvent event) {
		// Every queued payload is registered under the network version "1".
		PayloadRegistrar registrar = event.registrar("1");
		// Applies queued registrations in the order addNetworkMessage was called; an empty list
		// registers nothing.
		MESSAGES.forEach(message -> message.accept(registrar));
	}
}
