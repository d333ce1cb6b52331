/*
 * A slab whose constructor adds netherite-block sounds, hardness 3, blast resistance 10 and a
 * correct-tool requirement for drops to the given properties.
 */
package nonsense.voyt.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ScrapSlabBlock extends SlabBlock {
    public ScrapSlabBlock(BlockBehaviour.Properties properties) {
        // Metal like the kuro slab, without weathering.
        super(properties.sound(SoundType.NETHERITE_BLOCK).strength(3f, 10f).requiresCorrectToolForDrops());
    }
}
