// Stand-in.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import net.minecraft.resources.ResourceLocation;

// Records each textured quad that would be drawn.
public class GuiGraphics {
	public record Blit(ResourceLocation texture, int x, int y, int width, int height) {}

	public final List<Blit> blits = new ArrayList<>();

	/**
	 * Draws nothing, unlike Minecraft: only texture, position and size are recorded.
	 */
	public void blit(RenderPipeline pipeline, ResourceLocation atlas, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		blits.add(new Blit(atlas, x, y, width, height));
	}

	public void blitSprite(RenderPipeline pipeline, ResourceLocation sprite, int x, int y, int width, int height) {
		blits.add(new Blit(sprite, x, y, width, height));
	}
}
