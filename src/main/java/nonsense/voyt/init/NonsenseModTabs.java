/*
 * Registers one creative tab for the mod and adds three extra block items to the vanilla operator
 * tab. The tab is declared through a deferred register, so it and its contents exist only after
 * REGISTRY is attached to the mod event bus and registration runs. The tab's display lambda runs
 * whenever the game rebuilds tab contents. It reads each block and item holder at that moment, so
 * every entry it names must already be registered by then. The static event handler runs
 * separately for each tab being built and acts only on the operator tab.
 */
package nonsense.voyt.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class NonsenseModTabs {
	/**
	 * The namespace "nonsense" prefixes every entry registered here, so the tab below gets the id
	 * nonsense:nonsense.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "nonsense");
	/**
	 * The holder resolves to the built tab only after registration, and calling get() earlier
	 * fails. The icon is a supplier, so the pickaxe is looked up only when the icon is first
	 * needed, not when this class loads. The search bar is enabled through withSearchBar() on the
	 * same builder.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> NONSENSE = REGISTRY.register("nonsense",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.nonsense.nonsense")).icon(() -> new ItemStack(NonsenseModItems.MECHANICAL_PICKAXE.get())).displayItems((parameters, tabData) -> {
				// Entries appear in the tab in exactly this accept order. Blocks are offered
				// through asItem(), which returns the item form registered for each block.
				tabData.accept(NonsenseModBlocks.BETHERRACK.get().asItem());
				tabData.accept(NonsenseModBlocks.BETHERRACK_BURROW.get().asItem());
				tabData.accept(NonsenseModBlocks.FILLED_BETHERRACK_BURROW.get().asItem());
				tabData.accept(NonsenseModBlocks.REMNANTS.get().asItem());
				tabData.accept(NonsenseModBlocks.DRY_BETHERRACK.get().asItem());
				tabData.accept(NonsenseModBlocks.RAMMED_EARTH.get().asItem());
				tabData.accept(NonsenseModBlocks.RAMMED_EARTH_STAIRS.get().asItem());
				tabData.accept(NonsenseModBlocks.RAMMED_EARTH_SLAB.get().asItem());
				tabData.accept(NonsenseModBlocks.RAMMED_EARTH_WALL.get().asItem());
				tabData.accept(NonsenseModBlocks.RUSTIL.get().asItem());
				tabData.accept(NonsenseModBlocks.POLISHED_RUSTIL.get().asItem());
				tabData.accept(NonsenseModBlocks.POLISHED_RUSTIL_STAIRS.get().asItem());
				tabData.accept(NonsenseModBlocks.POLISHED_RUSTIL_SLAB.get().asItem());
				tabData.accept(NonsenseModBlocks.POLISHED_RUSTIL_WALL.get().asItem());
				tabData.accept(NonsenseModBlocks.KUROSTONE.get().asItem());
				tabData.accept(NonsenseModBlocks.POLISHED_KUROSTONE.get().asItem());
				tabData.accept(NonsenseModBlocks.POLISHED_KUROSTONE_STAIRS.get().asItem());
				tabData.accept(NonsenseModBlocks.POLISHED_KUROSTONE_SLAB.get().asItem());
				tabData.accept(NonsenseModBlocks.POLISHED_KUROSTONE_WALL.get().asItem());
				tabData.accept(NonsenseModBlocks.DECARD.get().asItem());
				tabData.accept(NonsenseModBlocks.POLISHED_DECARDSTONE.get().asItem());
				tabData.accept(NonsenseModBlocks.POLISHED_DECARDSTONE_STAIRS.get().asItem());
				tabData.accept(NonsenseModBlocks.POLISHED_DECARDSTONE_SLAB.get().asItem());
				tabData.accept(NonsenseModBlocks.POLISHED_DECARDSTONE_WALL.get().asItem());
				tabData.accept(NonsenseModBlocks.ANCIENT_BIRCH_LOG.get().asItem());
				tabData.accept(NonsenseModBlocks.ANCIENT_BIRCH_WOOD.get().asItem());
				tabData.accept(NonsenseModBlocks.ANCIENT_BIRCH_LEAVES.get().asItem());
				tabData.accept(NonsenseModBlocks.ANCIENT_BIRCH_SAPLING.get().asItem());
				tabData.accept(NonsenseModBlocks.GOLDEN_LILY.get().asItem());
				tabData.accept(NonsenseModBlocks.BRIZA_GRASS.get().asItem());
				tabData.accept(NonsenseModBlocks.KURO_BLOCK.get().asItem());
				tabData.accept(NonsenseModBlocks.KURO_STAIRS.get().asItem());
				tabData.accept(NonsenseModBlocks.KURO_SLAB.get().asItem());
				tabData.accept(NonsenseModBlocks.KURO_GRATE.get().asItem());
				tabData.accept(NonsenseModBlocks.RUSTY_KURO_BLOCK.get().asItem());
				tabData.accept(NonsenseModBlocks.RUSTY_KURO_STAIRS.get().asItem());
				tabData.accept(NonsenseModBlocks.RUSTY_KURO_SLAB.get().asItem());
				tabData.accept(NonsenseModBlocks.RUSTY_KURO_GRATE.get().asItem());
				tabData.accept(NonsenseModBlocks.PERISHING_KURO_BLOCK.get().asItem());
				tabData.accept(NonsenseModBlocks.PERISHING_KURO_STAIRS.get().asItem());
				tabData.accept(NonsenseModBlocks.PERISHING_KURO_SLAB.get().asItem());
				tabData.accept(NonsenseModBlocks.PERISHING_KURO_GRATE.get().asItem());
				tabData.accept(NonsenseModBlocks.SCRAP_BLOCK.get().asItem());
				tabData.accept(NonsenseModBlocks.SCRAP_STAIRS.get().asItem());
				tabData.accept(NonsenseModBlocks.SCRAP_SLAB.get().asItem());
				tabData.accept(NonsenseModBlocks.SCRAP_GRATE.get().asItem());
				tabData.accept(NonsenseModBlocks.PLACER.get().asItem());
				tabData.accept(NonsenseModBlocks.MECHANICAL_DRILL.get().asItem());
				tabData.accept(NonsenseModBlocks.SCANNER.get().asItem());
				tabData.accept(NonsenseModBlocks.COMPONENT_BLOCK.get().asItem());
				tabData.accept(NonsenseModBlocks.SPAWNPOINT_COMPONENT.get().asItem());
				tabData.accept(NonsenseModBlocks.SCANNER_COMPONENT.get().asItem());
				tabData.accept(NonsenseModBlocks.ANCIENT_COMMAND_BLOCK.get().asItem());
				tabData.accept(NonsenseModBlocks.ANCIENT_JIGSAW_BLOCK.get().asItem());
				// From here the entries are items whose get() already yields an Item. The portal
				// crystal block further down is the only block in this run, so it shows between
				// raw aolite and the ingot.
				tabData.accept(NonsenseModItems.SCRAP_HELMET.get());
				tabData.accept(NonsenseModItems.SCRAP_CHESTPLATE.get());
				tabData.accept(NonsenseModItems.SCRAP_LEGGINGS.get());
				tabData.accept(NonsenseModItems.SCRAP_BOOTS.get());
				tabData.accept(NonsenseModItems.MECHANICAL_PICKAXE.get());
				tabData.accept(NonsenseModItems.SLIMY_BRUSH.get());
				tabData.accept(NonsenseModItems.NOBIT.get());
				tabData.accept(NonsenseModItems.TECHNICAL_COMPONENT.get());
				tabData.accept(NonsenseModItems.BRIZA_FRUIT.get());
				tabData.accept(NonsenseModItems.RAW_CRAB_FILET.get());
				tabData.accept(NonsenseModItems.COOKED_CRAB_FILET.get());
				tabData.accept(NonsenseModItems.DEAD_CLOCK.get());
				tabData.accept(NonsenseModItems.AO_BOTTLE.get());
				tabData.accept(NonsenseModItems.RAW_AOLITE.get());
				tabData.accept(NonsenseModBlocks.PORTAL_CRYSTAL_BLOCK.get().asItem());
				tabData.accept(NonsenseModItems.AOLITE_INGOT.get());
				tabData.accept(NonsenseModItems.AOLITE_NUGGET.get());
				tabData.accept(NonsenseModItems.USB_BANNER_PATTERN.get());
				tabData.accept(NonsenseModItems.ROBE_SPAWN_EGG.get());
				tabData.accept(NonsenseModItems.TRADER_ROBE_SPAWN_EGG.get());
				tabData.accept(NonsenseModItems.HORSESHOE_CRAB_SPAWN_EGG.get());
				tabData.accept(NonsenseModItems.SPIDER_MECH_SPAWN_EGG.get());
				tabData.accept(NonsenseModItems.GLOBUC_SPAWN_EGG.get());
				tabData.accept(NonsenseModItems.GLOBIC_SPAWN_EGG.get());
			}).withSearchBar().build());

	/**
	 * Called once for every creative tab being built, vanilla or modded, so each call has to check
	 * the tab key itself.
	 */
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// ResourceKeys are interned, so an identity comparison against the vanilla key is reliable
		// here.
		if (tabData.getTabKey() == CreativeModeTabs.OP_BLOCKS) {
			// hasPermissions reflects whether the viewer may see operator items. Without it, these
			// three blocks are not added even when the operator tab is built.
			if (tabData.hasPermissions()) {
				tabData.accept(NonsenseModBlocks.CODER_BLOCK.get().asItem());
				tabData.accept(NonsenseModBlocks.E.get().asItem());
				tabData.accept(NonsenseModBlocks.ANCIENT_COMPUTER.get().asItem());
			}
		}
	}
}
