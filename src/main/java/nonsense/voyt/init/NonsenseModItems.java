/*
 * Fills one deferred item register in declaration order. The static block runs before the field
 * initialisers below it, so block items take their entries first, then armour, tools, food,
 * materials and six spawn eggs. Most entries pass a name and a factory to registerItem, which
 * supplies fresh item properties. The lambdas shape those properties, as tool stats, durability or
 * food, before building a plain Item or BrushItem.
 */
package nonsense.voyt.init;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.BrushItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

import nonsense.voyt.item.AoBottleItem;
import nonsense.voyt.item.AoliteIngotItem;
import nonsense.voyt.item.AoliteNuggetItem;
import nonsense.voyt.item.CookedCrabFiletItem;
import nonsense.voyt.item.DeadClockItem;
import nonsense.voyt.item.RawAoliteItem;
import nonsense.voyt.item.RawCrabFiletItem;
import nonsense.voyt.item.ScrapItem;
import nonsense.voyt.item.TechnicalComponentItem;
import nonsense.voyt.item.USBBannerPatternItem;

/**
 * Every item of the mod: a block item for each block, then the items of their own. Spawn eggs read
 * their entity type when built, which works because entity types register before items.
 */
public class NonsenseModItems {
	/**
	 * This is declared above the static block because static initialisers run top to bottom and
	 * the loop registers into it. Reading NonsenseModBlocks.REGISTRY initialises that class first,
	 * so its block holders exist before the loop walks them.
	 */
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("nonsense");
	static {
		// A block item for every block, under the block's name.
		for (DeferredHolder<Block, ? extends Block> block : NonsenseModBlocks.REGISTRY.getEntries())
			REGISTRY.registerItem(block.getId().getPath(), properties -> new BlockItem(block.get(), properties));
	}
	/**
	 * Each armour slot has its own nested class in ScrapItem, built from the properties that
	 * registerItem passes.
	 */
	public static final DeferredItem<Item> SCRAP_HELMET = REGISTRY.registerItem("scrap_helmet", ScrapItem.Helmet::new);
	public static final DeferredItem<Item> SCRAP_CHESTPLATE = REGISTRY.registerItem("scrap_chestplate", ScrapItem.Chestplate::new);
	public static final DeferredItem<Item> SCRAP_LEGGINGS = REGISTRY.registerItem("scrap_leggings", ScrapItem.Leggings::new);
	public static final DeferredItem<Item> SCRAP_BOOTS = REGISTRY.registerItem("scrap_boots", ScrapItem.Boots::new);
	// Same figures as the vanilla iron pickaxe.
	public static final DeferredItem<Item> MECHANICAL_PICKAXE = REGISTRY.registerItem("mechanical_pickaxe", properties -> new Item(properties.pickaxe(ToolMaterial.IRON, 1.0f, -2.8f)));
	// Same durability as the vanilla brush.
	public static final DeferredItem<Item> SLIMY_BRUSH = REGISTRY.registerItem("slimy_brush", properties -> new BrushItem(properties.durability(64)));
	/**
	 * A plain Item with default properties and no behaviour of its own.
	 */
	public static final DeferredItem<Item> NOBIT = REGISTRY.registerItem("nobit", Item::new);
	/**
	 * Items with their own class are built through a constructor reference that takes the passed
	 * properties.
	 */
	public static final DeferredItem<Item> TECHNICAL_COMPONENT = REGISTRY.registerItem("technical_component", TechnicalComponentItem::new);
	// Same figures as the vanilla apple.
	public static final DeferredItem<Item> BRIZA_FRUIT = REGISTRY.registerItem("briza_fruit", properties -> new Item(properties.food(new FoodProperties.Builder().nutrition(4).saturationModifier(0.3f).build())));
	public static final DeferredItem<Item> RAW_CRAB_FILET = REGISTRY.registerItem("raw_crab_filet", RawCrabFiletItem::new);
	public static final DeferredItem<Item> COOKED_CRAB_FILET = REGISTRY.registerItem("cooked_crab_filet", CookedCrabFiletItem::new);
	public static final DeferredItem<Item> DEAD_CLOCK = REGISTRY.registerItem("dead_clock", DeadClockItem::new);
	public static final DeferredItem<Item> AO_BOTTLE = REGISTRY.registerItem("ao_bottle", AoBottleItem::new);
	public static final DeferredItem<Item> RAW_AOLITE = REGISTRY.registerItem("raw_aolite", RawAoliteItem::new);
	public static final DeferredItem<Item> AOLITE_INGOT = REGISTRY.registerItem("aolite_ingot", AoliteIngotItem::new);
	public static final DeferredItem<Item> AOLITE_NUGGET = REGISTRY.registerItem("aolite_nugget", AoliteNuggetItem::new);
	public static final DeferredItem<Item> USB_BANNER_PATTERN = REGISTRY.registerItem("usb_banner_pattern", USBBannerPatternItem::new);
	/**
	 * ROBE.get() sits inside the lambda so it runs when the item is built; called while this field
	 * is being set, it would throw unless the holder were already bound.
	 */
	public static final DeferredItem<Item> ROBE_SPAWN_EGG = REGISTRY.registerItem("robe_spawn_egg", properties -> new SpawnEggItem(NonsenseModEntities.ROBE.get(), properties));
	/**
	 * The other eggs follow the same pattern, each reading its own entity holder.
	 */
	public static final DeferredItem<Item> TRADER_ROBE_SPAWN_EGG = REGISTRY.registerItem("trader_robe_spawn_egg", properties -> new SpawnEggItem(NonsenseModEntities.TRADER_ROBE.get(), properties));
	public static final DeferredItem<Item> HORSESHOE_CRAB_SPAWN_EGG = REGISTRY.registerItem("horseshoe_crab_spawn_egg", properties -> new SpawnEggItem(NonsenseModEntities.HORSESHOE_CRAB.get(), properties));
	public static final DeferredItem<Item> SPIDER_MECH_SPAWN_EGG = REGISTRY.registerItem("spider_mech_spawn_egg", properties -> new SpawnEggItem(NonsenseModEntities.SPIDER_MECH.get(), properties));
	public static final DeferredItem<Item> GLOBUC_SPAWN_EGG = REGISTRY.registerItem("globuc_spawn_egg", properties -> new SpawnEggItem(NonsenseModEntities.GLOBUC.get(), properties));
	public static final DeferredItem<Item> GLOBIC_SPAWN_EGG = REGISTRY.registerItem("globic_spawn_egg", properties -> new SpawnEggItem(NonsenseModEntities.GLOBIC.get(), properties));
}
