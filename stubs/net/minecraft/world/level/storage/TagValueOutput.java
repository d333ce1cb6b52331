// Stand-in.
package net.minecraft.world.level.storage;

import java.util.*;

import com.mojang.serialization.Codec;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.ProblemReporter;
import net.minecraft.world.ItemStackWithSlot;

// Stand-in: writes plain values into the tag; item stacks are stored as copies, as if serialized.
public class TagValueOutput implements ValueOutput {
	private final CompoundTag tag = new CompoundTag();

	public static TagValueOutput createWithoutContext(ProblemReporter reporter) { return new TagValueOutput(); }

	public CompoundTag buildResult() { return tag; }
	@Override public void putInt(String key, int value) { tag.values.put(key, value); }
	@Override public void discard(String key) { tag.values.remove(key); }

	@Override
	public ValueOutput child(String key) {
		TagValueOutput child = new TagValueOutput();
		tag.values.put(key, child.tag);
		return child;
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> TypedOutputList<T> list(String key, Codec<T> codec) {
		// The codec is ignored here; the game encodes each value with it.
		List<Object> list = (List<Object>) tag.values.computeIfAbsent(key, k -> new ArrayList<>());
		return new TypedOutputList<>() {
			public void add(T value) { list.add(value instanceof ItemStackWithSlot s ? new ItemStackWithSlot(s.slot(), s.stack().copy()) : value); }
			public boolean isEmpty() { return list.isEmpty(); }
		};
	}
}
