/*
 * Draws the robe container's menu over a 176 by 132 background texture, with the slots and items
 * drawn by the inherited container screen and the hovered item's tooltip on top.
 */
package nonsense.voyt.client.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

import nonsense.voyt.world.inventory.RobeUIMenu;

/**
 * Container screen for RobeUIMenu: the robe's row of 9 slots above the player's inventory.
 */
public class RobeUIScreen extends AbstractContainerScreen<RobeUIMenu> {
	private static final ResourceLocation BACKGROUND = ResourceLocation.parse("nonsense:textures/screens/robe_ui.png");

	public RobeUIScreen(RobeUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.imageWidth = 176;
		this.imageHeight = 132;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// The tooltip comes last so it is drawn over the slots and items that super.render has
		// drawn.
		renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// The texture size passed equals the drawn region, so the whole image is drawn at 1:1 from
		// the panel's top-left corner.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}
}
