/*
 * Defines a slab with the same colour, sound, strength, tool rule and instrument settings as the
 * full polished decardstone block, which supports every plant.
 */
package nonsense.voyt.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.TriState;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;

public class PolishedDecardstoneSlabBlock extends SlabBlock {
    public PolishedDecardstoneSlabBlock(BlockBehaviour.Properties properties) {
        // Destroy time 2 and explosion resistance 5; light handling is left to SlabBlock.
        super(properties.mapColor(MapColor.DIRT).sound(SoundType.DRIPSTONE_BLOCK).strength(2f, 5f).requiresCorrectToolForDrops().instrument(NoteBlockInstrument.SNARE));
    }

    @Override
    public TriState canSustainPlant(BlockState state, BlockGetter world, BlockPos pos, Direction direction, BlockState plant) {
        // Always TRUE, whatever plant or face is asked about.
        return TriState.TRUE;
    }
}
