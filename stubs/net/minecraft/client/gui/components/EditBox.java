// Stand-in.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

// The cursor stays at the end: typing appends, backspace (259, the one editing key known) deletes the last character.
public class EditBox extends AbstractWidget {
	private final Font font;
	private String value = "";
	private int maxLength = 32;
	@Nullable private Consumer<String> responder;
	@Nullable private Component hint;

	public EditBox(Font font, int x, int y, int width, int height, Component message) {
		super(x, y, width, height, message);
		this.font = font;
	}

	public void setMaxLength(int length) { maxLength = length; }
	public void setResponder(Consumer<String> responder) { this.responder = responder; }
	public void setHint(Component hint) { this.hint = hint; }
	public String getValue() { return value; }

	public void setValue(String text) {
		value = text.length() > maxLength ? text.substring(0, maxLength) : text;
		onValueChange(text);
	}

	public void insertText(String text) {
		value = (value + text).substring(0, Math.min(maxLength, value.length() + text.length()));
		onValueChange(value);
	}

	private void onValueChange(String newText) { if (responder != null) responder.accept(newText); }

	/**
	 * Minecraft also requires the box to be editable; there is no editable flag here.
	 */
	public boolean canConsumeInput() { return visible && isFocused(); }

	@Override
	public boolean charTyped(char codePoint, int modifiers) {
		if (!canConsumeInput() || codePoint < ' ' || codePoint == 127 || codePoint == '\u00a7') return false;
		insertText(Character.toString(codePoint));
		return true;
	}

	@Override
	public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
		if (!canConsumeInput() || keyCode != 259) return false;
		if (!value.isEmpty()) { value = value.substring(0, value.length() - 1); onValueChange(value); }
		return true;
	}

	@Override
	protected void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		// Neither the text, the cursor nor the hint is drawn here, unlike Minecraft.
		guiGraphics.blitSprite(RenderPipelines.GUI_TEXTURED, ResourceLocation.withDefaultNamespace(isFocused() ? "widget/text_field_highlighted" : "widget/text_field"), getX(), getY(), width, height);
	}
}
