// Stand-in.
package com.mojang.blaze3d.pipeline;

import net.minecraft.resources.ResourceLocation;

public class RenderPipeline {
	private final ResourceLocation location;

	// Stand-in constructor: a pipeline is known by its location only.
	public RenderPipeline(ResourceLocation location) { this.location = location; }

	public ResourceLocation getLocation() { return location; }
}
