/*
 * A wall block with gilded-blackstone sound, hardness 3 and resistance 5. forceSolidOn makes it
 * count as solid whatever its shape.
 */
package nonsense.voyt.block;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class PolishedKurostoneWallBlock extends WallBlock {
    public PolishedKurostoneWallBlock(BlockBehaviour.Properties properties) {
        // Polished kurostone strength, built like the decardstone wall.
        super(properties.sound(SoundType.GILDED_BLACKSTONE).strength(3f, 5f).requiresCorrectToolForDrops().forceSolidOn());
    }
}
