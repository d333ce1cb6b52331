/*
 * Defines a light-blocking full block with gilded-blackstone sounds, destroy time 3 and explosion
 * resistance 5 that drops only with the correct tool.
 */
package nonsense.voyt.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class PolishedKurostoneBlock extends Block {
    public PolishedKurostoneBlock(BlockBehaviour.Properties properties) {
        super(properties.sound(SoundType.GILDED_BLACKSTONE).strength(3f, 5f).requiresCorrectToolForDrops());
    }

    @Override
    public int getLightBlock(BlockState state) {
        // Blocks all light.
        return 15;
    }
}
