// Stand-in.
package net.minecraft.world.inventory;

import javax.annotation.Nullable;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	public final NonNullList<Slot> slots = NonNullList.create();
	@Nullable private final MenuType<?> menuType;
	public final int containerId;

	protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) {
		this.menuType = menuType; this.containerId = containerId;
	}

	public MenuType<?> getType() {
		if (menuType == null) throw new UnsupportedOperationException("Unable to construct this menu by type");
		return menuType;
	}

	protected Slot addSlot(Slot slot) { slot.index = slots.size(); slots.add(slot); return slot; }

	public Slot getSlot(int index) { return slots.get(index); }

	public abstract ItemStack quickMoveStack(Player player, int index);
	public abstract boolean stillValid(Player player);

	/**
	 * Does nothing here; the game's version gives back or drops the stack the player carried on
	 * the cursor.
	 */
	public void removed(Player player) {}

	// First tops up matching stacks in the range, then fills the first empty slot that takes the stack.
	protected boolean moveItemStackTo(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
		boolean moved = false;
		for (int pass = 0; pass < 2 && !stack.isEmpty(); pass++) {
			for (int n = 0; n < endIndex - startIndex && !stack.isEmpty(); n++) {
				Slot slot = slots.get(reverseDirection ? endIndex - 1 - n : startIndex + n);
				ItemStack in = slot.getItem();
				if (pass == 0 && !in.isEmpty() && stack.getMaxStackSize() > 1 && ItemStack.isSameItemSameComponents(stack, in)) {
					int add = Math.min(stack.getCount(), slot.getMaxStackSize(in) - in.getCount());
					if (add > 0) { in.grow(add); stack.shrink(add); slot.setChanged(); moved = true; }
				} else if (pass == 1 && in.isEmpty() && slot.mayPlace(stack)) {
					slot.set(stack.split(Math.min(stack.getCount(), slot.getMaxStackSize(stack))));
					moved = true;
					break;
				}
			}
		}
		return moved;
	}
}
