// Stand-in.
package net.minecraft.world;

import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.*;

public class ContainerHelper {
	public static ItemStack removeItem(List<ItemStack> stacks, int slot, int amount) {
		return slot >= 0 && slot < stacks.size() && !stacks.get(slot).isEmpty() && amount > 0 ? stacks.get(slot).split(amount) : ItemStack.EMPTY;
	}

	public static ItemStack takeItem(List<ItemStack> stacks, int slot) {
		return slot >= 0 && slot < stacks.size() ? stacks.set(slot, ItemStack.EMPTY) : ItemStack.EMPTY;
	}

	public static void saveAllItems(ValueOutput output, NonNullList<ItemStack> stacks) {
		saveAllItems(output, stacks, true);
	}

	public static void saveAllItems(ValueOutput output, NonNullList<ItemStack> stacks, boolean alwaysPutTag) {
		ValueOutput.TypedOutputList<ItemStackWithSlot> list = output.list("Items", ItemStackWithSlot.CODEC);
		for (int i = 0; i < stacks.size(); i++) {
			if (!stacks.get(i).isEmpty())
				list.add(new ItemStackWithSlot(i, stacks.get(i)));
		}
		if (list.isEmpty() && !alwaysPutTag)
			output.discard("Items");
	}

	public static void loadAllItems(ValueInput input, NonNullList<ItemStack> stacks) {
		for (ItemStackWithSlot s : input.listOrEmpty("Items", ItemStackWithSlot.CODEC)) {
			if (s.isValidInContainer(stacks.size()))
				stacks.set(s.slot(), s.stack());
		}
	}
}
