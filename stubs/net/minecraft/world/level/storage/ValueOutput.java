// Stand-in.
package net.minecraft.world.level.storage;

import com.mojang.serialization.Codec;

public interface ValueOutput {
	void putInt(String key, int value);
	void putString(String key, String value);
	void putBoolean(String key, boolean value);
	void putFloat(String key, float value);
	ValueOutput child(String key);
	<T> TypedOutputList<T> list(String key, Codec<T> codec);
	void discard(String key);

	interface TypedOutputList<T> {
		void add(T value);
		boolean isEmpty();
	}
}
