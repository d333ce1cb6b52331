// Stand-in.
package net.minecraft.world.level.ticks;

import net.minecraft.core.BlockPos;

/**
 * No priority or sub-tick order, unlike the game's record.
 */
public record ScheduledTick<T>(T type, BlockPos pos, long triggerTick) {
}
