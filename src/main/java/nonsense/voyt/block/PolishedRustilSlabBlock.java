/*
 * A slab with gilded-blackstone sound, hardness 3 and resistance 5 that drops only with the right
 * tool.
 */
package nonsense.voyt.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class PolishedRustilSlabBlock extends SlabBlock {
    public PolishedRustilSlabBlock(BlockBehaviour.Properties properties) {
        // Same as the polished kurostone slab.
        super(properties.sound(SoundType.GILDED_BLACKSTONE).strength(3f, 5f).requiresCorrectToolForDrops());
    }
}
