/*
 * Keeps a block's items in a nine-slot list that is saved and loaded with the block's data, and
 * exposes the list as a sided container. Reads and writes go straight to the list; removeItem and
 * setItem mark the block entity changed so the change is saved, while removeItemNoUpdate and
 * clearContent do not. Subclasses reuse the same slots under another block entity type through the
 * protected constructor.
 */
package nonsense.voyt.block.entity;

import java.util.stream.IntStream;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import nonsense.voyt.init.NonsenseModBlockEntities;

/**
 * A 9-slot inventory saved with the block; every face reaches every slot.
 */
public class CoderBlockBlockEntity extends BlockEntity implements WorldlyContainer {
    /**
     * Indexed by slot number; empty slots hold ItemStack.EMPTY, never null.
     */
    private NonNullList<ItemStack> stacks = NonNullList.withSize(9, ItemStack.EMPTY);

    public CoderBlockBlockEntity(BlockPos position, BlockState state) {
        this(NonsenseModBlockEntities.CODER_BLOCK.get(), position, state);
    }

    protected CoderBlockBlockEntity(BlockEntityType<?> type, BlockPos position, BlockState state) {
        super(type, position, state);
    }

    @Override
    protected void loadAdditional(ValueInput valueInput) {
        super.loadAdditional(valueInput);
        // The list is rebuilt empty at the current size before loading, so slots absent from the
        // saved data come back empty instead of keeping old stacks.
        this.stacks = NonNullList.withSize(this.getContainerSize(), ItemStack.EMPTY);
        ContainerHelper.loadAllItems(valueInput, this.stacks);
    }

    @Override
    protected void saveAdditional(ValueOutput valueOutput) {
        super.saveAdditional(valueOutput);
        ContainerHelper.saveAllItems(valueOutput, this.stacks);
    }

    @Override
    public int getContainerSize() {
        return stacks.size();
    }

    @Override
    public boolean isEmpty() {
        return stacks.stream().allMatch(ItemStack::isEmpty);
    }

    @Override
    public ItemStack getItem(int slot) {
        return stacks.get(slot);
    }

    @Override
    public ItemStack removeItem(int slot, int amount) {
        ItemStack taken = ContainerHelper.removeItem(stacks, slot, amount);
        // Only a take that moved items marks the block changed; an empty slot, an out-of-range
        // slot or an amount of 0 returns EMPTY and changes nothing.
        if (!taken.isEmpty())
            setChanged();
        return taken;
    }

    @Override
    public ItemStack removeItemNoUpdate(int slot) {
        return ContainerHelper.takeItem(stacks, slot);
    }

    @Override
    public void setItem(int slot, ItemStack stack) {
        stacks.set(slot, stack);
        setChanged();
    }

    @Override
    public boolean stillValid(Player player) {
        // Closes the menu once the player is out of reach or this block entity is no longer the
        // one at its position.
        return Container.stillValidBlockEntity(this, player);
    }

    @Override
    public void clearContent() {
        stacks.replaceAll(stack -> ItemStack.EMPTY);
    }

    @Override
    public int[] getSlotsForFace(Direction side) {
        // Builds a fresh array 0 to 8 on each call, so every face sees all nine slots.
        return IntStream.range(0, this.getContainerSize()).toArray();
    }

    @Override
    public boolean canPlaceItemThroughFace(int index, ItemStack stack, @Nullable Direction direction) {
        // Side and direction, which may be null, are ignored; automation follows canPlaceItem,
        // which by the Container default accepts any stack.
        return this.canPlaceItem(index, stack);
    }

    @Override
    public boolean canTakeItemThroughFace(int index, ItemStack stack, Direction direction) {
        // Extraction is allowed from any side, for any slot and stack.
        return true;
    }
}
