/*
 * A food item restoring 3 hunger, with saturation modifier 1.0 and no added effects.
 */
package nonsense.voyt.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;

public class RawCrabFiletItem extends Item {
	public RawCrabFiletItem(Item.Properties properties) {
		super(properties.food(new FoodProperties.Builder().nutrition(3).saturationModifier(1.0f).build()));
	}
}
