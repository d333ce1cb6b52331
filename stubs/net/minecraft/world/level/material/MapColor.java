// Stand-in.
package net.minecraft.world.level.material;

/**
 * Holds only an id, with no color value as in the game.
 */
public class MapColor {
	public static final MapColor PLANT = new MapColor(7), DIRT = new MapColor(10);
	public final int id;

	private MapColor(int id) { this.id = id; }
}
