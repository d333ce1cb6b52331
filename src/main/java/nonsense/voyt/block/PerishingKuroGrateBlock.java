package nonsense.voyt.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * The perishing stage: same properties and weathering procedure as KuroGrateBlock.
 */
public class PerishingKuroGrateBlock extends KuroGrateBlock {
    /**
     * Properties pass to the parent unchanged; all behaviour is inherited.
     */
    public PerishingKuroGrateBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
