// Stand-in.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends Entity {
	private final AttributeSupplier attributes;
	public float xxa, yya, zza;
	public boolean swinging;
	public int swingTime, hurtTime;
	public InteractionHand swingingArm;
	public float yBodyRot, yHeadRot;
	public final WalkAnimationState walkAnimation = new WalkAnimationState();
	private float speed, health;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		this.attributes = DefaultAttributes.getSupplier(type);
		this.health = getMaxHealth();
	}

	public static AttributeSupplier.Builder createLivingAttributes() {
		return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.MOVEMENT_SPEED).add(Attributes.ARMOR).add(Attributes.STEP_HEIGHT);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {}
	@Override
	protected void addAdditionalSaveData(ValueOutput output) {}
	@Override
	protected void readAdditionalSaveData(ValueInput input) {}

	public double getAttributeValue(Holder<Attribute> attribute) { return attributes.getValue(attribute); }
	public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
	public float getHealth() { return health; }
	public void setHealth(float health) { this.health = Mth.clamp(health, 0.0F, getMaxHealth()); }
	public boolean isDeadOrDying() { return health <= 0.0F; }
	@Override
	public boolean isAlive() { return super.isAlive() && !isDeadOrDying(); }

	@Override
	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
		if (isDeadOrDying()) return false;
		// Minecraft also applies armor, invulnerability time, knockback, sounds and death
		// handling; this stub only subtracts the raw amount.
		setHealth(health - amount);
		hurtTime = 10;
		return true;
	}

	@Nullable protected SoundEvent getHurtSound(DamageSource source) { return null; }
	@Nullable protected SoundEvent getDeathSound() { return null; }

	public void setSpeed(float speed) { this.speed = speed; }

	public void swing(InteractionHand hand) {
		if (!swinging || swingTime >= 3 || swingTime < 0) {
			swingTime = -1;
			swinging = true;
			swingingArm = hand;
		}
	}

	protected void updateSwingTime() {
		if (swinging && ++swingTime >= 6) {
			swingTime = 0;
			swinging = false;
		} else if (!swinging) {
			swingTime = 0;
		}
	}

	@Override
	public void tick() {
		super.tick();
		if (hurtTime > 0) hurtTime--;
		aiStep();
	}

	public void aiStep() {
		updateSwingTime();
		if (!level().isClientSide()) serverAiStep();
		if (isAlive()) travel(new Vec3(xxa, yya, zza));
	}

	protected void serverAiStep() {}

	// Turns the input to the facing direction and moves by it at the entity's speed.
	public void travel(Vec3 input) {
		double length = input.lengthSqr();
		Vec3 scaled = (length > 1.0 ? input.normalize() : input).scale(speed);
		float sin = Mth.sin(getYRot() * ((float) Math.PI / 180F)), cos = Mth.cos(getYRot() * ((float) Math.PI / 180F));
		Vec3 motion = length < 1.0E-7 ? Vec3.ZERO : new Vec3(scaled.x * cos - scaled.z * sin, scaled.y, scaled.z * cos + scaled.x * sin);
		// Minecraft adds the input to the existing motion with friction and gravity; this stub
		// replaces the motion with the turned input every tick.
		setDeltaMovement(motion);
		move(MoverType.SELF, motion);
		walkAnimation.update(Math.min((float) motion.horizontalDistance() * 4.0F, 1.0F), 0.4F, 1.0F);
	}
}
