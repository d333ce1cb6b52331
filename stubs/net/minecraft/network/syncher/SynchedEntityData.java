// Stand-in.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

// Holds each defined value by its accessor id.
public class SynchedEntityData {
	private static final AtomicInteger NEXT_ID = new AtomicInteger();
	private final Map<Integer, Object> items;

	private SynchedEntityData(Map<Integer, Object> items) {
		this.items = items;
	}

	/**
	 * One global counter gives ids, unlike the game's per-class numbering.
	 */
	public static <T> EntityDataAccessor<T> defineId(Class<? extends SyncedDataHolder> type, EntityDataSerializer<T> serializer) {
		return new EntityDataAccessor<>(NEXT_ID.getAndIncrement(), serializer);
	}

	@SuppressWarnings("unchecked")
	public <T> T get(EntityDataAccessor<T> accessor) {
		if (!items.containsKey(accessor.id())) throw new IllegalArgumentException("Unknown data accessor " + accessor.id());
		return (T) items.get(accessor.id());
	}

	/**
	 * The holder is not notified of changes here, unlike the game.
	 */
	public <T> void set(EntityDataAccessor<T> accessor, T value) {
		get(accessor);
		items.put(accessor.id(), value);
	}

	public static class Builder {
		private final Map<Integer, Object> items = new HashMap<>();

		public Builder(SyncedDataHolder entity) {}

		public <T> Builder define(EntityDataAccessor<T> accessor, T value) {
			if (items.putIfAbsent(accessor.id(), value) != null) throw new IllegalArgumentException("Duplicate id value for " + accessor.id());
			return this;
		}

		public SynchedEntityData build() { return new SynchedEntityData(items); }
	}
}
