/*
 * Defines an opaque full block with gilded-blackstone sounds, destroy time 3, explosion resistance
 * 5 and drops only with the correct tool.
 */
package nonsense.voyt.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class IllanBlock extends Block {
    public IllanBlock(BlockBehaviour.Properties properties) {
        super(properties.sound(SoundType.GILDED_BLACKSTONE).strength(3f, 5f).requiresCorrectToolForDrops());
    }

    @Override
    public int getLightBlock(BlockState state) {
        // Maximum value: light is fully blocked.
        return 15;
    }
}
