/*
 * Defines a stair block built on an air base state, with an extra waxed flag that starts false and
 * random ticks that pass each ticked position and state to Weather1Procedure. Its explosion
 * resistance is fixed by an override rather than taken from the base state.
 */
package nonsense.voyt.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

import nonsense.voyt.procedures.Weather1Procedure;

public class KuroStairsBlock extends StairBlock {
    public static final BooleanProperty WAXED = BooleanProperty.create("waxed");

    public KuroStairsBlock(BlockBehaviour.Properties properties) {
        // The air state is the base the stair is modelled on; randomTicks() enables randomTick
        // below.
        super(Blocks.AIR.defaultBlockState(), properties.sound(SoundType.NETHERITE_BLOCK).strength(3f, 10f).requiresCorrectToolForDrops().randomTicks());
        this.registerDefaultState(this.stateDefinition.any().setValue(WAXED, false));
    }

    @Override
    public float getExplosionResistance() {
        // Matches the resistance of 10 given to strength.
        return 10f;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        super.createBlockStateDefinition(builder);
        // Appended after the stair properties from super.
        builder.add(WAXED);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Placement always clears the flag.
        return super.getStateForPlacement(context).setValue(WAXED, false);
    }

    @Override
    public void randomTick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
        super.randomTick(blockstate, world, pos, random);
        Weather1Procedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), blockstate);
    }
}
