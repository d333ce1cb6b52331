/*
 * Places blocks from an inventory above into the space below while powered: neighborChanged starts
 * a 20-tick schedule on the server, and each tick makes one placement attempt, then re-schedules
 * only if the signal is still present. An attempt takes one item from the first slot holding a
 * block item whose default state can survive below, and places at most one block.
 */
package nonsense.voyt.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LevelEvent;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.redstone.Orientation;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;

import org.jetbrains.annotations.Nullable;

public class PlacerBlock extends Block {
    public PlacerBlock(BlockBehaviour.Properties properties) {
        super(properties.sound(SoundType.IRON).strength(1f, 10f));
    }

    @Override
    public void neighborChanged(BlockState state, Level world, BlockPos pos, Block neighborBlock, @Nullable Orientation orientation, boolean movedByPiston) {
        super.neighborChanged(state, world, pos, neighborBlock, orientation, movedByPiston);
        // Client levels skip scheduling; an already queued tick is not duplicated.
        if (!world.isClientSide && world.hasNeighborSignal(pos) && !world.getBlockTicks().hasScheduledTick(pos, this)) {
            world.scheduleTick(pos, this, 20);
        }
    }

    @Override
    public void tick(BlockState state, ServerLevel world, BlockPos pos, RandomSource random) {
        // Runs before the power check, so a tick queued while powered still places once even if
        // the signal has since gone.
        tryPlaceBlockFromContainer(world, pos);
        if (world.hasNeighborSignal(pos)) {
            world.scheduleTick(pos, this, 20);
        }
    }

    private void tryPlaceBlockFromContainer(ServerLevel world, BlockPos pos) {
        BlockPos containerPos = pos.above();
        BlockPos targetPos = pos.below();

        // Only replaceable targets such as air are used; anything else ends the attempt.
        if (!world.getBlockState(targetPos).canBeReplaced()) {
            return;
        }

        // Asked for the side facing down, the face toward the placer.
        IItemHandler inventory = world.getCapability(Capabilities.ItemHandler.BLOCK, containerPos, Direction.DOWN);
        if (inventory != null) {
            for (int i = 0; i < inventory.getSlots(); i++) {
                ItemStack stackInSlot = inventory.getStackInSlot(i);

                if (!stackInSlot.isEmpty() && stackInSlot.getItem() instanceof BlockItem blockItem) {
                    Block blockToPlace = blockItem.getBlock();
                    // Always the default state; no facing or other placement data is applied.
                    BlockState newState = blockToPlace.defaultBlockState();

                    // Items whose default state cannot stand here are skipped and the next slot is
                    // tried.
                    if (newState.canSurvive(world, targetPos)) {
                        if (world.setBlock(targetPos, newState, Block.UPDATE_ALL)) {
                            // One item is removed only after setBlock succeeded.
                            inventory.extractItem(i, 1, false);

                            // This level event plays the break particles and sound of the placed
                            // state.
                            world.levelEvent(LevelEvent.PARTICLES_DESTROY_BLOCK, targetPos, Block.getId(newState));

                            return;
                        }
                    }
                }
            }
        }
    }

    @Override
    public int getLightBlock(BlockState state) {
        return 15;
    }
}
