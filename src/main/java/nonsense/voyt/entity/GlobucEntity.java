/*
 * A hostile mob with fixed attributes from createAttributes and no experience reward, whose
 * client-side tick drives two animation states for the renderer to play. The first runs while the
 * walk animation reports no movement, and the second while GlobucHitConditionProcedure returns
 * true for this entity. animateWhen starts each state at the current tick count when its condition
 * holds and stops it when the condition fails.
 */
package nonsense.voyt.entity;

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
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

import nonsense.voyt.procedures.GlobucHitConditionProcedure;

public class GlobucEntity extends Monster {
	public final AnimationState animationState1 = new AnimationState();
	public final AnimationState animationState2 = new AnimationState();

	public GlobucEntity(EntityType<GlobucEntity> type, Level world) {
		super(type, world);
		this.xpReward = 0;
		this.setNoAi(false);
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
			// Idle while standing still, hit while the hit condition holds.
			this.animationState1.animateWhen(!this.walkAnimation.isMoving(), this.tickCount);
			// The procedure is asked on every client tick, and its result alone decides whether
			// the hit state runs.
			this.animationState2.animateWhen(GlobucHitConditionProcedure.execute(this), this.tickCount);
		}
	}

	/**
	 * Registers nothing, so this type gets no spawn placement rule here.
	 */
	public static void init(RegisterSpawnPlacementsEvent event) {}

	public static AttributeSupplier.Builder createAttributes() {
		// Movement speed is the base that goal speeds multiply: a stroll runs at 0.3 and a chase
		// at 0.3 × 1.2 = 0.36.
		return Mob.createMobAttributes()
				.add(Attributes.MOVEMENT_SPEED, 0.3)
				.add(Attributes.MAX_HEALTH, 12.0)
				.add(Attributes.ARMOR, 0.0)
				.add(Attributes.ATTACK_DAMAGE, 3.0)
				.add(Attributes.FOLLOW_RANGE, 16.0);
	}
}
