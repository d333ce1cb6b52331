// Stand-in.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
	private final ResourceKey<? extends Registry<T>> registryKey;
	private final String namespace;
	private final Map<DeferredHolder<T, ? extends T>, Supplier<? extends T>> entries = new LinkedHashMap<>();
	private boolean seenRegisterEvent;

	public static <T> DeferredRegister<T> create(Registry<T> registry, String namespace) { return new DeferredRegister<>(registry.key(), namespace); }
	public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> key, String namespace) { return new DeferredRegister<>(key, namespace); }
	public static Blocks createBlocks(String modid) { return new Blocks(modid); }
	public static Items createItems(String modid) { return new Items(modid); }

	protected DeferredRegister(ResourceKey<? extends Registry<T>> registryKey, String namespace) { this.registryKey = registryKey; this.namespace = namespace; }

	public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> sup) { return register(name, key -> sup.get()); }

	public <I extends T> DeferredHolder<T, I> register(String name, Function<ResourceLocation, ? extends I> func) {
		if (seenRegisterEvent) throw new IllegalStateException("Cannot register new entries after RegisterEvent has been fired.");
		ResourceLocation key = ResourceLocation.fromNamespaceAndPath(namespace, name);
		DeferredHolder<T, I> holder = createHolder(registryKey, key);
		if (entries.putIfAbsent(holder, () -> func.apply(key)) != null) throw new IllegalArgumentException("Duplicate registration " + name);
		return holder;
	}

	protected <I extends T> DeferredHolder<T, I> createHolder(ResourceKey<? extends Registry<T>> registryKey, ResourceLocation key) { return DeferredHolder.create(registryKey, key); }

	/**
	 * A second call adds a second listener, so each entry is registered twice; NeoForge throws
	 * when a register is added to more than one bus.
	 */
	public void register(IEventBus bus) {
		bus.addListener(RegisterEvent.class, event -> {
			if (!event.getRegistryKey().equals(registryKey)) return;
			seenRegisterEvent = true;
			entries.forEach((holder, sup) -> event.register(registryKey, holder.getId(), sup::get));
		});
	}

	public Collection<DeferredHolder<T, ? extends T>> getEntries() { return Collections.unmodifiableSet(entries.keySet()); }

	public static class Blocks extends DeferredRegister<Block> {
		protected Blocks(String namespace) { super(Registries.BLOCK, namespace); }

		// Sets the block id on the properties, as 1.21.2+ blocks require.
		public <B extends Block> DeferredBlock<B> registerBlock(String name, Function<BlockBehaviour.Properties, ? extends B> func) {
			return (DeferredBlock<B>) this.<B>register(name, key -> func.apply(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, key))));
		}

		@Override protected <I extends Block> DeferredHolder<Block, I> createHolder(ResourceKey<? extends Registry<Block>> registryKey, ResourceLocation key) { return new DeferredBlock<>(ResourceKey.create(registryKey, key)); }
	}

	public static class Items extends DeferredRegister<Item> {
		protected Items(String namespace) { super(Registries.ITEM, namespace); }

		public <I extends Item> DeferredItem<I> registerItem(String name, Function<Item.Properties, ? extends I> func) {
			return (DeferredItem<I>) this.<I>register(name, key -> func.apply(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, key))));
		}

		@Override protected <I extends Item> DeferredHolder<Item, I> createHolder(ResourceKey<? extends Registry<Item>> registryKey, ResourceLocation key) { return new DeferredItem<>(ResourceKey.create(registryKey, key)); }
	}
}
