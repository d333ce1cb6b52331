// Stand-in.
package net.minecraft.world.entity.player;

import java.util.OptionalInt;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	public final InventoryMenu inventoryMenu;
	public AbstractContainerMenu containerMenu;

	// Stand-in constructor: no game profile; every player is named "Player".
	protected Player(Level level) {
		super(EntityType.PLAYER, level);
		this.inventoryMenu = new InventoryMenu(inventory, !level.isClientSide(), this);
		this.containerMenu = inventoryMenu;
	}

	public Inventory getInventory() { return inventory; }
	@Override public Component getName() { return Component.literal("Player"); }

	// NeoForge's forms; only the server player opens menus.
	public OptionalInt openMenu(@Nullable MenuProvider menuProvider, BlockPos pos) { return openMenu(menuProvider, buf -> buf.writeBlockPos(pos)); }
	public OptionalInt openMenu(@Nullable MenuProvider menuProvider, Consumer<RegistryFriendlyByteBuf> extraDataWriter) { return OptionalInt.empty(); }

	public void closeContainer() { containerMenu = inventoryMenu; }

	public void displayClientMessage(Component message, boolean overlay) {}

	// Within reach: 4.5 blocks plus buffer from the eyes (1.62 up) to the block's box.
	public boolean canInteractWithBlock(BlockPos pos, double buffer) {
		// Uses a fixed 4.5 reach and standing eye height, where the game reads the block
		// interaction range attribute and the current eye height, so crouching and changed ranges
		// are not seen here.
		double dx = gap(getX(), pos.getX()), dy = gap(getY() + 1.62, pos.getY()), dz = gap(getZ(), pos.getZ()), reach = 4.5 + buffer;
		return dx * dx + dy * dy + dz * dz < reach * reach;
	}

	private static double gap(double eye, int block) { return Math.max(0, Math.abs(eye - block - 0.5) - 0.5); }
}
