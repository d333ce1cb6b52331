// Stand-in.
package net.minecraft.client.model.geom;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.function.Function;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

public final class ModelPart {
	public float x, y, z, xRot, yRot, zRot;
	public boolean visible = true;
	private final List<Cube> cubes;
	private final Map<String, ModelPart> children;
	private PartPose initialPose = PartPose.ZERO;

	public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
		this.cubes = cubes;
		this.children = children;
	}

	public void setInitialPose(PartPose pose) { initialPose = pose; }
	public void resetPose() { loadPose(initialPose); }

	public void loadPose(PartPose pose) {
		x = pose.x(); y = pose.y(); z = pose.z();
		xRot = pose.xRot(); yRot = pose.yRot(); zRot = pose.zRot();
	}

	public ModelPart getChild(String name) {
		ModelPart part = children.get(name);
		if (part == null) throw new NoSuchElementException("Can't find part " + name);
		return part;
	}

	public List<ModelPart> getAllParts() {
		List<ModelPart> parts = new ArrayList<>();
		parts.add(this);
		children.values().forEach(child -> parts.addAll(child.getAllParts()));
		return parts;
	}

	public Function<String, ModelPart> createPartLookup() {
		return name -> {
			for (Map.Entry<String, ModelPart> entry : children.entrySet()) {
				ModelPart found = entry.getKey().equals(name) ? entry.getValue() : entry.getValue().createPartLookup().apply(name);
				if (found != null) return found;
			}
			return null;
		};
	}

	public void render(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay) { render(poseStack, buffer, packedLight, packedOverlay, -1); }

	public void render(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
		if (!visible || cubes.isEmpty() && children.isEmpty()) return;
		poseStack.pushPose();
		// Only the offset is applied: xRot, yRot and zRot never turn the part here, whereas
		// Minecraft rotates it after translating.
		poseStack.translate(x / 16.0F, y / 16.0F, z / 16.0F);
		for (Cube cube : cubes) cube.compile(poseStack.last(), buffer, packedLight, packedOverlay, color);
		for (ModelPart child : children.values()) child.render(poseStack, buffer, packedLight, packedOverlay, color);
		poseStack.popPose();
	}

	public static class Cube {
		// Corner bits: 1 = max x, 2 = max y, 4 = max z; faces west, east, down, up, north, south.
		private static final int[][] FACES = {{0, 4, 6, 2}, {1, 3, 7, 5}, {0, 1, 5, 4}, {2, 6, 7, 3}, {0, 2, 3, 1}, {4, 5, 7, 6}};
		private static final float[][] NORMALS = {{-1, 0, 0}, {1, 0, 0}, {0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}};
		public final float minX, minY, minZ, maxX, maxY, maxZ;

		public Cube(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
			this.minX = minX; this.minY = minY; this.minZ = minZ;
			this.maxX = maxX; this.maxY = maxY; this.maxZ = maxZ;
		}

		public void compile(PoseStack.Pose pose, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
			for (int face = 0; face < 6; face++) {
				for (int corner : FACES[face]) {
					// Every vertex gets UV 0,0, so no texture area is sampled, unlike Minecraft,
					// which maps each face to its texture rectangle.
					buffer.addVertex(pose, ((corner & 1) != 0 ? maxX : minX) / 16.0F, ((corner & 2) != 0 ? maxY : minY) / 16.0F, ((corner & 4) != 0 ? maxZ : minZ) / 16.0F)
							.setColor(color).setUv(0.0F, 0.0F).setOverlay(packedOverlay).setLight(packedLight).setNormal(NORMALS[face][0], NORMALS[face][1], NORMALS[face][2]);
				}
			}
		}
	}
}
