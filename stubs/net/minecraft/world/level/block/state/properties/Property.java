// Stand-in.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

// Compared by identity, as the game's state maps do.
public abstract class Property<T extends Comparable<T>> {
	private final String name;

	/**
	 * clazz is dropped here, where the game keeps it as the value class.
	 */
	protected Property(String name, Class<T> clazz) {
		this.name = name;
	}

	public String getName() { return name; }
	public abstract List<T> getPossibleValues();
	public abstract String getName(T value);
	@Override public String toString() { return name; }
}
