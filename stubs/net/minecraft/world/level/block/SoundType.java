// Stand-in.
package net.minecraft.world.level.block;

public class SoundType {
	/**
	 * Unlike Minecraft's, these instances carry no sounds, volume or pitch.
	 */
	public static final SoundType WOOD = new SoundType(), GRASS = new SoundType(), GLASS = new SoundType(), IRON = new SoundType(), NETHERRACK = new SoundType(),
			NETHERITE_BLOCK = new SoundType(), GILDED_BLACKSTONE = new SoundType(), DRIPSTONE_BLOCK = new SoundType();
}
