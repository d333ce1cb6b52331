// Stand-in.
package net.minecraft.world.level.storage;

import com.mojang.serialization.Codec;

public interface ValueInput {
	int getIntOr(String key, int defaultValue);
	String getStringOr(String key, String defaultValue);
	boolean getBooleanOr(String key, boolean defaultValue);
	float getFloatOr(String key, float defaultValue);
	ValueInput childOrEmpty(String key);
	<T> Iterable<T> listOrEmpty(String key, Codec<T> codec);
}
