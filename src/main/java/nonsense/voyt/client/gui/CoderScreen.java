package nonsense.voyt.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.WidgetSprites;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.gui.widget.ExtendedSlider;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

import nonsense.voyt.init.NonsenseModScreens;
import nonsense.voyt.network.CoderButtonMessage;
import nonsense.voyt.world.inventory.CoderMenu;

/**
 * Container screen for CoderMenu: the synced "coder" text box (type 0), the "slider" (type 2, 0 to
 * 4) that picks each button's character, twelve character buttons (0..11) and a run button (12).
 * Each button sends its index with the menu's x, y, z to the server and runs the same action
 * locally.
 */
public class CoderScreen extends AbstractContainerScreen<CoderMenu> implements NonsenseModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Raised only for the duration of updateMenuState.
	 */
	private boolean menuStateUpdateActive = false;
	private EditBox coder;
	private ExtendedSlider slider;

	private static final ResourceLocation BACKGROUND = ResourceLocation.parse("nonsense:textures/screens/coder.png");

	public CoderScreen(CoderMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 176;
		// The background texture's size; renderBg draws exactly this area.
		this.imageHeight = 130;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// While set, the box responder and the slider do not send the pushed value back.
		menuStateUpdateActive = true;
		// Type, name and value class must all match; any other update is ignored.
		if (elementType == 0 && name.equals("coder") && elementState instanceof String stringState) {
			this.coder.setValue(stringState);
		} else if (elementType == 2 && name.equals("slider") && elementState instanceof Number numberState) {
			this.slider.setValue(numberState.doubleValue());
		}
		menuStateUpdateActive = false;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// The box was added with addWidget rather than as a renderable, so it has to be drawn here
		// by hand.
		this.coder.render(guiGraphics, mouseX, mouseY, partialTicks);
		renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}

	@Override
	public boolean keyPressed(int key, int scanCode, int modifiers) {
		// Escape closes the container on both sides; a focused text box takes every other key.
		if (key == InputConstants.KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		if (this.coder.isFocused()) {
			// The box's answer is returned as is, so keys it ignores are not passed on; the
			// inventory key, for example, will not close the screen while it has focus.
			return this.coder.keyPressed(key, scanCode, modifiers);
		}
		return super.keyPressed(key, scanCode, modifiers);
	}

	@Override
	public void resize(Minecraft minecraft, int width, int height) {
		// init() rebuilds the widgets empty, so the text and slider position are carried over.
		String coderValue = this.coder.getValue();
		double sliderValue = this.slider.getValue();
		super.resize(minecraft, width, height);
		this.coder.setValue(coderValue);
		this.slider.setValue(sliderValue);
	}

	/**
	 * Left empty so neither the title nor the inventory label is drawn.
	 */
	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void init() {
		super.init();

		this.coder = new EditBox(this.font, this.leftPos + 8, this.topPos + 8, 160, 18, Component.translatable("gui.nonsense.coder.coder"));
		// Holds up to 8192 characters; longer input is cut off.
		this.coder.setMaxLength(8192);
		this.coder.setResponder(content -> {
			if (!menuStateUpdateActive) {
				// Every edit sends the whole text under type 0 and the name "coder".
				this.menu.sendMenuStateUpdate(this.entity, 0, "coder", content, false);
			}
		});
		this.coder.setHint(Component.translatable("gui.nonsense.coder.coder"));
		this.addWidget(this.coder);

		// Whole steps from 0 to 4; each move is synced under "slider".
		this.slider = new ExtendedSlider(this.leftPos + 8, this.topPos + 30, 160, 20, Component.translatable("gui.nonsense.coder.slider"), Component.empty(), 0, 4, 0, 1, 0, true) {
			@Override
			protected void applyValue() {
				if (!menuStateUpdateActive) {
					// Sends the current value, a whole number from 0 to 4, under type 2 and the
					// name "slider".
					CoderScreen.this.menu.sendMenuStateUpdate(entity, 2, "slider", this.getValue(), false);
				}
			}
		};
		this.addRenderableWidget(this.slider);

		// Character buttons 0..11 in two rows of six, the run button 12 under the last column.
		for (int i = 0; i < 12; i++) {
			// Columns are 27 apart and rows 24 apart, so button 7 sits at (8 + 27, 56 + 24) = (35,
			// 80) inside the background.
			addCoderButton(i, this.leftPos + 8 + (i % 6) * 27, this.topPos + 56 + (i / 6) * 24);
		}
		// 143 = 8 + 5 * 27 and 104 = 56 + 2 * 24, which puts the run button in the last column,
		// one row below the grid.
		addCoderButton(12, this.leftPos + 143, this.topPos + 104);
	}

	private void addCoderButton(int buttonID, int buttonX, int buttonY) {
		// The cd_<id>_d texture is shown only while the button is inactive; otherwise cd_<id> is
		// used.
		this.addRenderableWidget(new ImageButton(buttonX, buttonY, 20, 22, new WidgetSprites(ResourceLocation.parse("nonsense:textures/screens/cd_" + buttonID + ".png"), ResourceLocation.parse("nonsense:textures/screens/cd_" + buttonID + "_d.png")), button -> {
			// Sent to the server first, then the same handler runs on the client; the server acts on
			// its own state before the state this click sends arrives, so each character lands once.
			ClientPacketDistributor.sendToServer(new CoderButtonMessage(buttonID, x, y, z));
			CoderButtonMessage.handleButtonAction(entity, buttonID, x, y, z);
		}) {
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Draws the whole texture scaled to the 20 by 22 button.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		});
	}
}
