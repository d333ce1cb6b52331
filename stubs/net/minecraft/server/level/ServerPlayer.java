// Stand-in.
package net.minecraft.server.level;

import java.util.OptionalInt;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import io.netty.buffer.Unpooled;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.network.StandInConnection;

public class ServerPlayer extends Player {
	public final MinecraftServer server;
	private int containerCounter;

	// Stand-in constructor: no game profile or client information.
	public ServerPlayer(MinecraftServer server, ServerLevel level) { super(level); this.server = server; }

	// Opens the server menu and sends the client its type, id, title and extra data to open its own.
	@Override
	public OptionalInt openMenu(@Nullable MenuProvider menuProvider, Consumer<RegistryFriendlyByteBuf> extraDataWriter) {
		if (menuProvider == null) return OptionalInt.empty();
		if (containerMenu != inventoryMenu) closeContainer();
		int id = containerCounter = containerCounter % 100 + 1;
		AbstractContainerMenu menu = menuProvider.createMenu(id, getInventory(), this);
		if (menu == null) return OptionalInt.empty();
		RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer());
		extraDataWriter.accept(buf);
		byte[] data = new byte[buf.readableBytes()];
		buf.readBytes(data);
		MenuType<?> type = menu.getType();
		Component title = menuProvider.getDisplayName();
		// Minecraft sends an open-screen packet and sets up menu syncing here; this stub instead
		// queues a callback that builds the client screen straight from a copy of the extra data.
		StandInConnection.queueToClient(client -> MenuScreens.create(type, id, title, new RegistryFriendlyByteBuf(Unpooled.wrappedBuffer(data))));
		containerMenu = menu;
		return OptionalInt.of(id);
	}

	@Override
	public void closeContainer() {
		StandInConnection.queueToClient(client -> ((LocalPlayer) client).clientSideCloseContainer());
		doCloseContainer();
	}

	public void doCloseContainer() { containerMenu.removed(this); containerMenu = inventoryMenu; }
}
