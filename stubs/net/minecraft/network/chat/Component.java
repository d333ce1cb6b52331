// Stand-in.
package net.minecraft.network.chat;

public interface Component {
	String getString();

	static Component empty() { return literal(""); }
	static MutableComponent literal(String text) { return new MutableComponent(text); }
	// No language is loaded, so a translatable component reads as its key.
	static MutableComponent translatable(String key) { return new MutableComponent(key); }
}
