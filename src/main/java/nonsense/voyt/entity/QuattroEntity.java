/*
 * Runs a rideable-car driving model in travel each tick, keeping gear, signed speed and a shift
 * lock in fields that persist between ticks. Input comes from the first living passenger: forward
 * and back drive throttle and braking, strafe drives yaw, sprinting at speed enables drift, and
 * upward motion off the ground marks a shift tick. travel works in a fixed order: shifting,
 * momentum, drift drag, wall bounce, clamp to -0.30..0.95, a client-side readout, then steering.
 * It then passes a unit forward or backward vector to the base class. Interacting with an empty
 * car on the server mounts the player in neutral.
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

/**
 * Same driving model as E30Entity; shifting reads the rider's jump the same way too.
 */
public class QuattroEntity extends Monster {
	
	/**
	 * Positive is forward and negative is reverse. It is kept between -0.30 and 0.95 after each
	 * ridden tick and used as the setSpeed magnitude.
	 */
	private float currentSpeed = 0.0f;
	/**
	 * Ranges from -1 (reverse) through 0 (neutral) to 5. Positive gears read gearSettings row
	 * currentGear - 1.
	 */
	private int currentGear = 0;
	/**
	 * Blocks further shifts until the rider stops rising, which limits each jump to one gear step.
	 */
	private boolean shiftLock = false;
	
	/**
	 * Speed lost per tick while coasting, or while holding forward above the gear's cap.
	 */
	private final float friction = 0.003f;
	/**
	 * Speed removed per tick when braking, or when holding forward against a reverse roll.
	 */
	private final float brakeForce = 0.025f;
	/**
	 * Base yaw step in degrees per tick at full strafe input, before the speed and drift factors.
	 */
	private final float steeringSharpness = 8.0f;
	
	/**
	 * Rows are gears 1 to 5. Each holds the speed cap, then the per-tick acceleration.
	 */
	private final float[][] gearSettings = {
			{0.180f, 0.015f},
			{0.350f, 0.010f},
			{0.550f, 0.007f},
			{0.750f, 0.005f},
			{0.900f, 0.003f}
	};
	
	/**
	 * Zero experience reward and required persistence; AI remains enabled.
	 */
	public QuattroEntity(EntityType<QuattroEntity> type, Level world) {
		super(type, world);
		this.xpReward = 0;
		this.setNoAi(false);
		this.setPersistenceRequired();
	}
	
	@Override
	public void travel(Vec3 travelVector) {
		if (this.isAlive()) {
			// Falls to the coasting branch when there is no rider or the first passenger is not
			// living.
			if (this.isVehicle() && (Entity) this.getControllingPassenger() instanceof LivingEntity passenger) {
				float forwardInput = passenger.zza;
				float strafeInput = passenger.xxa;
				
				// Sprawdzamy, czy pasażer skacze (Jump)
				boolean isJumpPressed = passenger.getDeltaMovement().y > 0.01 && !passenger.onGround();
				
				// Read before this tick's speed changes, so drift depends on last tick's speed
				// being above 0.2.
				boolean isDrifting = passenger.isSprinting() && Math.abs(currentSpeed) > 0.2f;
				
				// --- 1. SYSTEM BIEGÓW (SKOK + W/S) ---
				if (isJumpPressed) {
					// While the lock is open, holding neither W nor S keeps it open, so a shift
					// can still land later in the same jump.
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
				if (!isJumpPressed) {
					// Runs only on ticks that are not shift ticks, so mid-jump the speed neither
					// grows nor decays here.
					if (forwardInput > 0) {
						if (currentGear > 0) {
							// For example, 4th gear reads row 3: cap 0.750, step 0.005.
							float gearMaxSpeed = gearSettings[currentGear - 1][0];
							float gearAccel = gearSettings[currentGear - 1][1];
							
							float finalAccel = gearAccel;
							// Launch penalty below 0.05: 3rd accelerates at 0.0014, 4th at
							// 0.00025, and 5th not at all, so pulling away needs a low gear.
							if (currentSpeed < 0.05f) {
								if (currentGear == 3) finalAccel *= 0.2f;
								else if (currentGear == 4) finalAccel *= 0.05f;
								else if (currentGear == 5) finalAccel = 0.0f;
							}
							
							// One step may overshoot the cap slightly, for example 0.175 + 0.015 =
							// 0.19 in 1st. Beyond the cap, friction pulls speed back by 0.003 per
							// tick.
							if (currentSpeed < gearMaxSpeed) {
								currentSpeed += finalAccel;
							} else {
								currentSpeed -= friction;
							}
						} else if (currentGear == -1 && currentSpeed < 0) {
							// Forward in reverse gear brakes a backward roll toward zero without
							// crossing it. Forward in neutral leaves speed untouched.
							currentSpeed = Math.min(0.0f, currentSpeed + brakeForce);
						}
					} else if (forwardInput < 0) {
						// Braking takes 0.025 per tick and stops at zero rather than reversing.
						if (currentSpeed > 0.01f) {
							currentSpeed = Math.max(0.0f, currentSpeed - brakeForce);
						} else if (currentGear == -1 && currentSpeed > -0.25f) {
							// The check precedes the step, so backing up from rest settles at
							// about -0.256 after 32 ticks.
							currentSpeed -= 0.008f;
						}
					} else {
						// Coasting with no input moves speed toward zero by 0.003 per tick from
						// either side.
						if (currentSpeed > 0) currentSpeed = Math.max(0.0f, currentSpeed - friction);
						else if (currentSpeed < 0) currentSpeed = Math.min(0.0f, currentSpeed + friction);
					}
				}
				
				// --- 3. DRIFT (SPRINT + SKRĘT) ---
				if (isDrifting && Math.abs(strafeInput) > 0.1f) {
					// Adds 1.5% drag per tick while drifting and steering; at 0.6 speed that
					// leaves 0.591.
					currentSpeed *= 0.985f;
				}
				
				// --- 4. KOLIZJA ZE ŚCIANĄ ---
				if (this.horizontalCollision && Math.abs(currentSpeed) > 0.1f) {
					// A 0.4 hit becomes -0.12, so the car rebounds slowly. Impacts at 0.1 or below
					// leave speed unchanged by this step.
					currentSpeed = -currentSpeed * 0.3f;
					this.setDeltaMovement(this.getDeltaMovement().multiply(-0.5, 1, -0.5));
				}
				
				// --- 5. LIMIT PRĘDKOŚCI ---
				currentSpeed = Mth.clamp(currentSpeed, -0.30F, 0.95F);
				
				// --- 6. INFO MIERNIK ---
				if (this.level().isClientSide() && passenger instanceof Player player) {
					// Scales at 125 per unit, so the 0.95 ceiling shows as 119 km/h.
					int kmh = Math.round(Math.abs(currentSpeed) * 125);
					String gearDisplay = switch (currentGear) {
						case -1 -> "§b[R]";
						case 0 -> "§f[N]";
						default -> "§6[" + currentGear + "]";
					};
					player.displayClientMessage(Component.literal("§7Gang: " + gearDisplay + " §8| §f" + kmh + " km/h"), true);
				}
				
				// --- 7. SKRĘT ---
				if (Math.abs(currentSpeed) > 0.01F) {
					// Flipping the sign when reversing keeps the same strafe key turning the car
					// the same way relative to its travel.
					float steerDirection = currentSpeed > 0 ? -1.0F : 1.0F;
					// At speed 0.3: 8 × (1.1 - 0.1667) ≈ 7.47 degrees per tick at full strafe, and
					// about 16.4 when drifting.
					float speedFactor = steeringSharpness * (1.1F - Math.abs(currentSpeed) / 1.8F);
					
					if (isDrifting) {
						speedFactor *= 2.2F;
					}
					
					this.setYRot(this.getYRot() + (strafeInput * speedFactor * steerDirection));
					// Setting the previous yaw equal to the current yaw keeps the turn from being
					// blended with last tick's heading.
					this.yRotO = this.getYRot();
					this.setRot(this.getYRot(), this.getXRot());
				}
				
				this.yBodyRot = this.getYRot();
				this.yHeadRot = this.getYRot();
				// The speed magnitude goes through setSpeed, while the vector gives only the sign
				// along z.
				this.setSpeed(Math.abs(currentSpeed));
				// Vertical input passes through unchanged, and sideways input is zero.
				super.travel(new Vec3(0.0D, travelVector.y, currentSpeed > 0 ? 1.0D : currentSpeed < 0 ? -1 : 0));
			} else {
				// Riderless decay of 5% per tick: 0.5 falls to 0.475 after one tick. No clamp runs
				// on this path.
				currentSpeed *= 0.95f;
				super.travel(Vec3.ZERO);
			}
		}
	}
	
	@Override
	public void onPassengerTurned(Entity passenger) {
		// Keeps the previous, body and head yaw on the car's current heading whenever the rider
		// turns.
		this.yRotO = this.getYRot();
		this.yBodyRot = this.getYRot();
		this.yHeadRot = this.getYRot();
	}
	
	@Override
	protected void positionRider(Entity passenger, Entity.MoveFunction moveFunction) {
		if (this.hasPassenger(passenger)) {
			// The rider sits 0.4 below the car's position, with no horizontal offset.
			double yOffset = -0.4;
			moveFunction.accept(passenger, this.getX(), this.getY() + yOffset, this.getZ());
		}
	}
	
	public static AttributeSupplier.Builder createAttributes() {
		return Mob.createMobAttributes()
				.add(Attributes.MOVEMENT_SPEED, 0.45)
				.add(Attributes.MAX_HEALTH, 40.0)
				.add(Attributes.ARMOR, 10.0)
				.add(Attributes.STEP_HEIGHT, 1.0);
	}
	
	@Override
	public InteractionResult mobInteract(Player player, InteractionHand hand) {
		// Runs on the server only and only when nobody rides. It sets neutral gear but leaves
		// currentSpeed as it is.
		if (!this.isVehicle() && !this.level().isClientSide()) {
			player.startRiding(this);
			this.currentGear = 0;
			return InteractionResult.SUCCESS;
		}
		return super.mobInteract(player, hand);
	}
	
	@Nullable
	public LivingEntity getControllingPassenger() {
		// Returns the first passenger when it is living, otherwise null, which sends travel down
		// the coasting branch.
		return this.getFirstPassenger() instanceof LivingEntity passenger ? passenger : null;
	}
	
	@Override
	public boolean removeWhenFarAway(double distanceToClosestPlayer) {
		return false;
	}
	
	@Override
	public SoundEvent getHurtSound(DamageSource ds) {
		return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.generic.hurt"));
	}
	
	@Override
	public SoundEvent getDeathSound() {
		return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.generic.death"));
	}
	
	public static void init(RegisterSpawnPlacementsEvent event) {}
}
