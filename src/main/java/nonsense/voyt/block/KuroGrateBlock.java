package nonsense.voyt.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

import nonsense.voyt.procedures.Weather3Procedure;

/**
 * The rusty and perishing forms extend this class, so all three share the WAXED property.
 */
public class KuroGrateBlock extends Block {
    /**
     * Starts false. The weathering procedure receives the whole state, so it can read this flag.
     */
    public static final BooleanProperty WAXED = BooleanProperty.create("waxed");

    public KuroGrateBlock(BlockBehaviour.Properties properties) {
        // Same strength and sound as the kuro stairs and slab; see-through. Random ticks drive the weathering.
        super(properties.sound(SoundType.NETHERITE_BLOCK).strength(3f, 10f).requiresCorrectToolForDrops().noOcclusion().randomTicks());
        // A property can only be given a default after createBlockStateDefinition has added it;
        // placed grates start unwaxed.
        this.registerDefaultState(this.stateDefinition.any().setValue(WAXED, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(WAXED);
    }

    /**
     * Fires only because randomTicks() is set in the constructor. Subclasses keep both the flag
     * and this override.
     */
    @Override
    public void randomTick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
        super.randomTick(blockstate, world, pos, random);
        // The ticked state is passed along, and the procedure decides whether anything changes.
        Weather3Procedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), blockstate);
    }
}
