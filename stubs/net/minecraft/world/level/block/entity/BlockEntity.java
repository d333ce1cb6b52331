// Stand-in.
package net.minecraft.world.level.block.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.*;

public abstract class BlockEntity {
	private final BlockEntityType<?> type;
	@Nullable protected Level level;
	protected final BlockPos worldPosition;
	protected boolean remove;
	private BlockState blockState;

	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState blockState) {
		this.type = type;
		// Unlike Minecraft, which throws when the type is not valid for the state, no such check
		// is made here.
		this.worldPosition = pos.immutable();
		this.blockState = blockState;
	}

	@Nullable public Level getLevel() { return level; }
	public void setLevel(Level level) { this.level = level; }
	public BlockPos getBlockPos() { return worldPosition; }
	public BlockState getBlockState() { return blockState; }
	public void setBlockState(BlockState blockState) { this.blockState = blockState; }
	public BlockEntityType<?> getType() { return type; }
	public boolean isRemoved() { return remove; }
	public void setRemoved() { remove = true; }

	// Marks the chunk for saving; the stand-in keeps nothing on disk.
	public void setChanged() {}

	protected void loadAdditional(ValueInput input) {}
	protected void saveAdditional(ValueOutput output) {}
	public final void loadWithComponents(ValueInput input) { loadAdditional(input); }
	public final void saveWithoutMetadata(ValueOutput output) { saveAdditional(output); }
}
