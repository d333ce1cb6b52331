// Stand-in.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget implements Renderable, GuiEventListener {
	protected int width, height;
	/**
	 * Fixed here; Minecraft's widgets can be moved with setX and setY.
	 */
	private final int x, y;
	private Component message;
	protected boolean isHovered;
	public boolean active = true, visible = true;
	private boolean focused;

	public AbstractWidget(int x, int y, int width, int height, Component message) {
		this.x = x; this.y = y; this.width = width; this.height = height; this.message = message;
	}

	public final void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		if (!visible) return;
		isHovered = mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
		renderWidget(guiGraphics, mouseX, mouseY, partialTick);
	}

	protected abstract void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick);

	public void onClick(double mouseX, double mouseY) {}

	// The left button (0) on an active, visible widget, inside its box.
	public boolean mouseClicked(double mouseX, double mouseY, int button) {
		// Unlike Minecraft, no click sound is played.
		if (button != 0 || !isMouseOver(mouseX, mouseY)) return false;
		onClick(mouseX, mouseY);
		return true;
	}

	public boolean isMouseOver(double mouseX, double mouseY) { return isActive() && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height; }
	public boolean isActive() { return visible && active; }
	public boolean isHoveredOrFocused() { return isHovered || focused; }
	public void setFocused(boolean focused) { this.focused = focused; }
	public boolean isFocused() { return focused; }
	public int getX() { return x; }
	public int getY() { return y; }
	public int getWidth() { return width; }
	public Component getMessage() { return message; }
	public void setMessage(Component message) { this.message = message; }
}
