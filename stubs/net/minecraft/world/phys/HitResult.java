// Stand-in.
package net.minecraft.world.phys;

public abstract class HitResult {
	/**
	 * Drops the location, which the game's class stores.
	 */
	protected HitResult(Vec3 location) {}
}
