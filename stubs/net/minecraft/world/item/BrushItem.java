// Stand-in.
package net.minecraft.world.item;

/**
 * Does nothing on use, unlike the game's brush.
 */
public class BrushItem extends Item {
	public BrushItem(Item.Properties properties) { super(properties); }
}
