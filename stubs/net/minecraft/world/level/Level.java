// Stand-in.
package net.minecraft.world.level;

import java.util.*;

import javax.annotation.Nullable;

import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkSource;
import net.minecraft.world.level.ticks.LevelTicks;
import net.neoforged.neoforge.capabilities.BlockCapability;

// Block states, block entities and entities live in maps and lists; redstone power comes from sources a test sets.
public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("overworld"));
	public final boolean isClientSide;
	public final RandomSource random = RandomSource.create();
	private final ResourceKey<Level> dimension;
	protected final Map<BlockPos, BlockState> states = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private final Map<BlockPos, Integer> signals = new HashMap<>();
	private final ChunkSource chunkSource = new ChunkSource();
	protected final LevelTicks<Block> blockTicks = new LevelTicks<>();
	protected final List<Entity> entities = new ArrayList<>();
	protected long gameTime;

	protected Level(ResourceKey<Level> dimension, boolean isClientSide) {
		this.dimension = dimension;
		this.isClientSide = isClientSide;
	}

	public ResourceKey<Level> dimension() { return dimension; }
	@Override public boolean isClientSide() { return isClientSide; }
	@Override public long getGameTime() { return gameTime; }
	@Override public LevelTicks<Block> getBlockTicks() { return blockTicks; }
	/**
	 * Always null in this stub, whereas a server-side level in Minecraft returns its server.
	 */
	@Override @Nullable public MinecraftServer getServer() { return null; }
	public ChunkSource getChunkSource() { return chunkSource; }
	public boolean hasChunkAt(BlockPos pos) { return chunkSource.hasChunk(pos.getX() >> 4, pos.getZ() >> 4); }
	@Override public BlockState getBlockState(BlockPos pos) { return states.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
	@Override @Nullable public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }

	// Flag 1 notifies the six neighbours; a new block that is an EntityBlock gets its block entity.
	@Override
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		// Only flag 1 has an effect here; Minecraft also runs the blocks' place and remove hooks,
		// neighbour shape updates and client sync.
		BlockState old = getBlockState(pos);
		if (old == state)
			return false;
		if (state.isAir())
			states.remove(pos);
		else
			states.put(pos, state);
		BlockEntity be = blockEntities.get(pos);
		if (old.getBlock() != state.getBlock()) {
			if (be != null)
				blockEntities.remove(pos).setRemoved();
			if (state.getBlock() instanceof EntityBlock entityBlock && (be = entityBlock.newBlockEntity(pos, state)) != null) {
				be.setLevel(this);
				blockEntities.put(pos, be);
			}
		} else if (be != null) {
			be.setBlockState(state);
		}
		if ((flags & Block.UPDATE_NEIGHBORS) != 0)
			updateNeighborsAt(pos, state.getBlock());
		return true;
	}

	@Override
	public boolean removeBlock(BlockPos pos, boolean movedByPiston) { return setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL); }

	public void updateNeighborsAt(BlockPos pos, Block block) {
		// Neighbours are told in Direction.values() order (down, up, north, south, west, east),
		// not Minecraft's west, east, down, up, north, south.
		for (Direction d : Direction.values())
			getBlockState(pos.relative(d)).handleNeighborChanged(this, pos.relative(d), block, null, false);
	}

	// Stand-in for a redstone source at pos (a lever, a block of redstone): it powers every side, and its neighbours are told.
	public void setSignal(BlockPos pos, int power) {
		if (power > 0)
			signals.put(pos, power);
		else
			signals.remove(pos);
		updateNeighborsAt(pos, getBlockState(pos).getBlock());
	}

	/**
	 * Unlike Minecraft, which asks the block at pos for its power, only setSignal values count
	 * here and the direction is ignored.
	 */
	public int getSignal(BlockPos pos, Direction direction) { return signals.getOrDefault(pos, 0); }

	public boolean hasNeighborSignal(BlockPos pos) { return getBestNeighborSignal(pos) > 0; }

	public int getBestNeighborSignal(BlockPos pos) {
		int best = 0;
		for (Direction d : Direction.values())
			best = Math.max(best, getSignal(pos.relative(d), d));
		return best;
	}

	public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
	public List<? extends Player> players() { return entities.stream().filter(e -> e instanceof Player).map(e -> (Player) e).toList(); }


	@Nullable
	public Entity getEntity(int id) {
		for (Entity entity : entities)
			if (entity.getId() == id)
				return entity;
		return null;
	}

	@Nullable
	public <T, C> T getCapability(BlockCapability<T, C> capability, BlockPos pos, C context) {
		return capability.getCapability(this, pos, null, null, context);
	}

	// Sounds and level events go to the players' clients; the stand-in has no audio or client effects to drive.
	@Override public void levelEvent(int type, BlockPos pos, int data) {}
	public void playSound(@Nullable Entity entity, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {}
	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {}
}
