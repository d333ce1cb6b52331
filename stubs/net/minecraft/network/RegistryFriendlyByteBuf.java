// Stand-in.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

public class RegistryFriendlyByteBuf extends FriendlyByteBuf {
	// Stand-in constructor: no registry-backed codec is used, so no RegistryAccess is carried.
	public RegistryFriendlyByteBuf(ByteBuf source) { super(source); }
}
