/*
 * A dirt-coloured, dripstone-sounding block with hardness 2 and resistance 5 that drops only with
 * the right tool and plays a snare on a note block beneath. canSustainPlant returns TRUE for every
 * side and plant, so plants checking it may stay on it.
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

public class RammedEarthBlock extends Block {
    public RammedEarthBlock(BlockBehaviour.Properties properties) {
        // Same as polished decardstone; plants grow on it.
        super(properties.mapColor(MapColor.DIRT).sound(SoundType.DRIPSTONE_BLOCK).strength(2f, 5f).requiresCorrectToolForDrops().instrument(NoteBlockInstrument.SNARE));
    }

    @Override
    public TriState canSustainPlant(BlockState state, BlockGetter world, BlockPos pos, Direction direction, BlockState plant) {
        // TRUE overrides each plant's own soil rule; DEFAULT would defer to it.
        return TriState.TRUE;
    }
}
