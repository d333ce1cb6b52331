// Stand-in.
package net.minecraft.world.level.block.state;

import java.io.*;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.regex.*;

import javax.annotation.Nullable;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.*;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.shapes.*;
import net.minecraft.world.level.redstone.Orientation;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
	protected final Properties properties;
	protected final float explosionResistance;
	protected final boolean isRandomlyTicking;

	public BlockBehaviour(Properties properties) {
		this.properties = properties;
		this.explosionResistance = properties.explosionResistance;
		this.isRandomlyTicking = properties.isRandomlyTicking;
	}

	protected void neighborChanged(BlockState state, Level level, BlockPos pos, Block neighborBlock, @Nullable Orientation orientation, boolean movedByPiston) {}
	protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}
	protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}
	protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) { return true; }
	/**
	 * Minecraft works this out from the state's shape and opacity; here any occluding block gives
	 * 15 and any other gives 0.
	 */
	protected int getLightBlock(BlockState state) { return properties.canOcclude ? 15 : 0; }
	protected BlockState rotate(BlockState state, Rotation rotation) { return state; }
	protected BlockState mirror(BlockState state, Mirror mirror) { return state; }
	protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity, InsideBlockEffectApplier effectApplier) {}
	protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) { return InteractionResult.PASS; }

	/**
	 * The codec is empty and the factory is never called, unlike Minecraft's simpleCodec, which
	 * builds the block from its properties.
	 */
	protected static <B extends Block> MapCodec<B> simpleCodec(Function<Properties, B> factory) { return new MapCodec<>() {}; }

	// The ids listed under the key in a data file on the class path (the data packs here).
	protected static List<ResourceLocation> dataIds(String path, String key) {
		List<ResourceLocation> ids = new ArrayList<>();
		try (InputStream in = BlockBehaviour.class.getClassLoader().getResourceAsStream(path)) {
			// The outer pattern finds the key at any depth and the inner one takes every
			// namespaced id in its value, so a tag reference "#minecraft:logs" yields the id
			// minecraft:logs instead of the tag's members, and an id without a namespace is
			// skipped where Minecraft would read it as minecraft. A missing file gives an empty
			// list.
			Matcher m = Pattern.compile("\"" + key + "\"\\s*:\\s*(\\[[^\\]]*]|\"[^\"]*\")").matcher(in == null ? "" : new String(in.readAllBytes()));
			while (m.find())
				for (Matcher id = Pattern.compile("[a-z0-9_.-]+:[a-z0-9_./-]+").matcher(m.group(1)); id.find();)
					ids.add(ResourceLocation.parse(id.group()));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return ids;
	}

	// Kept: what the stand-in acts on. Map colour, sound, instrument, hardness, tool need and id have no
	// behaviour here (no mining, audio or maps), so they are taken and not kept.
	public static class Properties {
		float explosionResistance;
		boolean isRandomlyTicking, hasCollision = true, canOcclude = true, replaceable, isAir;

		public static Properties of() { return new Properties(); }
		public Properties setId(ResourceKey<Block> id) { return this; }
		public Properties mapColor(MapColor mapColor) { return this; }
		public Properties sound(SoundType soundType) { return this; }
		public Properties instrument(NoteBlockInstrument instrument) { return this; }
		public Properties requiresCorrectToolForDrops() { return this; }
		public Properties forceSolidOn() { return this; }
		public Properties strength(float destroyTime, float explosionResistance) { this.explosionResistance = Math.max(0, explosionResistance); return this; }
		public Properties strength(float strength) { return strength(strength, strength); }
		public Properties instabreak() { return strength(0); }
		public Properties randomTicks() { isRandomlyTicking = true; return this; }
		public Properties noCollission() { hasCollision = false; canOcclude = false; return this; }
		public Properties noOcclusion() { canOcclude = false; return this; }
		public Properties replaceable() { replaceable = true; return this; }
		public Properties air() { isAir = true; return this; }
	}

	public abstract static class BlockStateBase extends StateHolder<Block, BlockState> {
		private static final Map<TagKey<Block>, Set<ResourceLocation>> TAGS = new ConcurrentHashMap<>();

		protected BlockStateBase(Block owner, Map<Property<?>, Comparable<?>> values) { super(owner, values); }

		protected BlockState asState() { return (BlockState) this; }
		public Block getBlock() { return owner; }
		public boolean is(Block block) { return owner == block; }

		// A block tag is data: data/<namespace>/tags/block/<path>.json, read once per tag.
		public boolean is(TagKey<Block> tag) {
			return TAGS.computeIfAbsent(tag, t -> new HashSet<>(dataIds("data/" + t.location().getNamespace() + "/tags/block/" + t.location().getPath() + ".json", "values")))
					.contains(BuiltInRegistries.BLOCK.getKey(owner));
		}

		public boolean isAir() { return owner.properties.isAir; }
		public boolean canBeReplaced() { return owner.properties.replaceable; }
		/**
		 * Minecraft uses the block's own shape; here any block with collision is a full cube and
		 * any other is empty.
		 */
		public VoxelShape getCollisionShape(BlockGetter level, BlockPos pos) { return owner.properties.hasCollision ? Shapes.block() : Shapes.empty(); }
		public boolean isRandomlyTicking() { return owner.isRandomlyTicking; }
		public boolean canSurvive(LevelReader level, BlockPos pos) { return owner.canSurvive(asState(), level, pos); }
		public void tick(ServerLevel level, BlockPos pos, RandomSource random) { owner.tick(asState(), level, pos, random); }
		public void randomTick(ServerLevel level, BlockPos pos, RandomSource random) { owner.randomTick(asState(), level, pos, random); }
		public void handleNeighborChanged(Level level, BlockPos pos, Block neighborBlock, @Nullable Orientation orientation, boolean movedByPiston) { owner.neighborChanged(asState(), level, pos, neighborBlock, orientation, movedByPiston); }
		public void entityInside(Level level, BlockPos pos, Entity entity, InsideBlockEffectApplier effectApplier) { owner.entityInside(asState(), level, pos, entity, effectApplier); }
		public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hitResult) { return owner.useWithoutItem(asState(), level, hitResult.getBlockPos(), player, hitResult); }
		public BlockState rotate(Rotation rotation) { return owner.rotate(asState(), rotation); }
		public TriState canSustainPlant(BlockGetter level, BlockPos soilPosition, Direction facing, BlockState plant) { return owner.canSustainPlant(asState(), level, soilPosition, facing, plant); }
	}
}
