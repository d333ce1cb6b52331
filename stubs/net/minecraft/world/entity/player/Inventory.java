// Stand-in.
package net.minecraft.world.entity.player;

import java.util.Collections;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.item.ItemStack;

// The 36 main slots (hotbar 0 to 8, then the three rows); armour and offhand are left out.
public class Inventory implements Container {
	public static final int INVENTORY_SIZE = 36;
	public final Player player;
	private final NonNullList<ItemStack> items = NonNullList.withSize(INVENTORY_SIZE, ItemStack.EMPTY);

	public Inventory(Player player) { this.player = player; }

	public int getContainerSize() { return items.size(); }
	public boolean isEmpty() { return items.stream().allMatch(ItemStack::isEmpty); }
	public ItemStack getItem(int slot) { return slot >= 0 && slot < items.size() ? items.get(slot) : ItemStack.EMPTY; }
	public ItemStack removeItem(int slot, int amount) { return ContainerHelper.removeItem(items, slot, amount); }
	public ItemStack removeItemNoUpdate(int slot) { return ContainerHelper.takeItem(items, slot); }
	public void setItem(int slot, ItemStack stack) { items.set(slot, stack); }
	/**
	 * Counts nothing, unlike the game's inventory, which bumps its change counter here.
	 */
	public void setChanged() {}
	public boolean stillValid(Player player) { return this.player.isAlive(); }
	public void clearContent() { Collections.fill(items, ItemStack.EMPTY); }
}
