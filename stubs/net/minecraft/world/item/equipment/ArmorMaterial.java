// Stand-in.
package net.minecraft.world.item.equipment;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public record ArmorMaterial(int durability, Map<ArmorType, Integer> defense, int enchantmentValue, Holder<SoundEvent> equipSound, float toughness, float knockbackResistance,
		TagKey<Item> repairIngredient, ResourceKey<EquipmentAsset> assetId) {
	// The piece's durability and its equippable (slot, sound, asset); defense would go to attributes.
	public Item.Properties humanoidProperties(Item.Properties properties, ArmorType type) {
		// Unlike Minecraft, enchantmentValue and repairIngredient are ignored here, so the piece
		// gets no enchantable or repairable component.
		return properties.durability(type.getDurability(durability)).component(DataComponents.EQUIPPABLE, new Equippable(type.getSlot(), equipSound, Optional.of(assetId)));
	}
}
