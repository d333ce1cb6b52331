// Stand-in.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.StandInConnection;

public class LocalPlayer extends Player {
	// Stand-in constructor.
	public LocalPlayer(ClientLevel level) { super(level); }

	@Override
	public void closeContainer() {
		StandInConnection.queueToServer(server -> ((ServerPlayer) server).doCloseContainer());
		clientSideCloseContainer();
	}

	public void clientSideCloseContainer() {
		super.closeContainer();
		Minecraft.getInstance().setScreen(null);
	}
}
