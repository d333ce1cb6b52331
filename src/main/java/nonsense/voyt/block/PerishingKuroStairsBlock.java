package nonsense.voyt.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * The perishing stage: same properties and weathering procedure as KuroStairsBlock.
 */
public class PerishingKuroStairsBlock extends KuroStairsBlock {
    /**
     * Properties pass to the parent unchanged; all behaviour is inherited.
     */
    public PerishingKuroStairsBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
