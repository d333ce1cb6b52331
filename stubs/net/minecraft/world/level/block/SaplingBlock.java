// Stand-in.
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.world.level.block.grower.TreeGrower;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

// Stand-in: no tree is grown (features are not placed).
public class SaplingBlock extends VegetationBlock {
	/**
	 * STAGE also never advances, since randomTick is the inherited empty one; Minecraft's saplings
	 * step their stage on random ticks.
	 */
	public static final IntegerProperty STAGE = BlockStateProperties.STAGE;
	private static final MapCodec<SaplingBlock> CODEC = new MapCodec<>() {};
	protected final TreeGrower treeGrower;

	public SaplingBlock(TreeGrower treeGrower, Properties properties) {
		super(properties);
		this.treeGrower = treeGrower;
		registerDefaultState(stateDefinition.any().setValue(STAGE, 0));
	}

	@Override
	protected MapCodec<? extends SaplingBlock> codec() { return CODEC; }

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(STAGE); }
}
