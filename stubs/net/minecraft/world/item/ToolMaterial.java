// Stand-in.
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public record ToolMaterial(TagKey<Block> incorrectBlocksForDrops, int durability, float speed, float attackDamageBonus, int enchantmentValue, TagKey<Item> repairItems) {
	public static final ToolMaterial IRON = new ToolMaterial(TagKey.create(Registries.BLOCK, ResourceLocation.withDefaultNamespace("incorrect_for_iron_tool")), 250, 6.0F, 2.0F, 14,
			TagKey.create(Registries.ITEM, ResourceLocation.withDefaultNamespace("iron_tool_materials")));
}
