/*
 * Checks the mod's blocks against a booted game host: each test takes its level from
 * StandInHost.boot(), places blocks around the fixed position POS, advances time with host.tick,
 * and asserts on the block states, containers, entities and menus that result. The tests cover the
 * placer blocks' timed placement from a container above, the drill's breaking and output,
 * random-tick weathering of the kuro families, the nine-slot handler, saving and menus of the
 * coder and computer, the nobit portal round trip, and the form, block item and drop of every
 * registered block. The placer test boots inside its loop, so both placer blocks start from a
 * fresh host.
 */
package nonsense.voyt;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.StreamSupport;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.ProblemReporter;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.minecraft.world.level.block.state.properties.StairsShape;
import net.minecraft.world.level.storage.TagValueInput;
import net.minecraft.world.level.storage.TagValueOutput;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.StandInHost;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.registries.DeferredHolder;

import nonsense.voyt.block.BrizaPlacePortalBlock;
import nonsense.voyt.block.KuroBlockBlock;
import nonsense.voyt.block.KuroStairsBlock;
import nonsense.voyt.block.MechanicalDrillBlock;
import nonsense.voyt.block.entity.CoderBlockBlockEntity;
import nonsense.voyt.init.NonsenseModBlocks;
import nonsense.voyt.init.NonsenseModItems;
import nonsense.voyt.world.inventory.CoderMenu;
import nonsense.voyt.world.inventory.CommandMenu;

class BlocksTest {
	/**
	 * Shared anchor for every test; neighbours are reached with above(), below(), east() and
	 * west(), so each layout is relative to it.
	 */
	private static final BlockPos POS = new BlockPos(3, 64, -2);

	/**
	 * Looks up an item of the nonsense namespace by its path, so assertions can compare against
	 * the registered instance with assertSame.
	 */
	private static Item item(String path) {
		return BuiltInRegistries.ITEM.getValue(ResourceLocation.fromNamespaceAndPath("nonsense", path));
	}

	/**
	 * Copies the level's entity iterable into a list, so tests can stream-filter it or check
	 * membership with contains.
	 */
	private static List<Entity> entities(ServerLevel level) {
		return StreamSupport.stream(level.getAllEntities().spliterator(), false).toList();
	}

	@Test
	void placerPlacesTheFirstBlockItemFromAboveWhilePowered() {
		// E and PLACER run through the same script; the registry test also asserts that they share
		// one class.
		for (Block placer : List.of(NonsenseModBlocks.E.get(), NonsenseModBlocks.PLACER.get())) {
			StandInHost host = StandInHost.boot();
			ServerLevel level = host.level;
			// A coder block above acts as the source container, and its block entity is cast to
			// Container.
			level.setBlock(POS.above(), NonsenseModBlocks.CODER_BLOCK.get().defaultBlockState(), 3);
			level.setBlock(POS, placer.defaultBlockState(), 3);
			Container inventory = (Container) level.getBlockEntity(POS.above());
			// Slot 0 holds a non-block item and slot 4 holds a block item, so the placer must skip
			// slot 0 to reach the first placeable stack.
			inventory.setItem(0, new ItemStack(NonsenseModItems.NOBIT.get(), 5));
			inventory.setItem(4, new ItemStack(item("kuro_block"), 2));
			// Full-strength power on the east neighbour switches the placer on.
			level.setSignal(POS.east(), 15);
			// The space below is still air after 19 ticks and filled on the 20th, so placement
			// waits 20 ticks of power and puts the block under the placer.
			host.tick(19);
			assertTrue(level.getBlockState(POS.below()).isAir());
			host.tick();
			assertTrue(level.getBlockState(POS.below()).is(NonsenseModBlocks.KURO_BLOCK.get()));
			// One of the two kuro blocks was used: 2 - 1 = 1.
			assertEquals(1, inventory.getItem(4).getCount());
			assertEquals(5, inventory.getItem(0).getCount(), "non-block items are skipped");
			// Another 20 ticks with the space below already filled leave the count at 1.
			host.tick(20);
			assertEquals(1, inventory.getItem(4).getCount(), "an occupied space takes nothing");
			// Once power is cut, the cleared space stays air for 60 ticks, three full 20-tick
			// periods, and the stack keeps its last item.
			level.setSignal(POS.east(), 0);
			host.tick(20);
			level.removeBlock(POS.below(), false);
			host.tick(60);
			assertTrue(level.getBlockState(POS.below()).isAir(), "nothing is placed without a signal");
			assertEquals(1, inventory.getItem(4).getCount());
		}
	}

	@Test
	void drillBreaksTheBlockInFrontIntoTheContainerBehindOrThrowsItBack() {
		StandInHost host = StandInHost.boot();
		ServerLevel level = host.level;
		// A yaw of 90 sets the facing the placement rule reads from the player, and the assertion
		// pins that result to WEST.
		host.player.setYRot(90);
		// The hit is on the top face of the block under POS, as if the player clicked the ground
		// to place at POS.
		BlockHitResult hit = new BlockHitResult(Vec3.atCenterOf(POS), Direction.UP, POS.below(), false);
		BlockState drill = NonsenseModBlocks.MECHANICAL_DRILL.get().getStateForPlacement(new BlockPlaceContext(host.player, InteractionHand.MAIN_HAND, ItemStack.EMPTY, hit));
		assertEquals(Direction.WEST, drill.getValue(MechanicalDrillBlock.FACING));
		level.setBlock(POS, drill, 3);
		// Kurostone goes in front of the west-facing drill, and an ancient computer goes behind it
		// to the east as the output container.
		level.setBlock(POS.west(), NonsenseModBlocks.POLISHED_KUROSTONE.get().defaultBlockState(), 3);
		level.setBlock(POS.east(), NonsenseModBlocks.ANCIENT_COMPUTER.get().defaultBlockState(), 3);
		// Power from above turns LIT on at once, before any tick runs.
		level.setSignal(POS.above(), 15);
		assertTrue(level.getBlockState(POS).getValue(MechanicalDrillBlock.LIT));
		// After 20 powered ticks the kurostone is gone and its item sits in slot 0 of the
		// computer.
		host.tick(20);
		assertTrue(level.getBlockState(POS.west()).isAir());
		Container computer = (Container) level.getBlockEntity(POS.east());
		assertSame(item("polished_kurostone"), computer.getItem(0).getItem());

		// An ancient command block in front survives a full drill cycle.
		level.setBlock(POS.west(), NonsenseModBlocks.ANCIENT_COMMAND_BLOCK.get().defaultBlockState(), 3);
		host.tick(20);
		assertTrue(level.getBlockState(POS.west()).is(NonsenseModBlocks.ANCIENT_COMMAND_BLOCK.get()), "unbreakable blocks stay");

		// With no container behind, the drop becomes an item entity east of the drill that moves
		// toward +X. The stale computer reference still counts 1, so nothing went into it.
		level.removeBlock(POS.east(), false);
		level.setBlock(POS.west(), NonsenseModBlocks.POLISHED_KUROSTONE.get().defaultBlockState(), 3);
		host.tick(20);
		ItemEntity thrown = (ItemEntity) entities(level).stream().filter(e -> e instanceof ItemEntity).findFirst().orElseThrow();
		assertSame(item("polished_kurostone"), thrown.getItem().getItem());
		assertTrue(thrown.getX() > POS.getX() + 1 && thrown.getDeltaMovement().x > 0, "thrown out backwards");
		assertEquals(1, computer.getItem(0).getCount());

		// Cutting the signal clears LIT at once.
		level.setSignal(POS.above(), 0);
		assertFalse(level.getBlockState(POS).getValue(MechanicalDrillBlock.LIT));
	}

	@Test
	void randomTicksWeatherUnwaxedKuroKeepingItsShape() {
		ServerLevel level = StandInHost.boot().level;
		// Each family lists the plain, rusty and perishing blocks in that order, so the list index
		// is the weathering stage.
		List<List<DeferredHolder<Block, Block>>> families = List.of(
				List.of(NonsenseModBlocks.KURO_STAIRS, NonsenseModBlocks.RUSTY_KURO_STAIRS, NonsenseModBlocks.PERISHING_KURO_STAIRS),
				List.of(NonsenseModBlocks.KURO_SLAB, NonsenseModBlocks.RUSTY_KURO_SLAB, NonsenseModBlocks.PERISHING_KURO_SLAB),
				List.of(NonsenseModBlocks.KURO_BLOCK, NonsenseModBlocks.RUSTY_KURO_BLOCK, NonsenseModBlocks.PERISHING_KURO_BLOCK),
				List.of(NonsenseModBlocks.KURO_GRATE, NonsenseModBlocks.RUSTY_KURO_GRATE, NonsenseModBlocks.PERISHING_KURO_GRATE));
		// The stairs get non-default facing, half, shape and waterlogged values, so a property
		// lost during weathering would show up in the value comparison.
		BlockState stairs = NonsenseModBlocks.KURO_STAIRS.get().defaultBlockState().setValue(StairBlock.FACING, Direction.EAST)
				.setValue(StairBlock.HALF, Half.TOP).setValue(StairBlock.SHAPE, StairsShape.OUTER_LEFT).setValue(StairBlock.WATERLOGGED, true);
		BlockState slab = NonsenseModBlocks.KURO_SLAB.get().defaultBlockState().setValue(SlabBlock.TYPE, SlabType.TOP).setValue(SlabBlock.WATERLOGGED, true);
		List<BlockState> starts = List.of(stairs, slab, NonsenseModBlocks.KURO_BLOCK.get().defaultBlockState(), NonsenseModBlocks.KURO_GRATE.get().defaultBlockState());
		for (int f = 0; f < families.size(); f++) {
			level.setBlock(POS, starts.get(f), 3);
			// Stages 1, 2, 2 mean the first tick gives rusty, the second gives perishing, and a
			// third tick leaves perishing in place as the end of the chain.
			for (int stage : new int[] { 1, 2, 2 }) {
				// The assertions require every random tick to advance an unwaxed block, with no
				// chance roll.
				level.getBlockState(POS).randomTick(level, POS, level.random);
				BlockState now = level.getBlockState(POS);
				assertTrue(now.is(families.get(f).get(stage).get()), now.toString());
				// Comparing the printed property maps checks that every value, waxed included,
				// carries over unchanged.
				assertEquals(starts.get(f).getValues().toString(), now.getValues().toString());
			}
		}
		// Waxed states do not change: assertSame checks that the level still holds the identical
		// state object, for a plain block and for rusty stairs.
		BlockState waxed = NonsenseModBlocks.KURO_BLOCK.get().defaultBlockState().setValue(KuroBlockBlock.WAXED, true);
		level.setBlock(POS, waxed, 3);
		waxed.randomTick(level, POS, level.random);
		assertSame(waxed, level.getBlockState(POS));
		BlockState waxedStairs = NonsenseModBlocks.RUSTY_KURO_STAIRS.get().defaultBlockState().setValue(KuroStairsBlock.WAXED, true);
		level.setBlock(POS, waxedStairs, 3);
		waxedStairs.randomTick(level, POS, level.random);
		assertSame(waxedStairs, level.getBlockState(POS));
	}

	@Test
	void coderAndComputerKeepNineSlotsReachableFromEveryFaceAndOpenTheirMenus() {
		StandInHost host = StandInHost.boot();
		ServerLevel level = host.level;
		// The player stands near the block so that using it can open its menu.
		host.player.setPos(POS.getX() + 0.5, POS.getY() + 1, POS.getZ() + 2.5);
		for (Block block : List.of(NonsenseModBlocks.CODER_BLOCK.get(), NonsenseModBlocks.ANCIENT_COMPUTER.get())) {
			level.setBlock(POS, block.defaultBlockState(), 3);
			CoderBlockBlockEntity be = (CoderBlockBlockEntity) level.getBlockEntity(POS);
			for (Direction side : Direction.values()) {
				// Every face exposes the same nine slots. Inserting into slot side.ordinal() + 3
				// fills slots 3 to 8 across the six directions, and an empty remainder means each
				// insert fully succeeded.
				IItemHandler handler = level.getCapability(Capabilities.ItemHandler.BLOCK, POS, side);
				assertEquals(9, handler.getSlots());
				assertTrue(handler.insertItem(side.ordinal() + 3, new ItemStack(NonsenseModItems.NOBIT.get()), false).isEmpty());
			}
			// EAST has ordinal 5, so its single item landed in slot 8.
			assertEquals(1, be.getItem(8).getCount());
			// The block entity is saved, the block is replaced so a fresh empty entity appears,
			// and the saved data is then loaded into that entity.
			TagValueOutput out = TagValueOutput.createWithoutContext(ProblemReporter.DISCARDING);
			be.saveWithoutMetadata(out);
			level.removeBlock(POS, false);
			level.setBlock(POS, block.defaultBlockState(), 3);
			CoderBlockBlockEntity loaded = (CoderBlockBlockEntity) level.getBlockEntity(POS);
			assertTrue(loaded.isEmpty());
			loaded.loadWithComponents(TagValueInput.create(ProblemReporter.DISCARDING, out.buildResult()));
			assertSame(NonsenseModItems.NOBIT.get(), loaded.getItem(8).getItem());
			// Inserts started at slot 3, so slot 2 was never filled and stays empty after loading.
			assertTrue(loaded.getItem(2).isEmpty());

			// Using the block with an empty hand opens its menu, whose x, y and z must equal the
			// block position sent in the menu's extra data.
			level.getBlockState(POS).useWithoutItem(level, host.player, new BlockHitResult(Vec3.atCenterOf(POS), Direction.UP, POS, false));
			Object menu = host.player.containerMenu;
			assertSame(block == NonsenseModBlocks.CODER_BLOCK.get() ? CoderMenu.class : CommandMenu.class, menu.getClass());
			BlockPos at = menu instanceof CoderMenu m ? new BlockPos(m.x, m.y, m.z) : new BlockPos(((CommandMenu) menu).x, ((CommandMenu) menu).y, ((CommandMenu) menu).z);
			assertEquals(POS, at);
			// The menu is closed so the next block's check sees the menu it opens itself.
			host.player.closeContainer();
		}
	}

	@Test
	void nobitPortalMovesEntitiesToBrizaPlaceAndBack() {
		StandInHost host = StandInHost.boot();
		ServerLevel overworld = host.level;
		overworld.setBlock(POS, NonsenseModBlocks.NOBIT_PORTAL.get().defaultBlockState(), 3);
		ItemEntity entity = new ItemEntity(overworld, POS.getX() + 0.5, POS.getY() + 0.5, POS.getZ() + 0.5, new ItemStack(NonsenseModItems.NOBIT.get()));
		overworld.addFreshEntity(entity);
		// One tick inside the portal moves the item entity into the BRIZA_PLACE level and out of
		// the overworld's entity list.
		host.tick();
		ServerLevel briza = host.server.getLevel(BrizaPlacePortalBlock.BRIZA_PLACE);
		assertNotNull(briza);
		assertSame(briza, entity.level());
		assertTrue(entities(briza).contains(entity));
		assertFalse(entities(overworld).contains(entity));

		// A portal placed where the entity arrived does not send it straight back. Once its portal
		// cooldown is cleared, one tick returns it to the overworld.
		briza.setBlock(entity.blockPosition(), NonsenseModBlocks.NOBIT_PORTAL.get().defaultBlockState(), 3);
		host.tick();
		assertSame(briza, entity.level(), "an entity that just arrived stays");
		entity.setPortalCooldown(0);
		host.tick();
		assertSame(overworld, entity.level());
		assertTrue(entities(overworld).contains(entity));
		assertFalse(entities(briza).contains(entity));
	}

	@Test
	void everyRegisteredBlockIsBuiltInItsFamilyFormWithItsBlockItemAndDropsIt() {
		ServerLevel level = StandInHost.boot().level;
		// The mod registers exactly 59 blocks, so this count must change with every new
		// registration.
		assertEquals(59, NonsenseModBlocks.REGISTRY.getEntries().size());
		for (DeferredHolder<Block, ? extends Block> holder : NonsenseModBlocks.REGISTRY.getEntries()) {
			Block block = holder.get();
			String path = holder.getId().getPath();
			assertTrue(BuiltInRegistries.ITEM.getValue(holder.getId()) instanceof BlockItem item && item.getBlock() == block, path);
			// The expected class comes from the id's suffix, tested in order: _stairs, _slab,
			// _wall, _log or _wood, _leaves, _sapling, and otherwise plain Block. For example,
			// kuro_stairs must be a StairBlock, and assertInstanceOf also accepts subclasses.
			Class<?> form = path.endsWith("_stairs") ? StairBlock.class : path.endsWith("_slab") ? SlabBlock.class : path.endsWith("_wall") ? WallBlock.class
					: path.endsWith("_log") || path.endsWith("_wood") ? RotatedPillarBlock.class : path.endsWith("_leaves") ? LeavesBlock.class
					: path.endsWith("_sapling") ? SaplingBlock.class : Block.class;
			assertInstanceOf(form, block, path);
			// Drops are computed without a block entity. Each block must drop exactly its own
			// item, except the nobit portal, which drops nothing.
			List<Item> drops = Block.getDrops(block.defaultBlockState(), level, POS, null).stream().map(ItemStack::getItem).toList();
			assertEquals(block == NonsenseModBlocks.NOBIT_PORTAL.get() ? List.of() : List.of(block.asItem()), drops, path);
		}
		// E and PLACER must be instances of the same block class.
		assertSame(NonsenseModBlocks.E.get().getClass(), NonsenseModBlocks.PLACER.get().getClass());
	}
}
