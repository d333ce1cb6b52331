/*
 * Implements a redstone-driven drill: while it receives a signal it breaks the block in front
 * every 20 game ticks and moves the drops backwards. neighborChanged mirrors the signal into LIT
 * and starts the tick chain, and tick re-schedules itself only while still powered, so the chain
 * ends once power is gone. Drops go into a Container block entity directly behind when there is
 * one; what does not fit, or everything when there is none, is thrown out as item entities behind
 * the drill.
 */
package nonsense.voyt.block;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Container;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DirectionalBlock;
import net.minecraft.world.level.block.LevelEvent;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.redstone.Orientation;

public class MechanicalDrillBlock extends Block {
    public static final EnumProperty<Direction> FACING = DirectionalBlock.FACING;
    public static final BooleanProperty LIT = BlockStateProperties.LIT;
    /**
     * Block tag minecraft:unbreakable; targets in it are never broken.
     */
    private static final TagKey<Block> UNBREAKABLE = TagKey.create(Registries.BLOCK, ResourceLocation.withDefaultNamespace("unbreakable"));

    public MechanicalDrillBlock(BlockBehaviour.Properties properties) {
        super(properties.sound(SoundType.IRON).strength(2f, 5f).requiresCorrectToolForDrops());
        registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH).setValue(LIT, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING, LIT);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // The drill points where the placer looks; looking down gives FACING DOWN, so it mines
        // below and outputs above.
        return this.defaultBlockState().setValue(FACING, context.getNearestLookingDirection());
    }

    @Override
    public void neighborChanged(BlockState state, Level world, BlockPos pos, Block neighborBlock, @Nullable Orientation orientation, boolean moving) {
        super.neighborChanged(state, world, pos, neighborBlock, orientation, moving);
        boolean hasSignal = world.getBestNeighborSignal(pos) > 0;
        // setBlock only on a real change, so repeated neighbor updates do not cause needless block
        // updates.
        if (state.getValue(LIT) != hasSignal) {
            world.setBlock(pos, state.setValue(LIT, hasSignal), Block.UPDATE_ALL);
        }
        // The check keeps bursts of neighbor updates from queuing more than one tick.
        if (hasSignal && !world.getBlockTicks().hasScheduledTick(pos, this)) {
            world.scheduleTick(pos, this, 20);
        }
    }

    @Override
    public void tick(BlockState state, ServerLevel world, BlockPos pos, RandomSource random) {
        // Re-checked here because power may have dropped during the 20-tick wait; unpowered,
        // nothing happens and no new tick is queued.
        if (world.getBestNeighborSignal(pos) > 0) {
            Direction facing = state.getValue(FACING);
            BlockPos targetPos = pos.relative(facing);
            BlockState targetState = world.getBlockState(targetPos);

            // Any other non-air block is broken regardless of its hardness or the tool.
            if (!targetState.isAir() && !targetState.is(UNBREAKABLE)) {
                world.levelEvent(LevelEvent.PARTICLES_DESTROY_BLOCK, targetPos, Block.getId(targetState));
                // Drops are computed before removal, while the state and its block entity are still
                // in the world; no breaking entity or tool is passed.
                List<ItemStack> drops = Block.getDrops(targetState, world, targetPos, world.getBlockEntity(targetPos));

                world.removeBlock(targetPos, false);

                BlockPos outputPos = pos.relative(facing.getOpposite());
                BlockEntity blockEntity = world.getBlockEntity(outputPos);
                // Only a block entity that implements Container counts; anything else behind the
                // drill means drops are thrown out.
                Container container = (blockEntity instanceof Container) ? (Container) blockEntity : null;

                for (ItemStack drop : drops) {
                    if (container != null) {
                        ItemStack remaining = insertIntoContainer(container, drop);
                        if (!remaining.isEmpty()) {
                            // Only what insertIntoContainer could not place is ejected.
                            spawnItemAndParticlesBackwards(world, pos, facing, remaining);
                        }
                    } else {
                        spawnItemAndParticlesBackwards(world, pos, facing, drop);
                    }
                }
            }
            // Queued even when the target was air or tagged, so a powered drill keeps checking
            // every 20 ticks.
            world.scheduleTick(pos, this, 20);
        }
    }

    private void spawnItemAndParticlesBackwards(ServerLevel world, BlockPos pos, Direction facing, ItemStack stack) {
        Direction back = facing.getOpposite();

        // 0.7 from the centre lies 0.2 past the back face; facing NORTH, the back is SOUTH, giving
        // (x+0.5, y+0.5, z+1.2).
        double x = pos.getX() + 0.5 + back.getStepX() * 0.7;
        double y = pos.getY() + 0.5 + back.getStepY() * 0.7;
        double z = pos.getZ() + 0.5 + back.getStepZ() * 0.7;

        // 20 particles spread 0.1 on each axis at speed 0.001.
        world.sendParticles(ParticleTypes.WHITE_SMOKE, x, y, z, 20, 0.1, 0.1, 0.1, 0.001);

        world.playSound(null, pos, SoundEvents.ITEM_PICKUP, SoundSource.BLOCKS, 0.5f, 1.5f);

        ItemEntity itemEntity = new ItemEntity(world, x, y, z, stack);
        // 0.2 blocks per tick away from the front plus a 0.1 lift; with the back UP the vertical
        // speed is 0.3, with it DOWN -0.1.
        itemEntity.setDeltaMovement(back.getStepX() * 0.2, back.getStepY() * 0.2 + 0.1, back.getStepZ() * 0.2);
        world.addFreshEntity(itemEntity);
    }

    private ItemStack insertIntoContainer(Container container, ItemStack stack) {
        // Works on a copy so the caller's drop list is left as it was.
        ItemStack itemstack = stack.copy();
        // Slots are tried in order and the loop ends once nothing is left.
        for (int i = 0; i < container.getContainerSize() && !itemstack.isEmpty(); ++i) {
            ItemStack slotStack = container.getItem(i);
            if (slotStack.isEmpty()) {
                // The first empty slot takes the whole remainder at once.
                container.setItem(i, itemstack);
                return ItemStack.EMPTY;
            } else if (canMerge(slotStack, itemstack)) {
                // Example: container limit 64, item limit 16, slot holding 10 gives room 6; a
                // stack of 9 moves 6 and carries 3 on.
                int room = Math.min(container.getMaxStackSize(), itemstack.getMaxStackSize()) - slotStack.getCount();
                int moved = Math.min(itemstack.getCount(), room);
                // A full slot gives room 0 or less, so nothing moves.
                if (moved > 0) {
                    itemstack.shrink(moved);
                    slotStack.grow(moved);
                    container.setChanged();
                }
            }
        }
        return itemstack;
    }

    private boolean canMerge(ItemStack stack1, ItemStack stack2) {
        return stack1.is(stack2.getItem()) && ItemStack.isSameItemSameComponents(stack1, stack2);
    }

    @Override
    public BlockState rotate(BlockState state, Rotation rot) {
        return state.setValue(FACING, rot.rotate(state.getValue(FACING)));
    }

    @Override
    public BlockState mirror(BlockState state, Mirror mirrorIn) {
        // Mirroring is turned into the rotation that maps the current facing, then applied.
        return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
    }
}
