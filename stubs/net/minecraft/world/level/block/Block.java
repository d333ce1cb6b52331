// Stand-in.
package net.minecraft.world.level.block;

import java.util.*;

import javax.annotation.Nullable;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.TriState;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.Property;

public class Block extends BlockBehaviour implements ItemLike {
	public static final int UPDATE_NEIGHBORS = 1, UPDATE_ALL = 3;
	private static final Map<BlockState, Integer> BLOCK_STATE_IDS = Collections.synchronizedMap(new IdentityHashMap<>());
	protected final StateDefinition<Block, BlockState> stateDefinition;
	private BlockState defaultBlockState;

	public Block(BlockBehaviour.Properties properties) {
		super(properties);
		StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
		createBlockStateDefinition(builder);
		stateDefinition = builder.create(Block::defaultBlockState, BlockState::new);
		registerDefaultState(stateDefinition.any());
		stateDefinition.getPossibleStates().forEach(s -> BLOCK_STATE_IDS.put(s, BLOCK_STATE_IDS.size()));
	}

	/**
	 * Ids follow the order in which blocks are built in this run, not Minecraft's registry; a null
	 * or unknown state gives 0, as does the first state recorded.
	 */
	public static int getId(@Nullable BlockState state) { return BLOCK_STATE_IDS.getOrDefault(state, 0); }

	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {}
	protected final void registerDefaultState(BlockState state) { defaultBlockState = state; }
	public final BlockState defaultBlockState() { return defaultBlockState; }

	@Nullable
	public BlockState getStateForPlacement(BlockPlaceContext context) { return defaultBlockState(); }

	// The default state of this block with every property it shares with the given state.
	public final BlockState withPropertiesOf(BlockState source) {
		BlockState state = defaultBlockState();
		for (Property<?> property : source.getProperties())
			if (state.hasProperty(property))
				state = copy(source, state, property);
		return state;
	}

	private static <T extends Comparable<T>> BlockState copy(BlockState from, BlockState to, Property<T> property) {
		return to.setValue(property, from.getValue(property));
	}

	public float getExplosionResistance() { return explosionResistance; }

	// NeoForge IBlockExtension: DEFAULT leaves the choice to the plant.
	public TriState canSustainPlant(BlockState state, BlockGetter level, BlockPos soilPosition, Direction facing, BlockState plant) { return TriState.DEFAULT; }

	@Override
	public Item asItem() { return Item.BY_BLOCK.getOrDefault(this, Items.AIR); }

	// What the block's loot table (data/<namespace>/loot_table/blocks/<path>.json) names: one of each item entry.
	public static List<ItemStack> getDrops(BlockState state, ServerLevel level, BlockPos pos, @Nullable BlockEntity blockEntity) {
		// Loot conditions and functions are not applied, unlike Minecraft, so a drop that needs
		// silk touch or a chance still comes out.
		ResourceLocation id = BuiltInRegistries.BLOCK.getKey(state.getBlock());
		return id == null ? List.of() : dataIds("data/" + id.getNamespace() + "/loot_table/blocks/" + id.getPath() + ".json", "name").stream().map(i -> new ItemStack(BuiltInRegistries.ITEM.getValue(i))).toList();
	}

	@Override
	public String toString() { return "Block{" + BuiltInRegistries.BLOCK.getKey(this) + "}"; }
}
