// Stand-in.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SyncedDataHolder;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public abstract class Entity implements SyncedDataHolder {
	private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
	private final EntityType<?> type;
	private Level level;
	private final int id = ENTITY_COUNTER.incrementAndGet();
	protected final RandomSource random = RandomSource.create();
	protected final SynchedEntityData entityData;
	private Vec3 position = Vec3.ZERO, deltaMovement = Vec3.ZERO;
	private float yRot, xRot;
	public float yRotO;
	private boolean sprinting, removed;
	public boolean horizontalCollision;
	public int tickCount;
	private int portalCooldown;
	private final List<Entity> passengers = new ArrayList<>();
	private Entity vehicle;
	private Component customName;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		SynchedEntityData.Builder builder = new SynchedEntityData.Builder(this);
		defineSynchedData(builder);
		this.entityData = builder.build();
	}

	protected abstract void defineSynchedData(SynchedEntityData.Builder builder);
	protected abstract void readAdditionalSaveData(ValueInput input);
	protected abstract void addAdditionalSaveData(ValueOutput output);
	public abstract boolean hurtServer(ServerLevel level, DamageSource source, float amount);

	public void saveWithoutId(ValueOutput output) { addAdditionalSaveData(output); }
	public void load(ValueInput input) { readAdditionalSaveData(input); }

	public void tick() {
		// Minecraft's tick runs the full base tick (fire, fluids, portals and more); this stub
		// only counts ticks and the portal cooldown.
		tickCount++;
		if (portalCooldown > 0)
			portalCooldown--;
	}

	public EntityType<?> getType() { return type; }
	public Level level() { return level; }
	public int getId() { return id; }
	public RandomSource getRandom() { return random; }
	public SynchedEntityData getEntityData() { return entityData; }
	public DamageSources damageSources() { return new DamageSources(); }

	public double getX() { return position.x; }
	public double getY() { return position.y; }
	public double getZ() { return position.z; }
	public Vec3 position() { return position; }
	public final Vec2 getRotationVector() { return new Vec2(getXRot(), getYRot()); }
	public BlockPos blockPosition() { return BlockPos.containing(position.x, position.y, position.z); }
	public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
	public double distanceToSqr(Entity other) { return position.distanceToSqr(other.position); }

	public Vec3 getDeltaMovement() { return deltaMovement; }
	public void setDeltaMovement(Vec3 motion) { deltaMovement = motion; }
	public void setDeltaMovement(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }

	// Moves by the given motion; a horizontal step into a block that is not air is blocked.
	public void move(MoverType type, Vec3 motion) {
		BlockPos to = BlockPos.containing(position.x + motion.x, position.y, position.z + motion.z);
		horizontalCollision = (motion.x != 0 || motion.z != 0) && !level.getBlockState(to).isAir();
		setPos(position.x + (horizontalCollision ? 0 : motion.x), position.y + motion.y, position.z + (horizontalCollision ? 0 : motion.z));
	}

	// The stand-in does not simulate ground contact.
	public boolean onGround() { return false; }
	public boolean isSprinting() { return sprinting; }

	public float getYRot() { return yRot; }
	public void setYRot(float yRot) { this.yRot = yRot; }
	public float getXRot() { return xRot; }
	public void setXRot(float xRot) { this.xRot = xRot; }
	public Vec3 getLookAngle() {
		double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}
	public net.minecraft.core.Direction getDirection() {
		return new net.minecraft.core.Direction[] { net.minecraft.core.Direction.SOUTH, net.minecraft.core.Direction.WEST, net.minecraft.core.Direction.NORTH, net.minecraft.core.Direction.EAST }[(int) Math.floor(yRot / 90.0 + 0.5) & 3];
	}

	public boolean canUsePortal(boolean allowPassengers) { return (allowPassengers || !isPassenger()) && isAlive(); }
	public boolean isOnPortalCooldown() { return portalCooldown > 0; }
	public void setPortalCooldown() { portalCooldown = 300; }
	public void setPortalCooldown(int ticks) { portalCooldown = ticks; }

	// Moves this entity; into another level it is added there, and the old level drops it on its next tick.
	@Nullable
	public Entity teleport(net.minecraft.world.level.portal.TeleportTransition transition) {
		if (transition.newLevel() != level) {
			level = transition.newLevel();
			level.addFreshEntity(this);
		}
		setPos(transition.position().x, transition.position().y, transition.position().z);
		setDeltaMovement(transition.deltaMovement());
		setYRot(transition.yRot());
		setXRot(transition.xRot());
		transition.postTeleportTransition().onTransition(this);
		return this;
	}
	protected void setRot(float yRot, float xRot) { this.yRot = yRot % 360.0F; this.xRot = xRot % 360.0F; }

	public boolean startRiding(Entity vehicle) {
		// Here an entity that is already riding is refused; Minecraft instead dismounts it first,
		// and also asks the vehicle whether it accepts the passenger.
		if (vehicle == this || this.vehicle != null) return false;
		this.vehicle = vehicle;
		vehicle.passengers.add(this);
		vehicle.positionRider(this);
		return true;
	}
	public void stopRiding() {
		if (vehicle != null) { vehicle.passengers.remove(this); vehicle = null; }
	}
	@Nullable public Entity getVehicle() { return vehicle; }
	public boolean isPassenger() { return vehicle != null; }
	public boolean isVehicle() { return !passengers.isEmpty(); }
	@Nullable public Entity getFirstPassenger() { return passengers.isEmpty() ? null : passengers.get(0); }
	public boolean hasPassenger(Entity entity) { return passengers.contains(entity); }
	@Nullable public LivingEntity getControllingPassenger() { return null; }
	public void positionRider(Entity passenger) { positionRider(passenger, Entity::setPos); }
	protected void positionRider(Entity passenger, MoveFunction moveFunction) {
		// Minecraft offsets the rider by the vehicle's passenger attachment point; this stub puts
		// it exactly at the vehicle's position.
		if (hasPassenger(passenger)) moveFunction.accept(passenger, getX(), getY(), getZ());
	}
	public void onPassengerTurned(Entity passenger) {}

	public InteractionResult interact(Player player, InteractionHand hand) { return InteractionResult.PASS; }

	public boolean isAlive() { return !removed; }
	public boolean isRemoved() { return removed; }
	/**
	 * Minecraft also makes every passenger dismount and removes the entity from its level; this
	 * stub only ends this entity's own ride.
	 */
	public void discard() { stopRiding(); removed = true; }

	public void setCustomName(@Nullable Component name) { customName = name; }
	public Component getName() { return customName != null ? customName : type.getDescription(); }
	public Component getDisplayName() { return getName(); }

	@FunctionalInterface
	public interface MoveFunction {
		void accept(Entity entity, double x, double y, double z);
	}
}
