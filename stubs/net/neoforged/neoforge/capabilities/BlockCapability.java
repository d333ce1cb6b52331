// Stand-in.
package net.neoforged.neoforge.capabilities;

import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;

import net.minecraft.core.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

// Holds the providers that RegisterCapabilitiesEvent registered, per block.
public final class BlockCapability<T, C> {
	private final ResourceLocation name;
	private final Class<T> typeClass;
	final Map<Block, List<IBlockCapabilityProvider<T, C>>> providers = new ConcurrentHashMap<>();

	private BlockCapability(ResourceLocation name, Class<T> typeClass) {
		this.name = name;
		this.typeClass = typeClass;
	}

	/**
	 * Always gives a new instance, while the game's registry gives back the capability already
	 * created for that name.
	 */
	public static <T> BlockCapability<T, Direction> createSided(ResourceLocation name, Class<T> typeClass) { return new BlockCapability<>(name, typeClass); }

	@Nullable
	public T getCapability(Level level, BlockPos pos, @Nullable BlockState state, @Nullable BlockEntity blockEntity, C context) {
		if (state == null)
			state = level.getBlockState(pos);
		if (blockEntity == null)
			blockEntity = level.getBlockEntity(pos);
		for (IBlockCapabilityProvider<T, C> provider : providers.getOrDefault(state.getBlock(), List.of())) {
			T found = provider.getCapability(level, pos, state, blockEntity, context);
			if (found != null)
				return found;
		}
		return null;
	}

	void register(Block block, IBlockCapabilityProvider<T, C> provider) {
		providers.computeIfAbsent(block, b -> new ArrayList<>()).add(provider);
	}
}
