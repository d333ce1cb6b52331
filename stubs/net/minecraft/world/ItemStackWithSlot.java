// Stand-in.
package net.minecraft.world;

import com.mojang.serialization.Codec;

import net.minecraft.world.item.ItemStack;

public record ItemStackWithSlot(int slot, ItemStack stack) {
	public static final Codec<ItemStackWithSlot> CODEC = new Codec<>() {};

	public boolean isValidInContainer(int size) { return slot >= 0 && slot < size; }
}
