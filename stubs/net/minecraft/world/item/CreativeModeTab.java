// Stand-in.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

// ItemDisplayParameters keeps only hasPermissions.
public class CreativeModeTab {
	private final Supplier<ItemStack> iconGenerator;
	private final DisplayItemsGenerator displayItemsGenerator;
	private Collection<ItemStack> displayItems = List.of();

	CreativeModeTab(Supplier<ItemStack> iconGenerator, DisplayItemsGenerator displayItemsGenerator) { this.iconGenerator = iconGenerator; this.displayItemsGenerator = displayItemsGenerator; }

	public static Builder builder() { return new Builder(); }
	public ItemStack getIconItem() { return iconGenerator.get(); }
	public Collection<ItemStack> getDisplayItems() { return displayItems; }

	// Runs the tab's generator; the game then posts BuildCreativeModeTabContentsEvent, here the caller does.
	public void buildContents(ItemDisplayParameters parameters) {
		List<ItemStack> items = new ArrayList<>();
		// Ignores the visibility, so every stack goes to the display items and the duplicate
		// check, unlike the game, where SEARCH_TAB_ONLY stacks go only to the search tab.
		displayItemsGenerator.accept(parameters, (stack, visibility) -> addEntry(items, stack));
		displayItems = List.copyOf(items);
	}

	public static void addEntry(List<ItemStack> entries, ItemStack stack) {
		if (stack.isEmpty() || stack.getCount() != 1) throw new IllegalArgumentException("Stack size must be exactly 1: " + stack);
		if (entries.stream().anyMatch(entry -> ItemStack.isSameItemSameComponents(entry, stack))) throw new IllegalStateException("Accidentally adding the same item stack twice " + stack);
		entries.add(stack);
	}

	public record ItemDisplayParameters(boolean hasPermissions) {}

	public interface DisplayItemsGenerator { void accept(ItemDisplayParameters parameters, Output output); }

	public interface Output {
		void accept(ItemStack stack, TabVisibility tabVisibility);
		default void accept(ItemStack stack) { accept(stack, TabVisibility.PARENT_AND_SEARCH_TABS); }
		default void accept(ItemLike item) { accept(new ItemStack(item)); }
	}

	public enum TabVisibility { PARENT_AND_SEARCH_TABS, PARENT_TAB_ONLY, SEARCH_TAB_ONLY }

	// The title and search bar only show in the game's screen.
	public static class Builder {
		private Supplier<ItemStack> iconGenerator = () -> ItemStack.EMPTY;
		private DisplayItemsGenerator displayItemsGenerator = (parameters, output) -> {};

		public Builder title(Component displayName) { return this; }
		public Builder icon(Supplier<ItemStack> iconGenerator) { this.iconGenerator = iconGenerator; return this; }
		public Builder displayItems(DisplayItemsGenerator displayItemsGenerator) { this.displayItemsGenerator = displayItemsGenerator; return this; }
		public Builder withSearchBar() { return this; }
		public CreativeModeTab build() { return new CreativeModeTab(iconGenerator, displayItemsGenerator); }
	}
}
