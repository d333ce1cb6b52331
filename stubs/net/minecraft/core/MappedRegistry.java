// Stand-in.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public class MappedRegistry<T> implements Registry<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceLocation, T> byLocation = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> byValue = new IdentityHashMap<>();

	public MappedRegistry(ResourceKey<? extends Registry<T>> key) { this.key = key; }

	/**
	 * No frozen-registry check here, where the game throws on registering after freezing.
	 */
	public void register(ResourceLocation name, T value) {
		if (byLocation.containsKey(name) || byValue.containsKey(value)) throw new IllegalStateException("Adding duplicate " + name + " to " + key);
		byLocation.put(name, value);
		byValue.put(value, name);
		// NeoForge's item callback: a block item becomes its block's item
		if (value instanceof BlockItem blockItem) Item.BY_BLOCK.put(blockItem.getBlock(), blockItem);
	}

	@Override public ResourceKey<? extends Registry<T>> key() { return key; }
	@Override public ResourceLocation getKey(T value) { return byValue.get(value); }
	@Override public T getValue(ResourceLocation name) { return byLocation.get(name); }
	@Override public Set<ResourceLocation> keySet() { return Collections.unmodifiableSet(byLocation.keySet()); }
	@Override public Iterator<T> iterator() { return byLocation.values().iterator(); }
}
