// Stand-in.
package net.neoforged.neoforge.items.wrapper;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

// The slots the container opens to one face, numbered 0.. in the order getSlotsForFace gives them.
public class SidedInvWrapper implements IItemHandlerModifiable {
	protected final WorldlyContainer inv;
	@Nullable protected final Direction side;

	public SidedInvWrapper(WorldlyContainer inv, @Nullable Direction side) {
		this.inv = inv;
		this.side = side;
	}

	public static int getSlot(WorldlyContainer inv, int slot, @Nullable Direction side) {
		int[] slots = inv.getSlotsForFace(side);
		return slot >= 0 && slot < slots.length ? slots[slot] : -1;
	}

	@Override public int getSlots() { return inv.getSlotsForFace(side).length; }
	@Override public int getSlotLimit(int slot) { return inv.getMaxStackSize(); }

	@Override
	public ItemStack getStackInSlot(int slot) {
		int i = getSlot(inv, slot, side);
		return i == -1 ? ItemStack.EMPTY : inv.getItem(i);
	}

	@Override
	public boolean isItemValid(int slot, ItemStack stack) {
		int i = getSlot(inv, slot, side);
		return i != -1 && inv.canPlaceItem(i, stack) && inv.canPlaceItemThroughFace(i, stack, side);
	}

	@Override
	public void setStackInSlot(int slot, ItemStack stack) {
		int i = getSlot(inv, slot, side);
		if (i != -1)
			inv.setItem(i, stack);
	}

	@Override
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		int i = getSlot(inv, slot, side);
		if (stack.isEmpty() || i == -1 || !isItemValid(slot, stack))
			return stack;
		ItemStack existing = inv.getItem(i);
		int room = Math.min(getSlotLimit(slot), stack.getMaxStackSize());
		if (!existing.isEmpty()) {
			if (!ItemStack.isSameItemSameComponents(stack, existing))
				return stack;
			room -= existing.getCount();
		}
		int moved = Math.max(0, Math.min(room, stack.getCount()));
		if (moved > 0 && !simulate) {
			inv.setItem(i, stack.copyWithCount(existing.getCount() + moved));
			inv.setChanged();
		}
		return stack.copyWithCount(stack.getCount() - moved);
	}

	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		int i = getSlot(inv, slot, side);
		if (amount <= 0 || i == -1)
			return ItemStack.EMPTY;
		ItemStack stack = inv.getItem(i);
		if (stack.isEmpty() || !inv.canTakeItemThroughFace(i, stack, side))
			return ItemStack.EMPTY;
		int n = Math.min(stack.getCount(), amount);
		if (simulate)
			return stack.copyWithCount(n);
		ItemStack taken = inv.removeItem(i, n);
		inv.setChanged();
		return taken;
	}
}
