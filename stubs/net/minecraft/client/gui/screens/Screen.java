// Stand-in.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public abstract class Screen implements Renderable {
	protected final Component title;
	private final List<GuiEventListener> children = new ArrayList<>();
	private final List<Renderable> renderables = new ArrayList<>();
	protected Minecraft minecraft;
	protected Font font;
	public int width, height;
	@Nullable private GuiEventListener focused;

	protected Screen(Component title) { this.title = title; }

	public final void init(Minecraft minecraft, int width, int height) {
		this.minecraft = minecraft; this.font = minecraft.font;
		rebuildWidgets(width, height);
	}

	protected void init() {}

	public void resize(Minecraft minecraft, int width, int height) { rebuildWidgets(width, height); }

	private void rebuildWidgets(int width, int height) {
		this.width = width; this.height = height;
		renderables.clear();
		children.clear();
		setFocused(null);
		init();
	}

	protected <T extends GuiEventListener> T addWidget(T widget) { children.add(widget); return widget; }
	protected <T extends GuiEventListener & Renderable> T addRenderableWidget(T widget) { renderables.add(widget); return addWidget(widget); }
	public List<? extends GuiEventListener> children() { return children; }

	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		renderBackground(guiGraphics, mouseX, mouseY, partialTick);
		for (Renderable renderable : renderables) renderable.render(guiGraphics, mouseX, mouseY, partialTick);
	}

	/**
	 * Draws nothing here; Minecraft fills the background behind the widgets.
	 */
	public void renderBackground(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {}

	// The first child that takes the click gets the focus.
	public boolean mouseClicked(double mouseX, double mouseY, int button) {
		for (GuiEventListener child : children)
			if (child.mouseClicked(mouseX, mouseY, button)) { setFocused(child); return true; }
		return false;
	}

	// Escape closes the screen; other keys and typed characters go to the focused child.
	public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
		// Escape always closes here, with no shouldCloseOnEsc check as in Minecraft, and Tab or
		// arrow-key focus moves are not handled.
		if (keyCode == InputConstants.KEY_ESCAPE) { onClose(); return true; }
		return focused != null && focused.keyPressed(keyCode, scanCode, modifiers);
	}

	public boolean charTyped(char codePoint, int modifiers) { return focused != null && focused.charTyped(codePoint, modifiers); }

	public void setFocused(@Nullable GuiEventListener listener) {
		if (focused != null) focused.setFocused(false);
		focused = listener;
		if (listener != null) listener.setFocused(true);
	}

	public void onClose() { minecraft.setScreen(null); }
	public void removed() {}
}
