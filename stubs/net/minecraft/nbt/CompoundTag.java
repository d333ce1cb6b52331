// Stand-in.
package net.minecraft.nbt;

import java.util.*;

// Stand-in: the tag keeps plain values by key.
public class CompoundTag {
	public final Map<String, Object> values = new LinkedHashMap<>();
}
