// Stand-in.
package net.minecraft.world.level.ticks;

import java.util.*;
import java.util.function.BiConsumer;

import net.minecraft.core.BlockPos;

// Scheduled ticks in the order they were scheduled; one pending tick per position and type.
public class LevelTicks<T> implements LevelTickAccess<T> {
	private final List<ScheduledTick<T>> ticks = new ArrayList<>();

	@Override
	public void schedule(ScheduledTick<T> tick) {
		if (!hasScheduledTick(tick.pos(), tick.type()))
			ticks.add(tick);
	}

	@Override
	public boolean hasScheduledTick(BlockPos pos, T type) {
		return ticks.stream().anyMatch(t -> t.pos().equals(pos) && t.type() == type);
	}

	// Runs every tick that is due by gameTime, earliest first.
	public void tick(long gameTime, BiConsumer<BlockPos, T> output) {
		List<ScheduledTick<T>> due = new ArrayList<>(ticks.stream().filter(t -> t.triggerTick() <= gameTime).toList());
		// The sort is stable, so equal trigger ticks run in schedule order; the game also orders
		// them by priority.
		due.sort((a, b) -> Long.compare(a.triggerTick(), b.triggerTick()));
		ticks.removeAll(due);
		due.forEach(t -> output.accept(t.pos(), t.type()));
	}
}
