/*
 * Defines a full dirt-coloured block with dripstone sounds and a snare note that blocks all light
 * and lets any plant be supported on it.
 */
package nonsense.voyt.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.TriState;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;

public class PolishedDecardstoneBlock extends Block {
    public PolishedDecardstoneBlock(BlockBehaviour.Properties properties) {
        // Destroy time 2, explosion resistance 5; drops require the correct tool.
        super(properties.mapColor(MapColor.DIRT).sound(SoundType.DRIPSTONE_BLOCK).strength(2f, 5f).requiresCorrectToolForDrops().instrument(NoteBlockInstrument.SNARE));
    }

    @Override
    public int getLightBlock(BlockState state) {
        // Top light level, so it is fully opaque to light.
        return 15;
    }

    @Override
    public TriState canSustainPlant(BlockState state, BlockGetter world, BlockPos pos, Direction direction, BlockState plant) {
        // Fixed TRUE; the state, world, position, face and plant are not examined.
        return TriState.TRUE;
    }
}
