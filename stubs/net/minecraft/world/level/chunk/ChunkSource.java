// Stand-in.
package net.minecraft.world.level.chunk;

// Stand-in: the whole world is loaded.
public class ChunkSource {
	public boolean hasChunk(int chunkX, int chunkZ) { return true; }
}
