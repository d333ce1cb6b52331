// Stand-in.
package net.minecraft.client;

import javax.annotation.Nullable;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
	private static final Minecraft instance = new Minecraft();
	@Nullable public LocalPlayer player;
	@Nullable public ClientLevel level;
	@Nullable public Screen screen;
	public final Font font = new Font();

	public static Minecraft getInstance() { return instance; }

	// The window is 854x480 at GUI scale 2, so screens are laid out on 427x240.
	public void setScreen(@Nullable Screen screen) {
		if (this.screen != null) this.screen.removed();
		this.screen = screen;
		if (screen != null) screen.init(this, 427, 240);
	}
}
