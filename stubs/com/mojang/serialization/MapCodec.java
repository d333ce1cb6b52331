// Stand-in.
package com.mojang.serialization;

/**
 * An empty interface here; the real MapCodec is an abstract class.
 */
public interface MapCodec<A> {
}
