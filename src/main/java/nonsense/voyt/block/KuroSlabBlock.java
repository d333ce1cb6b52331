/*
 * Defines a slab that carries an extra waxed flag on every state and, through random ticks, hands
 * each ticked position and current state to Weather4Procedure. The flag starts false at
 * registration and on placement, so nothing here ever sets it true.
 */
package nonsense.voyt.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

import nonsense.voyt.procedures.Weather4Procedure;

public class KuroSlabBlock extends SlabBlock {
    public static final BooleanProperty WAXED = BooleanProperty.create("waxed");

    public KuroSlabBlock(BlockBehaviour.Properties properties) {
        // randomTicks() is what makes the game call randomTick below; without it Weather4Procedure
        // never runs from here.
        super(properties.sound(SoundType.NETHERITE_BLOCK).strength(3f, 10f).requiresCorrectToolForDrops().randomTicks());
        this.registerDefaultState(this.stateDefinition.any().setValue(WAXED, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Keeps the slab properties added by super before appending WAXED.
        super.createBlockStateDefinition(builder);
        builder.add(WAXED);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Also applies when super merges into an existing slab, so a double slab always comes out
        // unwaxed.
        return super.getStateForPlacement(context).setValue(WAXED, false);
    }

    @Override
    public void randomTick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
        super.randomTick(blockstate, world, pos, random);
        Weather4Procedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), blockstate);
    }
}
