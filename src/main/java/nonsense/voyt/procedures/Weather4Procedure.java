package nonsense.voyt.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import nonsense.voyt.block.KuroSlabBlock;
import nonsense.voyt.init.NonsenseModBlocks;

public class Weather4Procedure {
	/**
	 * BlockPos.containing floors each coordinate: x = 3.7 gives block x 3.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		// Kuro slab turns rusty and rusty turns perishing; waxed and perishing ones stay.
		Block next = blockstate.is(NonsenseModBlocks.KURO_SLAB.get()) ? NonsenseModBlocks.RUSTY_KURO_SLAB.get()
				: blockstate.is(NonsenseModBlocks.RUSTY_KURO_SLAB.get()) ? NonsenseModBlocks.PERISHING_KURO_SLAB.get() : null;
		// getValue throws on a state without WAXED, so it is read only for the two slab states.
		if (next != null && !blockstate.getValue(KuroSlabBlock.WAXED)) {
			// The new state keeps every property the two share (facing, half, shape, type, waterlogged).
			world.setBlock(BlockPos.containing(x, y, z), next.withPropertiesOf(blockstate), Block.UPDATE_ALL);
		}
	}
}
