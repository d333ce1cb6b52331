/*
 * Defines a stair block on an air base state with dripstone sounds, a snare note and destroy time
 * 2, which supports every plant.
 */
package nonsense.voyt.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.TriState;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;

public class PolishedDecardstoneStairsBlock extends StairBlock {
    public PolishedDecardstoneStairsBlock(BlockBehaviour.Properties properties) {
        // Air is passed as the base state the stair is modelled on.
        super(Blocks.AIR.defaultBlockState(), properties.mapColor(MapColor.DIRT).sound(SoundType.DRIPSTONE_BLOCK).strength(2f, 5f).requiresCorrectToolForDrops().instrument(NoteBlockInstrument.SNARE));
    }

    @Override
    public float getExplosionResistance() {
        // Fixed at 5, equal to the resistance given to strength, instead of depending on the air
        // base.
        return 5f;
    }

    @Override
    public TriState canSustainPlant(BlockState state, BlockGetter world, BlockPos pos, Direction direction, BlockState plant) {
        // TRUE for every plant and face.
        return TriState.TRUE;
    }
}
