// Stand-in.
package net.minecraft.core;

import net.minecraft.util.StringRepresentable;
import net.minecraft.world.phys.Vec3;

public enum Direction implements StringRepresentable {
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

	private final int x, y, z;

	Direction(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int getStepX() { return x; }
	public int getStepY() { return y; }
	public int getStepZ() { return z; }
	public Direction getOpposite() { return values()[ordinal() ^ 1]; }
	public Axis getAxis() { return x != 0 ? Axis.X : y != 0 ? Axis.Y : Axis.Z; }
	/**
	 * UP and DOWN return themselves here, where the game throws IllegalStateException for them.
	 */
	public Direction getClockWise() { return this == NORTH ? EAST : this == EAST ? SOUTH : this == SOUTH ? WEST : this == WEST ? NORTH : this; }
	@Override public String getSerializedName() { return name().toLowerCase(java.util.Locale.ROOT); }

	// The direction whose normal lies closest to the vector.
	public static Direction getApproximateNearest(Vec3 v) {
		Direction best = NORTH;
		double max = -Double.MAX_VALUE;
		for (Direction d : values()) {
			double dot = v.x * d.x + v.y * d.y + v.z * d.z;
			if (dot > max) { max = dot; best = d; }
		}
		return best;
	}

	public enum Axis implements StringRepresentable {
		X, Y, Z;
		@Override public String getSerializedName() { return name().toLowerCase(java.util.Locale.ROOT); }
	}
}
