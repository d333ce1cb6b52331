package nonsense.voyt.world.inventory;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.items.SlotItemHandler;

import nonsense.voyt.entity.RobeEntity;
import nonsense.voyt.init.NonsenseModMenus;

/**
 * The robe's 9 slots (menu slots 0 to 8) over the player's inventory (9 to 35) and hotbar (36 to 44).
 */
public class RobeUIMenu extends AbstractContainerMenu implements NonsenseModMenus.MenuAccessor {
	private final Map<String, Object> menuState = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	/**
	 * Stays null without extra data or when the id names no entity on this side.
	 */
	private Entity boundEntity = null;
	// Stays an empty handler when the robe is not known on this side.
	private IItemHandler internal = new ItemStackHandler(9);

	public RobeUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(NonsenseModMenus.ROBE_UI.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		// The extra data holds the robe's position, then its entity id.
		if (extraData != null) {
			BlockPos pos = extraData.readBlockPos();
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
			// The entity id follows the position; the reads must keep the writer's order.
			this.boundEntity = world.getEntity(extraData.readVarInt());
			if (boundEntity instanceof RobeEntity robe)
				this.internal = robe.getInventory();
		}
		// Robe row at y 18, 18 pixels apart: slot 8 sits at x 152.
		for (int si = 0; si < 9; si++)
			this.addSlot(new SlotItemHandler(internal, si, 8 + si * 18, 18));
		// Index col + (row + 1) * 9 skips the hotbar: row 0, col 0 is inventory slot 9.
		for (int row = 0; row < 3; row++)
			for (int col = 0; col < 9; col++)
				this.addSlot(new Slot(inv, col + (row + 1) * 9, 8 + col * 18, 50 + row * 18));
		// Hotbar indexes 0 to 8 become menu slots 36 to 44.
		for (int col = 0; col < 9; col++)
			this.addSlot(new Slot(inv, col, 8 + col * 18, 108));
	}

	@Override
	public Map<String, Object> getMenuState() {
		return menuState;
	}

	@Override
	public boolean stillValid(Player player) {
		return boundEntity == null || boundEntity.isAlive();
	}

	/**
	 * Shift-click: a robe stack goes to the player's slots (hotbar first), a player stack goes to
	 * the robe, or else between inventory and hotbar.
	 */
	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		Slot slot = this.slots.get(index);
		if (!slot.hasItem())
			return ItemStack.EMPTY;
		ItemStack stack = slot.getItem();
		ItemStack original = stack.copy();
		boolean moved;
		// Reverse fill from the end tries the hotbar first. Any partial move into the robe counts,
		// leaving the rest in place.
		if (index < 9)
			moved = this.moveItemStackTo(stack, 9, this.slots.size(), true);
		else
			moved = this.moveItemStackTo(stack, 0, 9, false) || (index < 36 ? this.moveItemStackTo(stack, 36, 45, false) : this.moveItemStackTo(stack, 9, 36, false));
		if (!moved)
			return ItemStack.EMPTY;
		if (stack.isEmpty())
			slot.set(ItemStack.EMPTY);
		else
			slot.setChanged();
		return original;
	}
}
