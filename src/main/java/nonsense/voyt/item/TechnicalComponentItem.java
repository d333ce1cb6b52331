/*
 * A plain item whose only change from the given properties is a stack limit of 16.
 */
package nonsense.voyt.item;

import net.minecraft.world.item.Item;

public class TechnicalComponentItem extends Item {
	public TechnicalComponentItem(Item.Properties properties) {
		super(properties.stacksTo(16));
	}
}
