/*
 * A plain material item with no behavior beyond the given properties.
 */
package nonsense.voyt.item;

import net.minecraft.world.item.Item;

public class AoliteNuggetItem extends Item {
	public AoliteNuggetItem(Item.Properties properties) {
		super(properties);
	}
}
