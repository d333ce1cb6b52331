// Stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

// Stand-in: leaves keep their state (no distance updates or decay).
public abstract class LeavesBlock extends Block {
	public static final IntegerProperty DISTANCE = BlockStateProperties.DISTANCE;
	public static final BooleanProperty PERSISTENT = BlockStateProperties.PERSISTENT;
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
	protected final float leafParticleChance;

	public LeavesBlock(float leafParticleChance, Properties properties) {
		super(properties);
		this.leafParticleChance = leafParticleChance;
		// Placement keeps Block's default state, so placed leaves stay PERSISTENT false at
		// DISTANCE 7, whereas Minecraft marks placed leaves persistent.
		registerDefaultState(stateDefinition.any().setValue(DISTANCE, 7).setValue(PERSISTENT, false).setValue(WATERLOGGED, false));
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(DISTANCE, PERSISTENT, WATERLOGGED); }
}
