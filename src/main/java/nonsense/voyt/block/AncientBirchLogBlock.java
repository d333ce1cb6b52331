package nonsense.voyt.block;

import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class AncientBirchLogBlock extends RotatedPillarBlock {
    /**
     * strength(2f) alone sets both hardness and blast resistance to 2.
     */
    public AncientBirchLogBlock(BlockBehaviour.Properties properties) {
        // Wood of vanilla birch strength; the axis follows the clicked face.
        super(properties.sound(SoundType.WOOD).strength(2f));
    }
}
