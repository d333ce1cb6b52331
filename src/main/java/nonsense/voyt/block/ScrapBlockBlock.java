/*
 * A netherite-sounding block with hardness 3 and blast resistance 10 that drops only with the
 * right tool.
 */
package nonsense.voyt.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ScrapBlockBlock extends Block {
    public ScrapBlockBlock(BlockBehaviour.Properties properties) {
        // Metal like kuro, without weathering.
        super(properties.sound(SoundType.NETHERITE_BLOCK).strength(3f, 10f).requiresCorrectToolForDrops());
    }
}
