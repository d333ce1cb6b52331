/*
 * A stair block built on an air base state with netherite sounds, hardness 3, resistance 10 and a
 * correct-tool requirement for drops.
 */
package nonsense.voyt.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ScrapStairsBlock extends StairBlock {
    public ScrapStairsBlock(BlockBehaviour.Properties properties) {
        // Metal like the kuro stairs, without weathering.
        super(Blocks.AIR.defaultBlockState(), properties.sound(SoundType.NETHERITE_BLOCK).strength(3f, 10f).requiresCorrectToolForDrops());
    }

    /**
     * StairBlock reports its base block's explosion resistance, which here would be air's, so this
     * returns the 10 set in the constructor instead.
     */
    @Override
    public float getExplosionResistance() {
        return 10f;
    }
}
