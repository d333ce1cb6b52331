/*
 * A netherrack-sounding block with hardness 1 and blast resistance 2 that drops only with the
 * right tool.
 */
package nonsense.voyt.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class FilledBetherrackBurrowBlock extends Block {
    public FilledBetherrackBurrowBlock(BlockBehaviour.Properties properties) {
        // Same as the empty betherrack burrow.
        super(properties.sound(SoundType.NETHERRACK).strength(1f, 2f).requiresCorrectToolForDrops());
    }
}
