/*
 * Client screen for a CommandMenu. It draws two layered textures, two text fields and sixteen
 * image buttons around a 162 by 63 panel. Each button sends a CommandButtonMessage to the server
 * with its id (0 to 15) and the menu's x, y and z, and also runs
 * CommandButtonMessage.handleButtonAction on the client with the same values. Text typed into the
 * teleport and chat fields goes to the menu through sendMenuStateUpdate, and values coming the
 * other way arrive through updateMenuState; the menuStateUpdateActive flag stops the two paths
 * from echoing into each other. init places every widget relative to leftPos and topPos, so it
 * must run after super.init, and resize carries the field text across the rebuild.
 */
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
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

import nonsense.voyt.init.NonsenseModScreens;
import nonsense.voyt.network.CommandButtonMessage;
import nonsense.voyt.world.inventory.CommandMenu;

public class CommandScreen extends AbstractContainerScreen<CommandMenu> implements NonsenseModScreens.ScreenAccessor {
    private final Level world;
    /**
     * Block coordinates copied from the menu at construction; every button message carries them
     * unchanged.
     */
    private final int x, y, z;
    private final Player entity;
    /**
     * True only while updateMenuState is writing into a field; the responders check it so that a
     * value that came from the menu is not sent straight back as a new update.
     */
    private boolean menuStateUpdateActive = false;
    private EditBox teleport;

    private EditBox chat;
    private ImageButton respawnButton;
    private ImageButton teleportButton, chatButton, clearButton, dayButton, nightButton, rainButton, page1Button, page2Button, page3Button, number4Button, number5Button, number6Button, number7Button, number8Button, number9Button;

    /**
     * Both textures are drawn in renderBg: BACKGROUND fills exactly the 162 by 63 panel, and
     * UI_TEXTURE is a 186 by 186 overlay that starts above and to the left of it.
     */
    private static final ResourceLocation BACKGROUND = ResourceLocation.parse("nonsense:textures/screens/command.png");
    private static final ResourceLocation UI_TEXTURE = ResourceLocation.parse("nonsense:textures/screens/cmd_ui.png");

    /**
     * Copies the world, position and player from the menu and fixes the panel size.
     * AbstractContainerScreen centres the panel from these values, so a screen 480 pixels wide
     * gives leftPos = (480 - 162) / 2 = 159.
     */
    public CommandScreen(CommandMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        this.imageWidth = 162;
        this.imageHeight = 63;
    }

    /**
     * Applies a value pushed from the menu. It handles only element type 0 with a String state,
     * and only the names teleport and chat, which are the names the responders in init send; any
     * other name or state type is ignored. setValue fires the field's responder, so the flag is
     * raised around the writes to stop the same text from being sent back.
     */
    @Override
    public void updateMenuState(int elementType, String name, Object elementState) {
        menuStateUpdateActive = true;
        if (elementType == 0 && elementState instanceof String stringState) {
            if (name.equals("teleport")) {
                this.teleport.setValue(stringState);
            } else if (name.equals("chat")) {
                this.chat.setValue(stringState);
            }
        }
        menuStateUpdateActive = false;
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        // super.render draws the background and the buttons added with addRenderableWidget. The
        // edit boxes were registered with addWidget only, so they are drawn here by hand, after
        // the buttons.
        super.render(guiGraphics, mouseX, mouseY, partialTicks);
        this.teleport.render(guiGraphics, mouseX, mouseY, partialTicks);
        this.chat.render(guiGraphics, mouseX, mouseY, partialTicks);

        // Tooltips are drawn last so they sit above the text fields.
        renderTooltip(guiGraphics, mouseX, mouseY);
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
        // The source region equals the whole texture size, so the 162 by 63 image is copied one to
        // one at the panel's top left corner.
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
        // Drawn after the background, so it covers it. It spans from 12 pixels left of the panel
        // to leftPos + 174, and from 7 pixels above it to topPos + 179, so it reaches past the
        // panel on every side.
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, UI_TEXTURE, this.leftPos - 12, this.topPos - 7, 0, 0, 186, 186, 186, 186);
    }

    @Override
    public boolean keyPressed(int key, int scanCode, int modifiers) {
        // Escape closes the container through the player so the server side menu is closed too,
        // instead of only dropping the screen.
        if (key == InputConstants.KEY_ESCAPE) {
            this.minecraft.player.closeContainer();
            return true;
        }
        // While a field has focus it gets every key, and its result is returned as is. Keys the
        // field does not use therefore never reach super.keyPressed, where the inventory key would
        // close the screen while typing.
        if (this.teleport.isFocused()) {
            return this.teleport.keyPressed(key, scanCode, modifiers);
        }
        if (this.chat.isFocused()) {
            return this.chat.keyPressed(key, scanCode, modifiers);
        }
        // With neither field focused, keys go to the normal container handling.
        return super.keyPressed(key, scanCode, modifiers);
    }

    @Override
    public void resize(Minecraft minecraft, int width, int height) {
        // super.resize runs init again, which replaces both EditBox objects with empty ones. The
        // text is therefore read before the call and written into the new boxes afterwards.
        String teleportValue = this.teleport.getValue();
        String chatValue = this.chat.getValue();
        super.resize(minecraft, width, height);
        // menuStateUpdateActive is false at this point, so restoring each value also fires the
        // responder and sends the text to the menu again.
        this.teleport.setValue(teleportValue);
        this.chat.setValue(chatValue);
    }

    /**
     * Left empty so the default title and inventory labels are not drawn over the panel.
     */
    @Override
    protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
    }

    @Override
    public void init() {
        // super.init sets leftPos and topPos, which every widget position below is built from, and
        // clears the widgets left by any earlier init.
        super.init();

        // A 43 by 18 field at (leftPos + 17, topPos + 24); with leftPos 159 and topPos 100 it sits
        // at (176, 124).
        this.teleport = new EditBox(this.font, this.leftPos + 17, this.topPos + 24, 43, 18, Component.translatable("gui.nonsense.command.teleport"));
        // Raises the length limit far above the EditBox default of 32, so long input is not cut
        // off.
        this.teleport.setMaxLength(8192);
        // Every change to the text, including changes made by setValue, is sent to the menu as
        // element type 0 under the name teleport, which is the name updateMenuState matches on.
        this.teleport.setResponder(content -> {
            if (!menuStateUpdateActive) {
                this.menu.sendMenuStateUpdate(this.entity, 0, "teleport", content, false);
            }
        });
        // The hint is shown only while the field is empty.
        this.teleport.setHint(Component.translatable("gui.nonsense.command.teleport"));
        // addWidget lets the field take input and focus but does not draw it, which is why render
        // draws it itself.
        this.addWidget(this.teleport);

        // Set up the same way as the teleport field, one row lower and wider: 87 by 18 at (leftPos
        // + 17, topPos + 47), reporting under the name chat.
        this.chat = new EditBox(this.font, this.leftPos + 17, this.topPos + 47, 87, 18, Component.translatable("gui.nonsense.command.chat"));
        this.chat.setMaxLength(8192);
        this.chat.setResponder(content -> {
            if (!menuStateUpdateActive) {
                this.menu.sendMenuStateUpdate(this.entity, 0, "chat", content, false);
            }
        });
        this.chat.setHint(Component.translatable("gui.nonsense.command.chat"));
        this.addWidget(this.chat);

        // Each button's press first sends a CommandButtonMessage to the server with its id and the
        // menu coordinates, then calls handleButtonAction on the client with the same arguments.
        // Ids run from 0 for this button to 15 for number9Button, in the order the buttons are
        // built.
        this.respawnButton = new ImageButton(this.leftPos - 6, this.topPos - 1, 20, 22, new WidgetSprites(ResourceLocation.parse("nonsense:textures/screens/cmd_respawn.png"), ResourceLocation.parse("nonsense:textures/screens/cmd_respawn_d.png")), button -> {
            ClientPacketDistributor.sendToServer(new CommandButtonMessage(0, x, y, z));
            CommandButtonMessage.handleButtonAction(entity, 0, x, y, z);
        }) {
            // Draws the chosen texture stretched over the full 20 by 22 button. The button stays
            // active, so sprites.get returns the second location given to WidgetSprites while the
            // button is hovered or focused, and the first one otherwise.
            public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
                guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
            }
        };
        this.addRenderableWidget(this.respawnButton);

        // The left column holds this button and the respawn and chat buttons. All three share x =
        // leftPos - 6 and step down 23 pixels each (topPos - 1, + 22, + 45).
        this.teleportButton = new ImageButton(this.leftPos - 6, this.topPos + 22, 20, 22, new WidgetSprites(ResourceLocation.parse("nonsense:textures/screens/cmd_teleport.png"), ResourceLocation.parse("nonsense:textures/screens/cmd_teleport_d.png")), button -> {
            ClientPacketDistributor.sendToServer(new CommandButtonMessage(1, x, y, z));
            CommandButtonMessage.handleButtonAction(entity, 1, x, y, z);
        }) {
            public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
                guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
            }
        };
        this.addRenderableWidget(this.teleportButton);
        // Sits beside the chat field: its y of topPos + 45 is two pixels above the field's topPos
        // + 47, the same offset the teleport button has to the teleport field.
        this.chatButton = new ImageButton(this.leftPos - 6, this.topPos + 45, 20, 22, new WidgetSprites(ResourceLocation.parse("nonsense:textures/screens/cmd_chat.png"), ResourceLocation.parse("nonsense:textures/screens/cmd_chat_d.png")), button -> {
            ClientPacketDistributor.sendToServer(new CommandButtonMessage(2, x, y, z));
            CommandButtonMessage.handleButtonAction(entity, 2, x, y, z);
        }) {
            public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
                guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
            }
        };
        this.addRenderableWidget(this.chatButton);
        // Clear, day, night and rain form a two by two block at x = leftPos + 63 and + 83, on rows
        // topPos - 2 and + 21. Clear is the lower left cell, with day above it.
        this.clearButton = new ImageButton(this.leftPos + 63, this.topPos + 21, 20, 22, new WidgetSprites(ResourceLocation.parse("nonsense:textures/screens/cmd_clear.png"), ResourceLocation.parse("nonsense:textures/screens/cmd_clear_d.png")), button -> {
            ClientPacketDistributor.sendToServer(new CommandButtonMessage(3, x, y, z));
            CommandButtonMessage.handleButtonAction(entity, 3, x, y, z);
        }) {
            public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
                guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
            }
        };
        this.addRenderableWidget(this.clearButton);
        this.dayButton = new ImageButton(this.leftPos + 63, this.topPos - 2, 20, 22, new WidgetSprites(ResourceLocation.parse("nonsense:textures/screens/cmd_day.png"), ResourceLocation.parse("nonsense:textures/screens/cmd_day_d.png")), button -> {
            ClientPacketDistributor.sendToServer(new CommandButtonMessage(4, x, y, z));
            CommandButtonMessage.handleButtonAction(entity, 4, x, y, z);
        }) {
            public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
                guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
            }
        };
        this.addRenderableWidget(this.dayButton);
        this.nightButton = new ImageButton(this.leftPos + 83, this.topPos - 2, 20, 22, new WidgetSprites(ResourceLocation.parse("nonsense:textures/screens/cmd_night.png"), ResourceLocation.parse("nonsense:textures/screens/cmd_night_d.png")), button -> {
            ClientPacketDistributor.sendToServer(new CommandButtonMessage(5, x, y, z));
            CommandButtonMessage.handleButtonAction(entity, 5, x, y, z);
        }) {
            public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
                guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
            }
        };
        this.addRenderableWidget(this.nightButton);
        this.rainButton = new ImageButton(this.leftPos + 83, this.topPos + 21, 20, 22, new WidgetSprites(ResourceLocation.parse("nonsense:textures/screens/cmd_rain.png"), ResourceLocation.parse("nonsense:textures/screens/cmd_rain_d.png")), button -> {
            ClientPacketDistributor.sendToServer(new CommandButtonMessage(6, x, y, z));
            CommandButtonMessage.handleButtonAction(entity, 6, x, y, z);
        }) {
            public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
                guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
            }
        };
        this.addRenderableWidget(this.rainButton);
        // The page and number buttons form a three by three grid at x = leftPos + 107, + 128 and +
        // 149 and y = topPos - 2, + 21 and + 44. The grid is filled row by row with ids 7 to 15,
        // so this first cell is id 7 and number4Button starts the second row with id 10.
        this.page1Button = new ImageButton(this.leftPos + 107, this.topPos - 2, 20, 22, new WidgetSprites(ResourceLocation.parse("nonsense:textures/screens/cmd_p1.png"), ResourceLocation.parse("nonsense:textures/screens/cmd_p1_d.png")), button -> {
            ClientPacketDistributor.sendToServer(new CommandButtonMessage(7, x, y, z));
            CommandButtonMessage.handleButtonAction(entity, 7, x, y, z);
        }) {
            public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
                guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
            }
        };
        this.addRenderableWidget(this.page1Button);
        this.page2Button = new ImageButton(this.leftPos + 128, this.topPos - 2, 20, 22, new WidgetSprites(ResourceLocation.parse("nonsense:textures/screens/cmd_p2.png"), ResourceLocation.parse("nonsense:textures/screens/cmd_p2_d.png")), button -> {
            ClientPacketDistributor.sendToServer(new CommandButtonMessage(8, x, y, z));
            CommandButtonMessage.handleButtonAction(entity, 8, x, y, z);
        }) {
            public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
                guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
            }
        };
        this.addRenderableWidget(this.page2Button);
        this.page3Button = new ImageButton(this.leftPos + 149, this.topPos - 2, 20, 22, new WidgetSprites(ResourceLocation.parse("nonsense:textures/screens/cmd_p3.png"), ResourceLocation.parse("nonsense:textures/screens/cmd_p3_d.png")), button -> {
            ClientPacketDistributor.sendToServer(new CommandButtonMessage(9, x, y, z));
            CommandButtonMessage.handleButtonAction(entity, 9, x, y, z);
        }) {
            public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
                guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
            }
        };
        this.addRenderableWidget(this.page3Button);
        this.number4Button = new ImageButton(this.leftPos + 107, this.topPos + 21, 20, 22, new WidgetSprites(ResourceLocation.parse("nonsense:textures/screens/cmd_4.png"), ResourceLocation.parse("nonsense:textures/screens/cmd_p4_d.png")), button -> {
            ClientPacketDistributor.sendToServer(new CommandButtonMessage(10, x, y, z));
            CommandButtonMessage.handleButtonAction(entity, 10, x, y, z);
        }) {
            public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
                guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
            }
        };
        this.addRenderableWidget(this.number4Button);
        this.number5Button = new ImageButton(this.leftPos + 128, this.topPos + 21, 20, 22, new WidgetSprites(ResourceLocation.parse("nonsense:textures/screens/cmd_5.png"), ResourceLocation.parse("nonsense:textures/screens/cmd_p5_d.png")), button -> {
            ClientPacketDistributor.sendToServer(new CommandButtonMessage(11, x, y, z));
            CommandButtonMessage.handleButtonAction(entity, 11, x, y, z);
        }) {
            public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
                guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
            }
        };
        this.addRenderableWidget(this.number5Button);
        this.number6Button = new ImageButton(this.leftPos + 149, this.topPos + 21, 20, 22, new WidgetSprites(ResourceLocation.parse("nonsense:textures/screens/cmd_6.png"), ResourceLocation.parse("nonsense:textures/screens/cmd_p6_d.png")), button -> {
            ClientPacketDistributor.sendToServer(new CommandButtonMessage(12, x, y, z));
            CommandButtonMessage.handleButtonAction(entity, 12, x, y, z);
        }) {
            public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
                guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
            }
        };
        this.addRenderableWidget(this.number6Button);
        this.number7Button = new ImageButton(this.leftPos + 107, this.topPos + 44, 20, 22, new WidgetSprites(ResourceLocation.parse("nonsense:textures/screens/cmd_7.png"), ResourceLocation.parse("nonsense:textures/screens/cmd_p7_d.png")), button -> {
            ClientPacketDistributor.sendToServer(new CommandButtonMessage(13, x, y, z));
            CommandButtonMessage.handleButtonAction(entity, 13, x, y, z);
        }) {
            public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
                guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
            }
        };
        this.addRenderableWidget(this.number7Button);
        this.number8Button = new ImageButton(this.leftPos + 128, this.topPos + 44, 20, 22, new WidgetSprites(ResourceLocation.parse("nonsense:textures/screens/cmd_8.png"), ResourceLocation.parse("nonsense:textures/screens/cmd_p8_d.png")), button -> {
            ClientPacketDistributor.sendToServer(new CommandButtonMessage(14, x, y, z));
            CommandButtonMessage.handleButtonAction(entity, 14, x, y, z);
        }) {
            public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
                guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
            }
        };
        this.addRenderableWidget(this.number8Button);
        // The last button, id 15, sits at (leftPos + 149, topPos + 44). Its right edge, at leftPos
        // + 169, lies past the 162 pixel panel but inside the overlay, which reaches leftPos +
        // 174.
        this.number9Button = new ImageButton(this.leftPos + 149, this.topPos + 44, 20, 22, new WidgetSprites(ResourceLocation.parse("nonsense:textures/screens/cmd_9.png"), ResourceLocation.parse("nonsense:textures/screens/cmd_p9_d.png")), button -> {
            ClientPacketDistributor.sendToServer(new CommandButtonMessage(15, x, y, z));
            CommandButtonMessage.handleButtonAction(entity, 15, x, y, z);
        }) {
            public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
                guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
            }
        };
        this.addRenderableWidget(this.number9Button);
    }
}
