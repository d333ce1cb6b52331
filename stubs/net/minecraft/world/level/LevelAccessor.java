// Stand-in.
package net.minecraft.world.level;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.ticks.*;

public interface LevelAccessor extends LevelReader {
	boolean setBlock(BlockPos pos, BlockState state, int flags);
	boolean removeBlock(BlockPos pos, boolean movedByPiston);
	LevelTickAccess<Block> getBlockTicks();
	long getGameTime();
	void levelEvent(int type, BlockPos pos, int data);

	@Nullable
	MinecraftServer getServer();

	default void scheduleTick(BlockPos pos, Block block, int delay) {
		// Unlike Minecraft, no tick priority or sub-tick count is given; only the block, position
		// and due time are set.
		getBlockTicks().schedule(new ScheduledTick<>(block, pos, getGameTime() + delay));
	}
}
