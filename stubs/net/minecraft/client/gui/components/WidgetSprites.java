// Stand-in.
package net.minecraft.client.gui.components;

import net.minecraft.resources.ResourceLocation;

public record WidgetSprites(ResourceLocation enabled, ResourceLocation disabled, ResourceLocation enabledFocused, ResourceLocation disabledFocused) {
	/**
	 * A disabled, focused widget gets focusedSprite here; Minecraft gives it sprite.
	 */
	public WidgetSprites(ResourceLocation sprite, ResourceLocation focusedSprite) { this(sprite, sprite, focusedSprite, focusedSprite); }

	public ResourceLocation get(boolean enabled, boolean focused) {
		return enabled ? (focused ? enabledFocused : this.enabled) : (focused ? disabledFocused : disabled);
	}
}
