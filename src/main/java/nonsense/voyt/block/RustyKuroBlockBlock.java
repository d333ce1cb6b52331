package nonsense.voyt.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * The rusty stage: same properties and weathering procedure as KuroBlockBlock.
 */
public class RustyKuroBlockBlock extends KuroBlockBlock {
    public RustyKuroBlockBlock(BlockBehaviour.Properties properties) {
        // Nothing is overridden, so this stage behaves exactly like its parent.
        super(properties);
    }
}
