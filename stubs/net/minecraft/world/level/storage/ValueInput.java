// Stand-in.
package net.minecraft.world.level.storage;

import com.mojang.serialization.Codec;

public interface ValueInput {
	int getIntOr(String key, int defaultValue);
	ValueInput childOrEmpty(String key);
	<T> Iterable<T> listOrEmpty(String key, Codec<T> codec);
}
