// Stand-in.
package com.mojang.blaze3d.pipeline;

import net.minecraft.resources.ResourceLocation;

public class RenderPipeline {
	// Stand-in constructor: pipelines are told apart by identity.
	public RenderPipeline(ResourceLocation location) {}
}
