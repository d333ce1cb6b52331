// Stand-in.
package net.minecraft.world.level.block.state;

import java.util.*;
import java.util.function.Function;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S extends StateHolder<O, S>> {
	private final List<S> states = new ArrayList<>();

	// One state per combination of property values, the first values first.
	protected StateDefinition(O owner, Factory<O, S> factory, Collection<Property<?>> properties) {
		List<Map<Property<?>, Comparable<?>>> combos = List.of(new LinkedHashMap<>());
		for (Property<?> property : properties) {
			List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
			for (Map<Property<?>, Comparable<?>> combo : combos)
				for (Comparable<?> value : property.getPossibleValues()) {
					Map<Property<?>, Comparable<?>> m = new LinkedHashMap<>(combo);
					m.put(property, value);
					next.add(m);
				}
			combos = next;
		}
		Map<Map<Property<?>, Comparable<?>>, S> all = new HashMap<>();
		for (Map<Property<?>, Comparable<?>> combo : combos) {
			S state = factory.create(owner, combo);
			state.all = all;
			all.put(combo, state);
			states.add(state);
		}
	}

	public S any() { return states.get(0); }
	/**
	 * Hands out the internal mutable list, while the game's list is immutable.
	 */
	public List<S> getPossibleStates() { return states; }

	public interface Factory<O, S> {
		S create(O owner, Map<Property<?>, Comparable<?>> values);
	}

	public static class Builder<O, S extends StateHolder<O, S>> {
		private final O owner;
		private final Map<String, Property<?>> properties = new LinkedHashMap<>();

		public Builder(O owner) { this.owner = owner; }

		public Builder<O, S> add(Property<?>... props) {
			for (Property<?> p : props)
				if (properties.put(p.getName(), p) != null)
					throw new IllegalArgumentException(owner + " has duplicate property: " + p.getName());
			return this;
		}

		/**
		 * The defaultState function is ignored here, while the game's builder passes it on to the
		 * definition.
		 */
		public StateDefinition<O, S> create(Function<O, S> defaultState, Factory<O, S> factory) { return new StateDefinition<>(owner, factory, properties.values()); }
	}
}
