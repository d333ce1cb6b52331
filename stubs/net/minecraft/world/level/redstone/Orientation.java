// Stand-in.
package net.minecraft.world.level.redstone;

/**
 * Empty, unlike the game's class.
 */
public class Orientation {
}
