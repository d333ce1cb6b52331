// Stand-in.
package net.minecraft.network;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.DuplicatedByteBuf;
import net.minecraft.core.BlockPos;

// Reads and writes through to the source buffer's memory, as the real one delegates to its source.
@SuppressWarnings("deprecation")
public class FriendlyByteBuf extends DuplicatedByteBuf {
	/**
	 * Indices are this buffer's own, and the game's class moves the source's.
	 */
	public FriendlyByteBuf(ByteBuf source) { super(source); }

	public FriendlyByteBuf writeBlockPos(BlockPos pos) { writeLong(pos.asLong()); return this; }
	public BlockPos readBlockPos() { return BlockPos.of(readLong()); }

	public FriendlyByteBuf writeVarInt(int value) {
		for (; (value & -128) != 0; value >>>= 7) writeByte(value & 127 | 128);
		writeByte(value);
		return this;
	}

	public int readVarInt() {
		int value = 0;
		for (int shift = 0; shift < 35; shift += 7) {
			byte b = readByte();
			value |= (b & 127) << shift;
			if ((b & 128) == 0) return value;
		}
		throw new RuntimeException("VarInt too big");
	}

	/**
	 * Unlike the game, no length limit is checked.
	 */
	public FriendlyByteBuf writeUtf(String text) {
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		writeVarInt(bytes.length).writeBytes(bytes);
		return this;
	}

	public String readUtf() { return readCharSequence(readVarInt(), StandardCharsets.UTF_8).toString(); }
}
