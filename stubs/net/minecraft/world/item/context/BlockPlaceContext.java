// Stand-in.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.BlockHitResult;

public class BlockPlaceContext extends UseOnContext {
	private final BlockPos relativePos;
	protected boolean replaceClicked;

	public BlockPlaceContext(Player player, InteractionHand hand, ItemStack itemStack, BlockHitResult hitResult) {
		super(player.level(), player, hand, itemStack, hitResult);
		this.relativePos = hitResult.getBlockPos().relative(hitResult.getDirection());
		this.replaceClicked = player.level().getBlockState(hitResult.getBlockPos()).canBeReplaced();
	}

	// A replaceable clicked block (grass, air) is placed into; otherwise the block goes against the clicked face.
	@Override public BlockPos getClickedPos() { return replaceClicked ? super.getClickedPos() : relativePos; }

	// The direction the player looks along most closely, up and down included.
	public Direction getNearestLookingDirection() { return getPlayer() == null ? Direction.DOWN : Direction.getApproximateNearest(getPlayer().getLookAngle()); }
}
