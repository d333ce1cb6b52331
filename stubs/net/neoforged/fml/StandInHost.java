// Stand-in.
// The host: does the loader's part for the one mod on the class path, then holds a single-player game
// (a server level with its player, a client level with its local player).
package net.neoforged.fml;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.network.StandInConnection;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class StandInHost {
	private static IEventBus modEventBus, gameEventBus;

	public final IEventBus modBus = modEventBus, gameBus = gameEventBus;
	public final MinecraftServer server = new MinecraftServer();
	public final ServerLevel level = server.overworld();
	public final ServerPlayer player = new ServerPlayer(server, level);
	public final ClientLevel clientLevel = new ClientLevel();
	public final LocalPlayer clientPlayer = new LocalPlayer(clientLevel);

	private StandInHost() {
		Minecraft.getInstance().level = clientLevel;
		Minecraft.getInstance().player = clientPlayer;
		Minecraft.getInstance().screen = null;
		StandInConnection.reset();
	}

	// Loads the mod once per run; every call gives a new game over the same registries.
	public static synchronized StandInHost boot() {
		if (modEventBus == null) {
			load();
		}
		return new StandInHost();
	}

	public void tick() {
		StandInConnection.deliverToServer(player);
		for (ServerLevel serverLevel : listOf(server.getAllLevels())) {
			serverLevel.tick(() -> true);
		}
		clientLevel.tick(() -> true);
		StandInConnection.deliverToClient(clientPlayer);
	}

	private static List<ServerLevel> listOf(Iterable<ServerLevel> levels) {
		List<ServerLevel> list = new ArrayList<>();
		levels.forEach(list::add);
		return list;
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			tick();
		}
	}

	private static void load() {
		modEventBus = BusBuilder.builder().build();
		gameEventBus = BusBuilder.builder().build();
		try {
			for (Class<?> type : modClasses()) {
				if (type.isAnnotationPresent(Mod.class)) {
					// Only a constructor taking exactly one IEventBus is used, so a mod class
					// without one fails the load, while the game's loader also accepts
					// ModContainer and Dist parameters.
					type.getConstructor(IEventBus.class).newInstance(modEventBus);
				}
				// The annotation's Dist list and modid are ignored, so every subscriber is
				// registered, unlike the game's loader.
				if (type.isAnnotationPresent(EventBusSubscriber.class)) {
					subscribe(type);
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("loading the mod failed", e);
		}
		// RegisterEvent goes out for these six registries only, where the game's loader posts one
		// per registry.
		for (var key : List.of(Registries.BLOCK, Registries.ENTITY_TYPE, Registries.ITEM, Registries.BLOCK_ENTITY_TYPE, Registries.MENU, Registries.CREATIVE_MODE_TAB)) {
			modEventBus.post(new RegisterEvent(key));
		}
		// Client-only events are posted on every boot in this fixed order, where the game's loader
		// posts them only on a client.
		for (Event event : List.of(new FMLCommonSetupEvent(), new EntityAttributeCreationEvent(), new RegisterSpawnPlacementsEvent(), new RegisterCapabilitiesEvent(),
				new RegisterPayloadHandlersEvent(), new EntityRenderersEvent.RegisterLayerDefinitions(), new EntityRenderersEvent.RegisterRenderers(),
				new RegisterMenuScreensEvent(), new RegisterClientExtensionsEvent())) {
			modEventBus.post(event);
		}
	}

	// Each static @SubscribeEvent method goes to the mod bus when its event is a mod-bus event, else to the game bus.
	@SuppressWarnings("unchecked")
	private static void subscribe(Class<?> type) {
		for (Method method : type.getDeclaredMethods()) {
			SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
			if (subscribe == null || !Modifier.isStatic(method.getModifiers()) || method.getParameterCount() != 1) {
				continue;
			}
			Class<Event> eventType = (Class<Event>) method.getParameterTypes()[0];
			IEventBus bus = IModBusEvent.class.isAssignableFrom(eventType) ? modEventBus : gameEventBus;
			method.setAccessible(true);
			Consumer<Event> listener = event -> {
				try {
					method.invoke(null, event);
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(method + " failed", e.getCause() != null ? e.getCause() : e);
				}
			};
			bus.addListener(subscribe.priority(), subscribe.receiveCanceled(), eventType, listener);
		}
	}

	// The classes of the mod: everything under the class path root that holds its neoforge.mods.toml.
	private static List<Class<?>> modClasses() throws Exception {
		URI toml = StandInHost.class.getClassLoader().getResource("META-INF/neoforge.mods.toml").toURI();
		Path root = "jar".equals(toml.getScheme()) ? FileSystems.newFileSystem(toml, java.util.Map.of()).getPath("/") : Path.of(toml).getParent().getParent();
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files::iterator) {
				String name = root.relativize(file).toString().replace('\\', '/');
				// Classes under net/ or com/ are skipped, so mod classes there are never
				// constructed or subscribed, unlike the game's loader, which scans the whole mod
				// file.
				if (name.endsWith(".class") && !name.startsWith("net/") && !name.startsWith("com/") && !name.contains("module-info")) {
					classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, StandInHost.class.getClassLoader()));
				}
			}
		}
		return classes;
	}

	// The start command: boots the mod and prints what it registered.
	public static void main(String[] args) {
		boot();
		print("block", BuiltInRegistries.BLOCK);
		print("item", BuiltInRegistries.ITEM);
		print("block entity type", BuiltInRegistries.BLOCK_ENTITY_TYPE);
		print("entity type", BuiltInRegistries.ENTITY_TYPE);
		print("menu type", BuiltInRegistries.MENU);
		print("creative tab", BuiltInRegistries.CREATIVE_MODE_TAB);
	}

	private static void print(String what, Registry<?> registry) {
		List<String> ids = registry.keySet().stream().filter(id -> id.getNamespace().equals("nonsense")).map(ResourceLocation::toString).sorted().toList();
		System.out.println(ids.size() + " " + what + (ids.size() == 1 ? "" : "s") + ": " + String.join(", ", ids));
	}
}
