// Stand-in.
package net.neoforged.neoforge.items;

import net.minecraft.core.NonNullList;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class ItemStackHandler implements IItemHandlerModifiable {
	protected NonNullList<ItemStack> stacks;

	public ItemStackHandler(int size) { stacks = NonNullList.withSize(size, ItemStack.EMPTY); }

	public int getSlots() { return stacks.size(); }
	public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }
	public void setStackInSlot(int slot, ItemStack stack) { stacks.set(slot, stack); onContentsChanged(slot); }
	public int getSlotLimit(int slot) { return 99; }
	public boolean isItemValid(int slot, ItemStack stack) { return true; }
	protected void onContentsChanged(int slot) {}

	// The non-empty stacks with their slots, in the "Items" list.
	public void serialize(ValueOutput output) { ContainerHelper.saveAllItems(output, stacks); }
	/**
	 * Loads into the current slots and no Size is written, whereas NeoForge saves the slot count,
	 * resizes to it and then calls onLoad.
	 */
	public void deserialize(ValueInput input) { ContainerHelper.loadAllItems(input, stacks); }

	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		ItemStack in = stacks.get(slot);
		if (stack.isEmpty() || !isItemValid(slot, stack) || !in.isEmpty() && !ItemStack.isSameItemSameComponents(stack, in)) return stack;
		int moved = Math.max(0, Math.min(stack.getCount(), Math.min(getSlotLimit(slot), stack.getMaxStackSize()) - in.getCount()));
		if (!simulate && moved > 0) setStackInSlot(slot, stack.copyWithCount(in.getCount() + moved));
		return stack.copyWithCount(stack.getCount() - moved);
	}

	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack in = stacks.get(slot);
		int taken = Math.min(amount, in.getCount());
		if (taken <= 0) return ItemStack.EMPTY;
		if (!simulate) setStackInSlot(slot, in.copyWithCount(in.getCount() - taken));
		return in.copyWithCount(taken);
	}
}
