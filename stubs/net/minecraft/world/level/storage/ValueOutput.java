// Stand-in.
package net.minecraft.world.level.storage;

import com.mojang.serialization.Codec;

public interface ValueOutput {
	void putInt(String key, int value);
	ValueOutput child(String key);
	<T> TypedOutputList<T> list(String key, Codec<T> codec);
	void discard(String key);

	interface TypedOutputList<T> {
		void add(T value);
		boolean isEmpty();
	}
}
