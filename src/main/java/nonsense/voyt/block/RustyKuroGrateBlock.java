package nonsense.voyt.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * The rusty stage: same properties and weathering procedure as KuroGrateBlock.
 */
public class RustyKuroGrateBlock extends KuroGrateBlock {
    public RustyKuroGrateBlock(BlockBehaviour.Properties properties) {
        // Nothing is overridden, so this stage acts exactly as its parent does.
        super(properties);
    }
}
