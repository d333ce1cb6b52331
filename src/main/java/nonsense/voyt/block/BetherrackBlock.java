/*
 * Defines a full block that sets its map colour, sound, strength, tool rule and note-block
 * instrument in the constructor, blocks light completely and accepts every plant.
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

public class BetherrackBlock extends Block {
    public BetherrackBlock(BlockBehaviour.Properties properties) {
        // Destroy time 1, explosion resistance 2; no drops without the correct tool.
        super(properties.mapColor(MapColor.DIRT).sound(SoundType.NETHERRACK).strength(1f, 2f).requiresCorrectToolForDrops().instrument(NoteBlockInstrument.SNARE));
    }

    @Override
    public int getLightBlock(BlockState state) {
        // 15 is the maximum light level, so no light passes.
        return 15;
    }

    @Override
    public TriState canSustainPlant(BlockState state, BlockGetter world, BlockPos pos, Direction direction, BlockState plant) {
        // Answers TRUE for any plant, face and position, ignoring all arguments.
        return TriState.TRUE;
    }
}
