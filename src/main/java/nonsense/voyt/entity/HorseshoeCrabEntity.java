/*
 * A hostile mob that carries a synced skin number, kept in saved data under DataCrabSkinID so a
 * reloaded crab keeps its skin. defineSynchedData registers the value with a default of 1. The
 * constructor then replaces it with a random pick, and readAdditionalSaveData replaces that with
 * the saved number when the entity is loaded. On the client, each tick drives one animation state
 * from CrabHitConditionProcedure. It gives no experience, and createAttributes gives it 4 armour
 * and 0.25 movement speed.
 */
package nonsense.voyt.entity;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

import nonsense.voyt.procedures.CrabHitConditionProcedure;

public class HorseshoeCrabEntity extends Monster {
	/**
	 * Skin 1 to 4, each drawn by its own overlay (see CrabSkin1..4Procedure).
	 */
	public static final EntityDataAccessor<Integer> DATA_CrabSkinID = SynchedEntityData.defineId(HorseshoeCrabEntity.class, EntityDataSerializers.INT);
	public final AnimationState animationState1 = new AnimationState();

	/**
	 * nextInt(4) yields 0 to 3, so adding 1 gives 1 to 4; for example, a roll of 2 gives skin 3.
	 */
	public HorseshoeCrabEntity(EntityType<HorseshoeCrabEntity> type, Level world) {
		super(type, world);
		this.xpReward = 0;
		this.setNoAi(false);
		// A new crab picks one of the four skins; a loaded crab then reads its saved one.
		this.entityData.set(DATA_CrabSkinID, this.random.nextInt(4) + 1);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		// The Entity constructor calls this before the constructor body runs, so the id is defined
		// by the time the body sets it; 1 only stands until then.
		builder.define(DATA_CrabSkinID, 1);
	}

	@Override
	public void addAdditionalSaveData(ValueOutput valueOutput) {
		super.addAdditionalSaveData(valueOutput);
		// The save key differs from the accessor's name, and readAdditionalSaveData must read this
		// same key.
		valueOutput.putInt("DataCrabSkinID", this.entityData.get(DATA_CrabSkinID));
	}

	@Override
	public void readAdditionalSaveData(ValueInput valueInput) {
		super.readAdditionalSaveData(valueInput);
		// Data without the key loads as skin 1; the number is not clamped, so a saved 7 loads as
		// 7.
		this.entityData.set(DATA_CrabSkinID, valueInput.getIntOr("DataCrabSkinID", 1));
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		// Hunts the nearest player and hits it in melee; wanders when there is none.
		this.targetSelector.addGoal(1, new NearestAttackableTargetGoal<>(this, Player.class, false));
		// The target goal's false lets it pick a player it cannot see; the 1.2 here multiplies the
		// movement-speed attribute while chasing.
		this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.2, false));
		// Priority 2 loses to the attack goal at 1, so strolling gives way whenever the attack
		// goal can run.
		this.goalSelector.addGoal(2, new RandomStrollGoal(this, 1));
	}

	@Override
	public void tick() {
		super.tick();
		// Animation states only matter where the model is drawn.
		if (this.level().isClientSide()) {
			// animateWhen starts the hit state at the current tick count when the procedure
			// returns true and stops it when it returns false.
			this.animationState1.animateWhen(CrabHitConditionProcedure.execute(this), this.tickCount);
		}
	}

	/**
	 * Registers nothing, so this type gets no spawn placement rule here.
	 */
	public static void init(RegisterSpawnPlacementsEvent event) {}

	public static AttributeSupplier.Builder createAttributes() {
		// Movement speed is the base that goal speeds multiply: a stroll runs at 0.25 and a chase
		// at 0.25 × 1.2 = 0.3.
		return Mob.createMobAttributes()
				.add(Attributes.MOVEMENT_SPEED, 0.25)
				.add(Attributes.MAX_HEALTH, 8.0)
				.add(Attributes.ARMOR, 4.0)
				.add(Attributes.ATTACK_DAMAGE, 2.0)
				.add(Attributes.FOLLOW_RANGE, 16.0);
	}
}
