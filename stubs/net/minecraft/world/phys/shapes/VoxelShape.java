// Stand-in.
package net.minecraft.world.phys.shapes;

// Only tells a full cube from no shape at all.
public class VoxelShape {
	private final boolean empty;

	VoxelShape(boolean empty) { this.empty = empty; }

	public boolean isEmpty() { return empty; }
}
