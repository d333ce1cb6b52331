/*
 * Defines one shared armor material and four fire-resistant humanoid armor pieces built from it.
 * Each nested class only picks its slot. Stats, repair items, equip sound and model all come from
 * the material.
 */
package nonsense.voyt.item;

import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.EquipmentAssets;
import net.neoforged.neoforge.registries.DeferredHolder;

public abstract class ScrapItem extends Item {
	/**
	 * The arguments in order are: durability multiplier 37 (a helmet gets 11 × 37 = 407
	 * durability), per-slot defense, enchantability 17, equip sound, toughness 3.2, knockback
	 * resistance 0.1 (10%), repair-item tag and equipment asset key. The sound id has no
	 * namespace, so it parses as minecraft:item.armor.equip_netherite.
	 */
	public static ArmorMaterial ARMOR_MATERIAL = new ArmorMaterial(37, Map.of(ArmorType.BOOTS, 3, ArmorType.LEGGINGS, 6, ArmorType.CHESTPLATE, 8, ArmorType.HELMET, 3, ArmorType.BODY, 8), 17, DeferredHolder
			.create(Registries.SOUND_EVENT, ResourceLocation.parse("item.armor.equip_netherite")), 3.2f, 0.1f, TagKey.create(Registries.ITEM, ResourceLocation.parse("nonsense:scrap_repair_items")),
			ResourceKey.create(EquipmentAssets.ROOT_ID, ResourceLocation.parse("nonsense:scrap")));

	/**
	 * Private, so only the nested piece classes can extend this abstract base.
	 */
	private ScrapItem(Item.Properties properties) {
		super(properties);
	}

	public static class Helmet extends ScrapItem {
		public Helmet(Item.Properties properties) {
			super(properties.fireResistant().humanoidArmor(ARMOR_MATERIAL, ArmorType.HELMET));
		}
	}

	public static class Chestplate extends ScrapItem {
		public Chestplate(Item.Properties properties) {
			super(properties.fireResistant().humanoidArmor(ARMOR_MATERIAL, ArmorType.CHESTPLATE));
		}
	}

	public static class Leggings extends ScrapItem {
		public Leggings(Item.Properties properties) {
			super(properties.fireResistant().humanoidArmor(ARMOR_MATERIAL, ArmorType.LEGGINGS));
		}
	}

	public static class Boots extends ScrapItem {
		public Boots(Item.Properties properties) {
			super(properties.fireResistant().humanoidArmor(ARMOR_MATERIAL, ArmorType.BOOTS));
		}
	}
}
