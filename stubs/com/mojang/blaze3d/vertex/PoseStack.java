// Stand-in.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

// Keeps translation and scale per pose (rotations are not applied by the stand-in).
public class PoseStack {
	private final Deque<Pose> poses = new ArrayDeque<>();

	public PoseStack() {
		poses.push(new Pose(0, 0, 0, 1, 1, 1));
	}

	public void pushPose() { poses.push(new Pose(last().tx, last().ty, last().tz, last().sx, last().sy, last().sz)); }
	public void popPose() { poses.pop(); }
	public Pose last() { return poses.peek(); }

	public void translate(double x, double y, double z) {
		Pose pose = last();
		pose.tx += (float) x * pose.sx;
		pose.ty += (float) y * pose.sy;
		pose.tz += (float) z * pose.sz;
	}

	/**
	 * Only the three scale factors change; the real PoseStack also updates the pose's normal
	 * matrix, which this class does not keep.
	 */
	public void scale(float x, float y, float z) {
		Pose pose = last();
		pose.sx *= x;
		pose.sy *= y;
		pose.sz *= z;
	}

	/**
	 * Six floats take the place of the real Pose's 4x4 pose and 3x3 normal matrices, and there are
	 * no pose() or normal() accessors.
	 */
	public static final class Pose {
		float tx, ty, tz, sx, sy, sz;

		Pose(float tx, float ty, float tz, float sx, float sy, float sz) {
			this.tx = tx; this.ty = ty; this.tz = tz; this.sx = sx; this.sy = sy; this.sz = sz;
		}
	}
}
