// Stand-in.
package net.minecraft.world.level.ticks;

import net.minecraft.core.BlockPos;

public interface LevelTickAccess<T> {
	void schedule(ScheduledTick<T> tick);
	boolean hasScheduledTick(BlockPos pos, T type);
}
