// Stand-in.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
	protected final ResourceKey<R> key;
	private R value;

	public static <R, T extends R> DeferredHolder<R, T> create(ResourceKey<? extends Registry<R>> registryKey, ResourceLocation valueName) { return new DeferredHolder<>(ResourceKey.create(registryKey, valueName)); }

	protected DeferredHolder(ResourceKey<R> key) { this.key = key; }

	// Unbound until its registry holds the value.
	@Override public T get() {
		if (value == null) value = ((Registry<R>) BuiltInRegistries.REGISTRY.getValue(key.registry())).getValue(key.location());
		if (value == null) throw new NullPointerException("Trying to access unbound value: " + key);
		return (T) value;
	}

	@Override public R value() { return get(); }
	public ResourceLocation getId() { return key.location(); }
	@Override public boolean equals(Object obj) { return obj instanceof DeferredHolder<?, ?> h && h.key.equals(key); }
	@Override public int hashCode() { return key.hashCode(); }
}
