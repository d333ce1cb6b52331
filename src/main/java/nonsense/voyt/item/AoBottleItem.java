/*
 * A plain item set to uncommon rarity that stacks to at most one per slot.
 */
package nonsense.voyt.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class AoBottleItem extends Item {
	public AoBottleItem(Item.Properties properties) {
		super(properties.rarity(Rarity.UNCOMMON).stacksTo(1));
	}
}
