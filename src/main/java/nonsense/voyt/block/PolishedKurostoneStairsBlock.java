/*
 * Defines a stair block on an air base state with gilded-blackstone sounds, destroy time 3 and
 * drops only with the correct tool.
 */
package nonsense.voyt.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class PolishedKurostoneStairsBlock extends StairBlock {
    public PolishedKurostoneStairsBlock(BlockBehaviour.Properties properties) {
        super(Blocks.AIR.defaultBlockState(), properties.sound(SoundType.GILDED_BLACKSTONE).strength(3f, 5f).requiresCorrectToolForDrops());
    }

    @Override
    public float getExplosionResistance() {
        // Fixed at 5, the resistance passed to strength.
        return 5f;
    }
}
