// Stand-in.
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.*;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.TriState;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.BlockState;

public abstract class VegetationBlock extends Block {
	protected VegetationBlock(Properties properties) { super(properties); }

	protected abstract MapCodec<? extends VegetationBlock> codec();

	/**
	 * Unlike Minecraft, farmland is not accepted as soil.
	 */
	protected boolean mayPlaceOn(BlockState state, BlockGetter level, BlockPos pos) { return state.is(BlockTags.DIRT); }

	// NeoForge: the soil decides first (canSustainPlant), the plant's own rule when the soil has no say.
	@Override
	protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
		BlockPos below = pos.below();
		BlockState soil = level.getBlockState(below);
		TriState sustain = soil.canSustainPlant(level, below, Direction.UP, state);
		return sustain.isDefault() ? mayPlaceOn(soil, level, below) : sustain.isTrue();
	}
}
