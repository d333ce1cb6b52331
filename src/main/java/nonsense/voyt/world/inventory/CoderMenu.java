package nonsense.voyt.world.inventory;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import nonsense.voyt.init.NonsenseModMenus;

/**
 * Menu of the coder block: no slots, only the element state its screen syncs.
 */
public class CoderMenu extends AbstractContainerMenu implements NonsenseModMenus.MenuAccessor {
	/**
	 * getMenuState hands out this map itself, so callers' changes land here.
	 */
	private final Map<String, Object> menuState = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;

	/**
	 * Without extra data, x, y and z stay 0.
	 */
	public CoderMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(NonsenseModMenus.CODER.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		// The extra data holds the position of the block that opened the menu.
		if (extraData != null) {
			BlockPos pos = extraData.readBlockPos();
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
		}
	}

	@Override
	public Map<String, Object> getMenuState() {
		return menuState;
	}

	/**
	 * Player distance and block removal never make this menu invalid.
	 */
	@Override
	public boolean stillValid(Player player) {
		return true;
	}

	/**
	 * No slots: returning EMPTY ends the vanilla shift-click repeat.
	 */
	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		return ItemStack.EMPTY;
	}
}
