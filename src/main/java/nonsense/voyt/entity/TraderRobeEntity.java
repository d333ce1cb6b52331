/*
 * A wandering creature with the same walk, stats and client animations as the robe, but with no
 * slots, no saved inventory and no menu on interaction.
 */
package nonsense.voyt.entity;

import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

public class TraderRobeEntity extends PathfinderMob {
	public final AnimationState animationState1 = new AnimationState();
	public final AnimationState animationState2 = new AnimationState();

	public TraderRobeEntity(EntityType<TraderRobeEntity> type, Level world) {
		super(type, world);
		this.xpReward = 0;
		// NoAI stays off so the stroll goal below can run.
		this.setNoAi(false);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		// Speed modifier 1 walks at the base 0.3 from createAttributes.
		this.goalSelector.addGoal(1, new RandomStrollGoal(this, 1));
	}

	@Override
	public void tick() {
		super.tick();
		// Idle while standing still, hit while swinging an arm.
		if (this.level().isClientSide()) {
			this.animationState1.animateWhen(!this.walkAnimation.isMoving(), this.tickCount);
			this.animationState2.animateWhen(this.swinging, this.tickCount);
		}
	}

	/**
	 * NonsenseModEntities calls this along with every other type; it adds no spawn placement.
	 */
	public static void init(RegisterSpawnPlacementsEvent event) {}

	public static AttributeSupplier.Builder createAttributes() {
		// The same 0.3 speed and 10 health as the robe.
		return Mob.createMobAttributes()
				.add(Attributes.MOVEMENT_SPEED, 0.3)
				.add(Attributes.MAX_HEALTH, 10.0);
	}
}
