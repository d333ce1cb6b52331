/*
 * A food item restoring 8 hunger. Its saturation modifier 0.5f × 8 evaluates to 4.0.
 */
package nonsense.voyt.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;

public class CookedCrabFiletItem extends Item {
	public CookedCrabFiletItem(Item.Properties properties) {
		super(properties.food(new FoodProperties.Builder().nutrition(8).saturationModifier(0.5f * 8).build()));
	}
}
