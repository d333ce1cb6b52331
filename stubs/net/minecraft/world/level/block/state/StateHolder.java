// Stand-in.
package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.world.level.block.state.properties.Property;

public abstract class StateHolder<O, S> {
	protected final O owner;
	private final Map<Property<?>, Comparable<?>> values;
	Map<Map<Property<?>, Comparable<?>>, S> all;

	protected StateHolder(O owner, Map<Property<?>, Comparable<?>> values) {
		this.owner = owner;
		this.values = values;
	}

	public Collection<Property<?>> getProperties() { return Collections.unmodifiableCollection(values.keySet()); }
	public Map<Property<?>, Comparable<?>> getValues() { return Collections.unmodifiableMap(values); }
	public boolean hasProperty(Property<?> property) { return values.containsKey(property); }

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T getValue(Property<T> property) {
		if (!values.containsKey(property))
			throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + owner);
		return (T) values.get(property);
	}

	// The state of the same owner that differs in this one property.
	public <T extends Comparable<T>, V extends T> S setValue(Property<T> property, V value) {
		if (!values.containsKey(property))
			throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + owner);
		Map<Property<?>, Comparable<?>> other = new HashMap<>(values);
		other.put(property, value);
		S state = all.get(other);
		if (state == null)
			throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + owner + ", it is not an allowed value");
		return state;
	}

	@Override
	public String toString() { return owner + (values.isEmpty() ? "" : values.toString()); }
}
