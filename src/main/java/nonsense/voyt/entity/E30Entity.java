/*
 * Models a rideable car as a mob entity. Each tick, travel reads the first living passenger's
 * forward, strafe, sprint and vertical motion and turns them into a gear, a signed speed and a yaw
 * change. Speed and gear persist in fields between ticks. travel applies them in a fixed order:
 * shifting, throttle or braking, drift drag, wall bounce, clamping, the speed readout, then
 * steering, before it hands movement to the base class. A shift happens on a tick when the rider
 * is rising in the air while holding forward or back, and the lock field limits each jump to one
 * gear step. Right-clicking mounts a player in neutral, and the entity is kept from despawning.
 */
package nonsense.voyt.entity;

import javax.annotation.Nullable;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

public class E30Entity extends Monster {
	
	/**
	 * Signed speed used as the setSpeed magnitude. Positive is forward and negative is reverse,
	 * and it is held within -0.30 to 0.95 after every ridden tick.
	 */
	private float currentSpeed = 0.0f;
	/**
	 * Stays between -1 and 5. Gears 1 to 5 index gearSettings at currentGear - 1.
	 */
	private int currentGear = 0; // 0: N, -1: R, 1: 1st, 2: 2nd, 3: 3rd, 4: 4th, 5: 5th
	/**
	 * Set after a shift and cleared on the first tick the rider is not rising, so a single jump
	 * shifts at most once even though it spans several ticks.
	 */
	private boolean shiftLock = false;
	
	private final float friction = 0.003f;      // Opory jazdy na luzie
	private final float brakeForce = 0.025f;     // Siła hamowania
	private final float steeringSharpness = 8.0f; // Bazowa siła skrętu
	
	// Parametry: {MaxSpeed, Acceleration}
	private final float[][] gearSettings = {
			{0.180f, 0.015f}, // 1st
			{0.350f, 0.010f}, // 2nd
			{0.550f, 0.007f}, // 3rd
			{0.750f, 0.005f}, // 4th
			{0.900f, 0.003f}  // 5th
	};
	
	/**
	 * Gives no experience on death, leaves AI enabled, and requires persistence so the car is not
	 * discarded.
	 */
	public E30Entity(EntityType<E30Entity> type, Level world) {
		super(type, world);
		this.xpReward = 0;
		this.setNoAi(false);
		this.setPersistenceRequired();
	}
	
	@Override
	public void travel(Vec3 travelVector) {
		// A dead entity skips travel entirely, so no movement or speed decay is applied.
		if (this.isAlive()) {
			// Only a living first passenger counts as the driver, through getControllingPassenger.
			// Otherwise the else branch lets the car coast down.
			if (this.isVehicle() && (Entity) this.getControllingPassenger() instanceof LivingEntity passenger) {
				float forwardInput = passenger.zza;
				float strafeInput = passenger.xxa;
				// Spacja rozpoznawana po ruchu pasażera w górę, gdy nie stoi na ziemi
				boolean isSpacePressed = passenger.getDeltaMovement().y > 0.01 && !passenger.onGround();
				// Drift needs sprint plus more than 0.2 speed in either direction, judged on last
				// tick's speed. It later adds drag while steering and sharpens the turn.
				boolean isDrifting = passenger.isSprinting() && Math.abs(currentSpeed) > 0.2f;
				
				// --- 1. SYSTEM BIEGÓW (SPACJA + W/S) ---
				if (isSpacePressed) {
					// Forward steps up to at most 5th and back steps down to at most reverse. If
					// neither is held, the lock stays open, so a shift can still land later in the
					// same jump.
					if (!shiftLock) {
						if (forwardInput > 0 && currentGear < 5) {
							currentGear++;
							shiftLock = true;
						} else if (forwardInput < 0 && currentGear > -1) {
							currentGear--;
							shiftLock = true;
						}
					}
				} else {
					shiftLock = false;
				}
				
				// --- 2. FIZYKA PĘDU I OPORÓW ---
				if (!isSpacePressed) {
					// Throttle, brake and coasting are all skipped on a shift tick, so speed holds
					// steady while the rider is airborne and rising.
					if (forwardInput > 0) {
						// Holding forward in neutral changes nothing, not even friction.
						if (currentGear > 0) {
							// Gear 1 reads row 0. For example, 2nd gives a cap of 0.350 and a step
							// of 0.010 per tick.
							float gearMaxSpeed = gearSettings[currentGear - 1][0];
							float gearAccel = gearSettings[currentGear - 1][1];
							
							// Wyższe biegi słabo ruszają z miejsca
							float finalAccel = gearAccel;
							// Below 0.05 the launch step is cut. 3rd gives 0.007 × 0.2 = 0.0014
							// per tick, 4th gives 0.005 × 0.05 = 0.00025, and 5th adds nothing, so
							// the car stays put.
							if (currentSpeed < 0.05f) {
								if (currentGear == 3) finalAccel *= 0.2f; // Wolny start na 3
								else if (currentGear == 4) finalAccel *= 0.05f; // Bardzo wolny start na 4
								else if (currentGear == 5) finalAccel = 0.0f; // Na 5 nie da się ruszyć
							}
							
							// Above the gear's cap, holding forward sheds only 0.003 per tick. For
							// example, after dropping from 5th at 0.85 into 2nd (cap 0.35), the
							// speed eases down gradually.
							if (currentSpeed < gearMaxSpeed) {
								currentSpeed += finalAccel;
							} else {
								currentSpeed -= friction;
							}
						} else if (currentGear == -1 && currentSpeed < 0) {
							currentSpeed = Math.min(0.0f, currentSpeed + brakeForce); // Hamowanie
						}
					} else if (forwardInput < 0) {
						// Back input first brakes forward motion by 0.025 per tick, stopping at
						// zero. Backward speed builds only once the car is nearly stopped and in
						// reverse.
						if (currentSpeed > 0.01f) {
							currentSpeed = Math.max(0.0f, currentSpeed - brakeForce); // Hamulec
						} else if (currentGear == -1 && currentSpeed > -0.25f) {
							// The check runs before the subtraction, so from rest 32 steps of
							// 0.008 reach about -0.256, just past -0.25.
							currentSpeed -= 0.008f; // Cofanie do -0.25
						}
					} else {
						// Luz: toczenie z oporem
						if (currentSpeed > 0) currentSpeed = Math.max(0.0f, currentSpeed - friction);
						else if (currentSpeed < 0) currentSpeed = Math.min(0.0f, currentSpeed + friction);
					}
				}
				
				// --- 3. DRIFT (SPRINT + SKRĘT) ---
				if (isDrifting && Math.abs(strafeInput) > 0.1f) {
					// Applied after the throttle step, so at 0.5 speed one drifting tick leaves
					// 0.4925.
					currentSpeed *= 0.985f; // Opór poślizgu
				}
				
				// --- 4. KOLIZJA ZE ŚCIANĄ ---
				if (this.horizontalCollision && Math.abs(currentSpeed) > 0.1f) {
					// Applies only above 0.1 in either direction. A speed of 0.5 becomes -0.15, so
					// the car bounces back, and its current horizontal motion is halved and
					// reversed.
					currentSpeed = -currentSpeed * 0.3f; // Odbicie od ściany
					this.setDeltaMovement(this.getDeltaMovement().multiply(-0.5, 1, -0.5));
				}
				
				// --- 5. LIMIT PRĘDKOŚCI ---
				currentSpeed = Mth.clamp(currentSpeed, -0.30F, 0.95F);
				
				// --- 6. INFO MIERNIK ---
				if (this.level().isClientSide() && passenger instanceof Player player) {
					// Speed 0.9 reads as 0.9 × 125 = 112.5, rounded to 113.
					int kmh = Math.round(Math.abs(currentSpeed) * 125);
					String gearDisplay = switch (currentGear) {
						case -1 -> "§b[R]";
						case 0 -> "§f[N]";
						default -> "§6[" + currentGear + "]";
					};
					// The true flag sends the text to the action bar instead of chat, refreshed
					// every ridden tick.
					player.displayClientMessage(Component.literal("§7Gang: " + gearDisplay + " §8| §f" + kmh + " km/h"), true);
				}
				
				// --- 7. SKRĘT ---
				if (Math.abs(currentSpeed) > 0.01F) {
					// Reversing flips the sign so the yaw change follows the direction of travel.
					// The turn is 8 × (1.1 - |speed| / 1.8): 8.8 at standstill, 4.8 at 0.9, and
					// 10.56 at 0.9 while drifting.
					float steerDirection = currentSpeed > 0 ? -1.0F : 1.0F;
					
					// Skręt słabnie wraz z prędkością
					float speedFactor = steeringSharpness * (1.1F - Math.abs(currentSpeed) / 1.8F);
					
					if (isDrifting) {
						speedFactor *= 2.2F; // Ostrzejszy skręt w drifcie
					}
					
					this.setYRot(this.getYRot() + (strafeInput * speedFactor * steerDirection));
					// Setting the previous yaw equal to the new yaw keeps the turn from being
					// blended with last tick's heading.
					this.yRotO = this.getYRot();
					this.setRot(this.getYRot(), this.getXRot());
				}
				
				// Body and head follow the car's yaw on every ridden tick, even when it is not
				// steering.
				this.yBodyRot = this.getYRot();
				this.yHeadRot = this.getYRot();
				// Magnitude comes from setSpeed and direction from the z sign below. x is zero, so
				// strafe input only steers and never slides the car sideways.
				this.setSpeed(Math.abs(currentSpeed));
				super.travel(new Vec3(0.0D, travelVector.y, currentSpeed > 0 ? 1.0D : currentSpeed < 0 ? -1 : 0));
			} else {
				// Without a driver, the stored speed decays by 5% per tick and no movement input
				// is given, so a later rider inherits what remains.
				currentSpeed *= 0.95f;
				super.travel(Vec3.ZERO);
			}
		}
	}
	
	@Override
	public void onPassengerTurned(Entity passenger) {
		// Pins the previous, body and head yaw to the car's current yaw whenever the rider turns,
		// so only travel changes the heading.
		this.yRotO = this.getYRot();
		this.yBodyRot = this.getYRot();
		this.yHeadRot = this.getYRot();
	}
	
	@Override
	protected void positionRider(Entity passenger, Entity.MoveFunction moveFunction) {
		if (this.hasPassenger(passenger)) {
			// Lowers the rider 0.4 below the car's origin, with no horizontal offset.
			double yOffset = -0.4;
			moveFunction.accept(passenger, this.getX(), this.getY() + yOffset, this.getZ());
		}
	}
	
	/**
	 * A step height of 1.0 lets the car drive up full-block rises.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		return Mob.createMobAttributes()
				.add(Attributes.MOVEMENT_SPEED, 0.45)
				.add(Attributes.MAX_HEALTH, 40.0)
				.add(Attributes.ARMOR, 10.0)
				.add(Attributes.STEP_HEIGHT, 1.0);
	}
	
	@Override
	public InteractionResult mobInteract(Player player, InteractionHand hand) {
		// Mounting happens only on the server and only when the car is empty. The gear resets to
		// neutral, but leftover speed is kept.
		if (!this.isVehicle() && !this.level().isClientSide()) {
			player.startRiding(this);
			this.currentGear = 0;
			return InteractionResult.SUCCESS;
		}
		return super.mobInteract(player, hand);
	}
	
	@Nullable
	public LivingEntity getControllingPassenger() {
		// Returns the first passenger only if it is living. A null result disables the ridden
		// branch of travel.
		return this.getFirstPassenger() instanceof LivingEntity passenger ? passenger : null;
	}
	
	@Override
	public boolean removeWhenFarAway(double distanceToClosestPlayer) {
		return false;
	}
	
	@Override
	public SoundEvent getHurtSound(DamageSource ds) {
		// Sounds are looked up by registry name on each call.
		return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.generic.hurt"));
	}
	
	@Override
	public SoundEvent getDeathSound() {
		return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.generic.death"));
	}
	
	public static void init(RegisterSpawnPlacementsEvent event) {}
}
