// Stand-in.
package net.neoforged.neoforge.event;

import java.util.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

// Tests build a tab: post new BuildCreativeModeTabContentsEvent(tab, tabKey, new ItemDisplayParameters(hasPermissions)), read getParentEntries().
public final class BuildCreativeModeTabContentsEvent extends Event implements IModBusEvent, CreativeModeTab.Output {
	private final ResourceKey<CreativeModeTab> tabKey;
	private final CreativeModeTab.ItemDisplayParameters parameters;
	private final List<ItemStack> parentEntries = new ArrayList<>();

	public BuildCreativeModeTabContentsEvent(CreativeModeTab tab, ResourceKey<CreativeModeTab> tabKey, CreativeModeTab.ItemDisplayParameters parameters) {
		this.tabKey = tabKey;
		this.parameters = parameters;
	}

	public ResourceKey<CreativeModeTab> getTabKey() { return tabKey; }
	public boolean hasPermissions() { return parameters.hasPermissions(); }
	public List<ItemStack> getParentEntries() { return Collections.unmodifiableList(parentEntries); }
	/**
	 * Every stack goes into the parent entries whatever its visibility; NeoForge leaves
	 * SEARCH_TAB_ONLY stacks out of them.
	 */
	@Override public void accept(ItemStack stack, CreativeModeTab.TabVisibility visibility) { CreativeModeTab.addEntry(parentEntries, stack); }
}
