/*
 * A gilded-blackstone-sounding block with hardness 3 and blast resistance 5 that drops only with
 * the right tool.
 */
package nonsense.voyt.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class RemnantsBlock extends Block {
    public RemnantsBlock(BlockBehaviour.Properties properties) {
        // Same strength and sound as kurostone.
        super(properties.sound(SoundType.GILDED_BLACKSTONE).strength(3f, 5f).requiresCorrectToolForDrops());
    }
}
