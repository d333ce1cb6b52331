// Stand-in.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
	VertexConsumer addVertex(float x, float y, float z);
	VertexConsumer setColor(int red, int green, int blue, int alpha);
	VertexConsumer setUv(float u, float v);
	VertexConsumer setUv1(int u, int v);
	VertexConsumer setUv2(int u, int v);
	VertexConsumer setNormal(float x, float y, float z);

	default VertexConsumer setColor(int color) { return setColor(color >> 16 & 255, color >> 8 & 255, color & 255, color >>> 24); }
	default VertexConsumer setOverlay(int overlay) { return setUv1(overlay & 65535, overlay >> 16 & 65535); }
	default VertexConsumer setLight(int light) { return setUv2(light & 65535, light >> 16 & 65535); }

	/**
	 * The real method transforms the point by the pose's full matrix; here only per-axis scale
	 * then translation apply, so any rotation is lost.
	 */
	default VertexConsumer addVertex(PoseStack.Pose pose, float x, float y, float z) {
		return addVertex(pose.tx + x * pose.sx, pose.ty + y * pose.sy, pose.tz + z * pose.sz);
	}
}
