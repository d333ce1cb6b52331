// Stand-in.
package com.mojang.serialization;

// Stand-in: a codec only names the type of what is stored; the stand-in storage keeps values as they are.
public interface Codec<A> {
}
