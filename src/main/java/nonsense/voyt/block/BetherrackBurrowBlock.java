/*
 * Defines an opaque full block with netherrack sounds, destroy time 1 and explosion resistance 2,
 * dropping nothing unless mined with the correct tool.
 */
package nonsense.voyt.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class BetherrackBurrowBlock extends Block {
    public BetherrackBurrowBlock(BlockBehaviour.Properties properties) {
        super(properties.sound(SoundType.NETHERRACK).strength(1f, 2f).requiresCorrectToolForDrops());
    }

    @Override
    public int getLightBlock(BlockState state) {
        // Full opacity: no light passes.
        return 15;
    }
}
