/*
 * Defines a slab with gilded-blackstone sounds, destroy time 3 and explosion resistance 5,
 * dropping nothing unless mined with the correct tool.
 */
package nonsense.voyt.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class PolishedKurostoneSlabBlock extends SlabBlock {
    public PolishedKurostoneSlabBlock(BlockBehaviour.Properties properties) {
        super(properties.sound(SoundType.GILDED_BLACKSTONE).strength(3f, 5f).requiresCorrectToolForDrops());
    }
}
