// Stand-in.
package net.minecraft.core.component;

import net.minecraft.tags.TagKey;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.component.DamageResistant;
import net.minecraft.world.item.equipment.Equippable;
import net.minecraft.world.level.block.entity.BannerPattern;

public final class DataComponents {
	public static final DataComponentType<Integer> MAX_STACK_SIZE = type(), MAX_DAMAGE = type(), DAMAGE = type();
	public static final DataComponentType<Rarity> RARITY = type();
	public static final DataComponentType<FoodProperties> FOOD = type();
	public static final DataComponentType<DamageResistant> DAMAGE_RESISTANT = type();
	public static final DataComponentType<Equippable> EQUIPPABLE = type();
	public static final DataComponentType<TagKey<BannerPattern>> PROVIDES_BANNER_PATTERNS = type();

	/**
	 * Types here carry no codec or registry name, unlike the game's.
	 */
	private static <T> DataComponentType<T> type() { return new DataComponentType<>() {}; }
}
