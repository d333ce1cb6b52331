/*
 * Boots the host once and checks that the mod's deferred registers resolved. Sample holders must
 * return the objects found in the built-in registries, the ancient computer's block entity type
 * must accept its block, and the nonsense namespace must hold 59 blocks, 8 entity types and 3
 * menus.
 */
package nonsense.voyt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.fml.StandInHost;

import org.junit.jupiter.api.Test;

import nonsense.voyt.block.PlacerBlock;
import nonsense.voyt.init.NonsenseModBlockEntities;
import nonsense.voyt.init.NonsenseModBlocks;
import nonsense.voyt.init.NonsenseModEntities;
import nonsense.voyt.init.NonsenseModMenus;
import nonsense.voyt.init.NonsenseModTabs;

class BuildTest {
	@Test
	void bootResolvesEveryRegister() {
		StandInHost.boot();
		assertInstanceOf(PlacerBlock.class, NonsenseModBlocks.PLACER.get());
		assertTrue(NonsenseModBlockEntities.ANCIENT_COMPUTER.get().isValid(NonsenseModBlocks.ANCIENT_COMPUTER.get().defaultBlockState()));
		// These counts cover only the mod's own ids, so vanilla entries never affect them.
		assertEquals(59, count(BuiltInRegistries.BLOCK.keySet()));
		assertEquals(8, count(BuiltInRegistries.ENTITY_TYPE.keySet()));
		assertEquals(3, count(BuiltInRegistries.MENU.keySet()));
		assertEquals(NonsenseModTabs.NONSENSE.get(), BuiltInRegistries.CREATIVE_MODE_TAB.getValue(NonsenseModTabs.NONSENSE.getId()));
		assertEquals(NonsenseModEntities.E_30.get(), BuiltInRegistries.ENTITY_TYPE.getValue(NonsenseModEntities.E_30.getId()));
		assertEquals(NonsenseModMenus.CODER.get(), BuiltInRegistries.MENU.getValue(NonsenseModMenus.CODER.getId()));
	}

	/**
	 * Counts the ids whose namespace is nonsense, ignoring every other namespace.
	 */
	private static long count(java.util.Set<net.minecraft.resources.ResourceLocation> ids) {
		return ids.stream().filter(id -> id.getNamespace().equals("nonsense")).count();
	}
}
