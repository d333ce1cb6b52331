package nonsense.voyt.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * The perishing stage: same properties and weathering procedure as KuroBlockBlock.
 */
public class PerishingKuroBlockBlock extends KuroBlockBlock {
    /**
     * Properties pass to the parent unchanged; all behaviour is inherited.
     */
    public PerishingKuroBlockBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
