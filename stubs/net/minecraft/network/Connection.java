// Stand-in.
package net.minecraft.network;

import net.minecraft.network.chat.Component;

// One end of the stand-in's single-player connection; once disconnected, nothing more is delivered.
public class Connection {
	private Component disconnectReason;

	public void disconnect(Component reason) { if (disconnectReason == null) disconnectReason = reason; }
	public boolean isConnected() { return disconnectReason == null; }
}
