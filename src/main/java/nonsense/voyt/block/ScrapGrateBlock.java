/*
 * A plain block whose constructor adds netherite-block sounds, hardness 3, blast resistance 10, a
 * correct-tool requirement for drops and no occlusion to the given properties.
 */
package nonsense.voyt.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ScrapGrateBlock extends Block {
    public ScrapGrateBlock(BlockBehaviour.Properties properties) {
        // Metal like the kuro grate, without weathering; see-through.
        super(properties.sound(SoundType.NETHERITE_BLOCK).strength(3f, 10f).requiresCorrectToolForDrops().noOcclusion());
    }
}
