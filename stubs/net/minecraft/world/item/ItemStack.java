// Stand-in.
package net.minecraft.world.item;

import net.minecraft.core.component.*;
import net.minecraft.world.level.ItemLike;

// Stacks carry no components of their own: they read their item's.
public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack((Item) null, 0);
	private final Item item;
	private int count;

	public ItemStack(ItemLike item) { this(item, 1); }
	public ItemStack(ItemLike item, int count) { this.item = item == null ? null : item.asItem(); this.count = count; }

	public boolean isEmpty() { return item == null || item == Items.AIR || count <= 0; }
	public Item getItem() { return isEmpty() ? Items.AIR : item; }
	public boolean is(Item item) { return getItem() == item; }
	public int getCount() { return isEmpty() ? 0 : count; }
	public void grow(int increment) { count += increment; }
	public void shrink(int decrement) { count -= decrement; }
	public int getMaxStackSize() { return getOrDefault(DataComponents.MAX_STACK_SIZE, 1); }
	public Rarity getRarity() { return getOrDefault(DataComponents.RARITY, Rarity.COMMON); }
	public ItemStack copy() { return copyWithCount(getCount()); }
	public ItemStack copyWithCount(int count) { return isEmpty() ? EMPTY : new ItemStack(item, count); }
	public <T> T get(DataComponentType<? extends T> type) { return getItem().component(type); }

	public ItemStack split(int amount) {
		ItemStack result = copyWithCount(Math.min(amount, getCount()));
		shrink(result.getCount());
		return result;
	}

	public <T> T getOrDefault(DataComponentType<? extends T> type, T defaultValue) {
		T value = get(type);
		return value != null ? value : defaultValue;
	}

	public static boolean isSameItemSameComponents(ItemStack stack, ItemStack other) { return stack.is(other.getItem()); }
	@Override public String toString() { return getCount() + " " + getItem(); }
}
