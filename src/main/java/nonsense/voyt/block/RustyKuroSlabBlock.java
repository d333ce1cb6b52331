package nonsense.voyt.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * The rusty stage: same properties and weathering procedure as KuroSlabBlock.
 */
public class RustyKuroSlabBlock extends KuroSlabBlock {
    public RustyKuroSlabBlock(BlockBehaviour.Properties properties) {
        // Nothing is overridden here, so this stage behaves just like its parent.
        super(properties);
    }
}
