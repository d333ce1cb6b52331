// Stand-in.
package net.minecraft.world.level.storage;

import java.util.*;

import com.mojang.serialization.Codec;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.ProblemReporter;
import net.minecraft.world.ItemStackWithSlot;

public class TagValueInput implements ValueInput {
	private final CompoundTag tag;

	private TagValueInput(CompoundTag tag) { this.tag = tag; }

	// Stand-in form of create(ProblemReporter, HolderLookup.Provider, CompoundTag): no registry lookup is needed.
	public static ValueInput create(ProblemReporter reporter, CompoundTag tag) { return new TagValueInput(tag); }

	/**
	 * Only a stored Integer counts; the game also reads other numeric tags as int.
	 */
	@Override public int getIntOr(String key, int defaultValue) { return tag.values.get(key) instanceof Integer i ? i : defaultValue; }
	@Override public ValueInput childOrEmpty(String key) { return new TagValueInput(tag.values.get(key) instanceof CompoundTag c ? c : new CompoundTag()); }

	@Override
	@SuppressWarnings("unchecked")
	public <T> Iterable<T> listOrEmpty(String key, Codec<T> codec) {
		List<T> out = new ArrayList<>();
		if (tag.values.get(key) instanceof List<?> list) {
			for (Object o : list)
				out.add((T) (o instanceof ItemStackWithSlot s ? new ItemStackWithSlot(s.slot(), s.stack().copy()) : o));
		}
		return out;
	}
}
