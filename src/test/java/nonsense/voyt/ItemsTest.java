/*
 * Checks the mod's registered items and blocks against a host started by StandInHost.boot(), which
 * every test calls before reading any registry holder. The tab test compares the built NONSENSE
 * tab with the entries parsed by regex from NonsenseModTabs' own source text. The operator test
 * posts tab-building events on the host's mod bus through build. Other tests read item components
 * from fresh stacks and compare them with JSON loaded from the classpath by resource, and the
 * spawn-egg test calls an item's useOn on the host's server and client levels and counts what
 * appears.
 */
package nonsense.voyt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.resources.model.EquipmentClientInfo;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.EquipmentAssets;
import net.minecraft.world.item.equipment.Equippable;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.StandInHost;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import org.junit.jupiter.api.Test;

import nonsense.voyt.entity.HorseshoeCrabEntity;
import nonsense.voyt.entity.RobeEntity;
import nonsense.voyt.init.NonsenseModBlocks;
import nonsense.voyt.init.NonsenseModItems;
import nonsense.voyt.init.NonsenseModTabs;

class ItemsTest {
	// The entries NonsenseModTabs' generator accepts, read from its source in order.
	private static List<Item> sourceEntries() throws Exception {
		// The path is relative, so it resolves against the working directory; this assumes the
		// test runs from the project root, where the source tree sits.
		String source = Files.readString(Path.of("src/main/java/nonsense/voyt/init/NonsenseModTabs.java"));
		// Only text before the first withSearchBar counts, so accept calls after it are ignored;
		// if the word is missing, indexOf gives -1 and substring throws.
		source = source.substring(0, source.indexOf("withSearchBar"));
		// Matches only the exact form tabData.accept(NonsenseModItems.NAME.get() or its Blocks
		// twin: for tabData.accept(NonsenseModItems.NOBIT.get()), group 1 is Items and group 2 is
		// NOBIT. Calls written any other way are skipped and lower the count the tab test checks.
		Matcher m = Pattern.compile("tabData\\.accept\\(NonsenseMod(Blocks|Items)\\.(\\w+)\\.get\\(\\)").matcher(source);
		List<Item> items = new ArrayList<>();
		while (m.find()) {
			// Group 1 picks the holder class whose static field is read next.
			Class<?> owner = m.group(1).equals("Blocks") ? NonsenseModBlocks.class : NonsenseModItems.class;
			// getField only finds public fields, and get(null) reads a static one; a name with no
			// such field throws NoSuchFieldException.
			Object value = ((DeferredHolder<?, ?>) owner.getField(m.group(2)).get(null)).get();
			// A block is turned into its block item so the list can be compared with the tab's
			// item stacks.
			items.add(value instanceof Block block ? block.asItem() : (Item) value);
		}
		return items;
	}

	/**
	 * Builds an empty tab as the parent, posts the event for key on the host's mod bus so the
	 * mod's listeners can add entries, and returns the items they added, in order; hasPermissions
	 * reaches the listeners through the display parameters.
	 */
	private static List<Item> build(StandInHost host, ResourceKey<CreativeModeTab> key, boolean hasPermissions) {
		BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(CreativeModeTab.builder().build(), key, new CreativeModeTab.ItemDisplayParameters(hasPermissions));
		host.modBus.post(event);
		return event.getParentEntries().stream().map(ItemStack::getItem).toList();
	}

	private static String resource(String path) throws IOException {
		// The leading slash makes the path absolute on the classpath, so it is looked up from the
		// root rather than beside this class.
		try (InputStream in = ItemsTest.class.getResourceAsStream("/" + path)) {
			// A missing file fails the test with the path as its message instead of a
			// NullPointerException on the next line.
			assertNotNull(in, path);
			// All whitespace is removed, inside string values too, so checks on the result must be
			// written in compact form such as {"values":[...]}.
			return new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll("\\s", "");
		}
	}

	@Test
	void nonsenseTabListsItsEntriesInOrder() throws Exception {
		StandInHost.boot();
		CreativeModeTab tab = NonsenseModTabs.NONSENSE.get();
		// Permissions are on, so entries limited to operators would be included if the tab had
		// any; the operator test shows those go to another tab.
		tab.buildContents(new CreativeModeTab.ItemDisplayParameters(true));
		List<Item> shown = tab.getDisplayItems().stream().map(ItemStack::getItem).toList();
		List<Item> expected = sourceEntries();
		// Pins the entry count at 78, so adding or removing an accept call in NonsenseModTabs
		// needs this number changed too.
		assertEquals(78, expected.size());
		// List equality compares position by position, so the display order must match the source
		// order.
		assertEquals(expected, shown);
		for (Item item : shown) {
			// The failure message is the item's toString, naming any item outside the nonsense
			// namespace.
			assertEquals("nonsense", BuiltInRegistries.ITEM.getKey(item).getNamespace(), item.toString());
		}
		assertEquals(NonsenseModItems.MECHANICAL_PICKAXE.get(), tab.getIconItem().getItem());
		// Every block has its block item under the block's own name.
		for (Block block : NonsenseModBlocks.REGISTRY.getEntries().stream().map(DeferredHolder::get).toList()) {
			// Compares full registry ids, so a block registered as nonsense:x needs its item
			// registered as nonsense:x too.
			assertEquals(BuiltInRegistries.BLOCK.getKey(block), BuiltInRegistries.ITEM.getKey(block.asItem()));
		}
	}

	@Test
	void operatorTabGetsTheOperatorBlocksOnlyWithPermission() throws Exception {
		StandInHost host = StandInHost.boot();
		List<Item> operatorBlocks = List.of(NonsenseModBlocks.CODER_BLOCK.get().asItem(), NonsenseModBlocks.E.get().asItem(), NonsenseModBlocks.ANCIENT_COMPUTER.get().asItem());
		// With permission the listener adds exactly these three, in this order.
		assertEquals(operatorBlocks, build(host, CreativeModeTabs.OP_BLOCKS, true));
		// Without permission the operator tab gets nothing from the mod.
		assertEquals(List.of(), build(host, CreativeModeTabs.OP_BLOCKS, false));
		// A tab key the mod doesn't fill gets nothing.
		assertEquals(List.of(), build(host, CreativeModeTabs.SPAWN_EGGS, true));
		// The operator blocks are not also accepted into the mod's own tab.
		assertTrue(sourceEntries().stream().noneMatch(operatorBlocks::contains));
	}

	@Test
	void scrapArmourPiecesGiveTheirTextureAndCarryTheMaterial() throws Exception {
		StandInHost.boot();
		Map<Item, EquipmentSlot> slots = Map.of(NonsenseModItems.SCRAP_HELMET.get(), EquipmentSlot.HEAD, NonsenseModItems.SCRAP_CHESTPLATE.get(), EquipmentSlot.CHEST,
				NonsenseModItems.SCRAP_LEGGINGS.get(), EquipmentSlot.LEGS, NonsenseModItems.SCRAP_BOOTS.get(), EquipmentSlot.FEET);
		// The default texture handed in; the assertion below expects the item's extension to
		// return another one.
		ResourceLocation original = ResourceLocation.parse("nonsense:textures/entity/equipment/humanoid/scrap.png");
		for (Map.Entry<Item, EquipmentSlot> piece : slots.entrySet()) {
			ItemStack stack = new ItemStack(piece.getKey());
			boolean legs = piece.getValue() == EquipmentSlot.LEGS;
			// Leggings use the HUMANOID_LEGGINGS layer and texture layer 2; the three other pieces
			// use HUMANOID and layer 1.
			EquipmentClientInfo.LayerType layerType = legs ? EquipmentClientInfo.LayerType.HUMANOID_LEGGINGS : EquipmentClientInfo.LayerType.HUMANOID;
			ResourceLocation texture = IClientItemExtensions.of(stack).getArmorTexture(stack, layerType, new EquipmentClientInfo.Layer(ResourceLocation.parse("nonsense:scrap")), original);
			// For SCRAP_LEGGINGS this expects
			// nonsense:textures/models/armor/scrap_armor_layer_2.png; for the helmet the same name
			// ends in _1.png.
			assertEquals("nonsense:textures/models/armor/scrap_armor_layer_" + (legs ? 2 : 1) + ".png", texture.toString());
			Equippable equippable = stack.get(DataComponents.EQUIPPABLE);
			assertEquals(piece.getValue(), equippable.slot());
			// The asset id must be nonsense:scrap under the equipment asset root, the id whose
			// JSON is checked after the loop.
			assertEquals(ResourceKey.create(EquipmentAssets.ROOT_ID, ResourceLocation.parse("nonsense:scrap")), equippable.assetId().orElseThrow());
			// Maps the slot to an ArmorType constant by name: HEAD to HELMET, CHEST to CHESTPLATE,
			// LEGS to LEGGINGS, anything else to BOOTS.
			ArmorType type = ArmorType.valueOf(piece.getValue() == EquipmentSlot.HEAD ? "HELMET" : piece.getValue() == EquipmentSlot.CHEST ? "CHESTPLATE" : legs ? "LEGGINGS" : "BOOTS");
			// The expected maximum damage comes from ArmorType.getDurability(37) for the piece's
			// type, so no per-piece number is written here.
			assertEquals(type.getDurability(37), stack.get(DataComponents.MAX_DAMAGE));
			assertEquals(1, stack.getMaxStackSize());
			assertNotNull(stack.get(DataComponents.DAMAGE_RESISTANT));
		}
		// The equipment asset the material names has both humanoid layers, so the textures are asked for.
		String asset = resource("assets/nonsense/equipment/scrap.json");
		// Both layers must list the single texture nonsense:scrap; the JSON is matched in its
		// whitespace-free form.
		assertTrue(asset.contains("\"humanoid\":[{\"texture\":\"nonsense:scrap\"}]") && asset.contains("\"humanoid_leggings\":[{\"texture\":\"nonsense:scrap\"}]"), asset);
	}

	@Test
	void itemsKeepTheirOwnRules() throws Exception {
		StandInHost.boot();
		// Both items must be unstackable and uncommon.
		for (Item item : List.of(NonsenseModItems.AO_BOTTLE.get(), NonsenseModItems.DEAD_CLOCK.get())) {
			assertEquals(1, new ItemStack(item).getMaxStackSize());
			assertEquals(Rarity.UNCOMMON, new ItemStack(item).getRarity());
		}
		assertEquals(16, new ItemStack(NonsenseModItems.TECHNICAL_COMPONENT.get()).getMaxStackSize());
		assertEquals(64, new ItemStack(NonsenseModItems.NOBIT.get()).getMaxStackSize());
		assertEquals(Rarity.COMMON, new ItemStack(NonsenseModItems.NOBIT.get()).getRarity());
		assertEquals(3, new ItemStack(NonsenseModItems.RAW_CRAB_FILET.get()).get(DataComponents.FOOD).nutrition());
		assertEquals(8, new ItemStack(NonsenseModItems.COOKED_CRAB_FILET.get()).get(DataComponents.FOOD).nutrition());
		assertNotNull(new ItemStack(NonsenseModItems.BRIZA_FRUIT.get()).get(DataComponents.FOOD));
		// An item without a food component reads as null.
		assertEquals(null, new ItemStack(NonsenseModItems.AOLITE_INGOT.get()).get(DataComponents.FOOD));
		// The banner pattern item provides the tag, and the tag and its one pattern ship as data.
		TagKey<?> tag = new ItemStack(NonsenseModItems.USB_BANNER_PATTERN.get()).get(DataComponents.PROVIDES_BANNER_PATTERNS);
		assertEquals(TagKey.create(Registries.BANNER_PATTERN, ResourceLocation.parse("nonsense:pattern_item/usb_banner_pattern")), tag);
		// matches() needs the whole file to be one value, like {"values":["a:b"]}; \w takes no
		// slash or dot, so a value with a nested path would not match.
		Matcher value = Pattern.compile("\\{\"values\":\\[\"(\\w+):(\\w+)\"\\]\\}").matcher(resource("data/nonsense/tags/banner_pattern/pattern_item/usb_banner_pattern.json"));
		assertTrue(value.matches());
		// Builds the pattern's data path from the tag value: a:b gives
		// data/a/banner_pattern/b.json.
		String pattern = resource("data/" + value.group(1) + "/banner_pattern/" + value.group(2) + ".json");
		// The pattern must point at asset nonsense:usb and carry a translation key.
		assertTrue(pattern.contains("\"asset_id\":\"nonsense:usb\"") && pattern.contains("\"translation_key\":"), pattern);
	}

	private static void useOn(Level level, ItemStack stack, BlockPos pos) {
		// An anonymous subclass, since the UseOnContext constructor taking a level is protected;
		// the player is null and the hit is the block's top face at its centre.
		stack.getItem().useOn(new UseOnContext(level, null, InteractionHand.MAIN_HAND, stack, new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false)) {});
	}

	@Test
	void spawnEggUsedOnABlockSpawnsItsCreature() {
		StandInHost host = StandInHost.boot();
		BlockPos pos = new BlockPos(3, 64, 3);
		// Flag 3 both notifies neighbours and sends the change to clients.
		host.level.setBlock(pos, NonsenseModBlocks.BETHERRACK.get().defaultBlockState(), 3);
		// Two eggs, so the use can be seen taking exactly one.
		ItemStack egg = new ItemStack(NonsenseModItems.HORSESHOE_CRAB_SPAWN_EGG.get(), 2);
		useOn(host.level, egg, pos);
		List<Entity> spawned = new ArrayList<>();
		// Only crabs are collected here, so the crab sits at index 0 for the robe check below.
		host.level.getAllEntities().forEach(e -> {
			if (e instanceof HorseshoeCrabEntity) spawned.add(e);
		});
		assertEquals(1, spawned.size());
		// The block has collision, so the crab is placed on top of it, one up at (3, 65, 3).
		assertEquals(pos.above(), spawned.get(0).blockPosition());
		// 2 - 1 = 1: one egg used.
		assertEquals(1, egg.getCount());
		// A block without collision takes the creature itself; on the client the egg spawns nothing.
		BlockPos lily = pos.east();
		host.level.setBlock(lily, NonsenseModBlocks.GOLDEN_LILY.get().defaultBlockState(), 3);
		useOn(host.level, new ItemStack(NonsenseModItems.ROBE_SPAWN_EGG.get()), lily);
		host.level.getAllEntities().forEach(e -> {
			if (e instanceof RobeEntity) spawned.add(e);
		});
		// Index 1 is the robe collected after the single crab; it stands in the lily's own block
		// position, not above it.
		assertEquals(lily, spawned.get(1).blockPosition());
		ItemStack clientEgg = new ItemStack(NonsenseModItems.HORSESHOE_CRAB_SPAWN_EGG.get());
		// The same kind of egg used on the host's client level.
		useOn(host.clientLevel, clientEgg, pos);
		// The count stays 1, so nothing is used up there.
		assertEquals(1, clientEgg.getCount());
	}
}
