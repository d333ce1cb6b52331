package nonsense.voyt.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import nonsense.voyt.block.KuroGrateBlock;
import nonsense.voyt.init.NonsenseModBlocks;

public class Weather3Procedure {
	/**
	 * BlockPos.containing floors each coordinate: z = -0.1 gives block z -1.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		// Kuro grate turns rusty and rusty turns perishing; waxed and perishing ones stay.
		Block next = blockstate.is(NonsenseModBlocks.KURO_GRATE.get()) ? NonsenseModBlocks.RUSTY_KURO_GRATE.get()
				: blockstate.is(NonsenseModBlocks.RUSTY_KURO_GRATE.get()) ? NonsenseModBlocks.PERISHING_KURO_GRATE.get() : null;
		// getValue throws on a state without WAXED, so it is read only for the two grate states.
		if (next != null && !blockstate.getValue(KuroGrateBlock.WAXED)) {
			// The new state keeps every property the two share (facing, half, shape, type, waterlogged).
			world.setBlock(BlockPos.containing(x, y, z), next.withPropertiesOf(blockstate), Block.UPDATE_ALL);
		}
	}
}
