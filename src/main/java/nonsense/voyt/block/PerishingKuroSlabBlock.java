package nonsense.voyt.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * The perishing stage: same properties and weathering procedure as KuroSlabBlock.
 */
public class PerishingKuroSlabBlock extends KuroSlabBlock {
    /**
     * Properties pass to the parent unchanged; all behaviour is inherited.
     */
    public PerishingKuroSlabBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
