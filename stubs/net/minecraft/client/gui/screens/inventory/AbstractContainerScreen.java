// Stand-in.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen implements MenuAccess<T> {
	protected int imageWidth = 176, imageHeight = 166;
	protected int leftPos, topPos;
	protected final T menu;

	public AbstractContainerScreen(T menu, Inventory playerInventory, Component title) { super(title); this.menu = menu; }

	@Override
	protected void init() { leftPos = (width - imageWidth) / 2; topPos = (height - imageHeight) / 2; }

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		super.render(guiGraphics, mouseX, mouseY, partialTick);
		renderLabels(guiGraphics, mouseX, mouseY);
	}

	@Override
	public void renderBackground(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) { renderBg(guiGraphics, partialTick, mouseX, mouseY); }

	protected abstract void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY);
	/**
	 * Draws nothing here; by default Minecraft draws the title and the inventory label.
	 */
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {}
	// The hovered slot's item tooltip; the stand-in draws no text.
	protected void renderTooltip(GuiGraphics guiGraphics, int x, int y) {}

	// Besides Escape, the inventory key (E, 69) closes a container screen.
	@Override
	public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
		if (super.keyPressed(keyCode, scanCode, modifiers)) return true;
		// Fixed at 69 here; Minecraft matches the player's bound inventory key and also handles
		// hotbar keys over a slot.
		if (keyCode == 69) onClose();
		return keyCode == 69;
	}

	@Override
	public void onClose() { minecraft.player.closeContainer(); super.onClose(); }

	public T getMenu() { return menu; }
}
