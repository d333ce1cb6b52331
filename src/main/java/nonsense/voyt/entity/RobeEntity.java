/*
 * A wandering creature with nine item slots of its own that persist with it: addAdditionalSaveData
 * writes them under the "InventoryCustom" child and readAdditionalSaveData reads them back.
 * Interacting with it on the server opens a menu titled "Robe". Client ticks drive two animation
 * states, and createAttributes gives the stats that NonsenseModEntities registers for this type.
 */
package nonsense.voyt.entity;

import io.netty.buffer.Unpooled;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.items.ItemStackHandler;

import nonsense.voyt.world.inventory.RobeUIMenu;

public class RobeEntity extends PathfinderMob {
	public final AnimationState animationState1 = new AnimationState();
	public final AnimationState animationState2 = new AnimationState();
	// The robe's own 9 slots, shown by RobeUIMenu and saved with the robe.
	private final ItemStackHandler inventory = new ItemStackHandler(9);

	public RobeEntity(EntityType<RobeEntity> type, Level world) {
		super(type, world);
		this.xpReward = 0;
		this.setNoAi(false);
	}

	public ItemStackHandler getInventory() {
		return inventory;
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		this.goalSelector.addGoal(1, new RandomStrollGoal(this, 1));
	}

	@Override
	public void addAdditionalSaveData(ValueOutput valueOutput) {
		super.addAdditionalSaveData(valueOutput);
		// The key must match the one read in readAdditionalSaveData, or saved items are missed on
		// load.
		inventory.serialize(valueOutput.child("InventoryCustom"));
	}

	@Override
	public void readAdditionalSaveData(ValueInput valueInput) {
		super.readAdditionalSaveData(valueInput);
		// childOrEmpty lets data without that child load too, instead of requiring it to be
		// present.
		inventory.deserialize(valueInput.childOrEmpty("InventoryCustom"));
	}

	/**
	 * Using the robe opens its inventory; the client learns the player's position and this robe's
	 * id from the extra data.
	 */
	@Override
	public InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
		// Menus open only on the server; a call on the client skips this and still returns
		// SUCCESS.
		if (sourceentity instanceof ServerPlayer serverPlayer) {
			serverPlayer.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal("Robe");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					// The data is written in the same order as the client's data below, position
					// then id, so the menu constructor reads the same bytes on both sides.
					FriendlyByteBuf packetBuffer = new FriendlyByteBuf(Unpooled.buffer());
					packetBuffer.writeBlockPos(sourceentity.blockPosition());
					// RobeEntity.this is needed because inside the anonymous provider, this is the
					// provider.
					packetBuffer.writeVarInt(RobeEntity.this.getId());
					return new RobeUIMenu(id, inventory, packetBuffer);
				}
			}, buf -> {
				buf.writeBlockPos(sourceentity.blockPosition());
				// In a lambda, this is still the robe, unlike in the anonymous class above.
				buf.writeVarInt(this.getId());
			});
		}
		return InteractionResult.SUCCESS;
	}

	@Override
	public void tick() {
		super.tick();
		// Idle while standing still, hit while swinging an arm.
		if (this.level().isClientSide()) {
			// animateWhen starts a state at tickCount when its condition turns true and stops it
			// when false, so the idle animation restarts each time the robe halts.
			this.animationState1.animateWhen(!this.walkAnimation.isMoving(), this.tickCount);
			this.animationState2.animateWhen(this.swinging, this.tickCount);
		}
	}

	public static void init(RegisterSpawnPlacementsEvent event) {}

	/**
	 * Base mob attributes plus speed 0.3 and 10 health, which is five hearts.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		return Mob.createMobAttributes()
				.add(Attributes.MOVEMENT_SPEED, 0.3)
				.add(Attributes.MAX_HEALTH, 10.0);
	}
}
