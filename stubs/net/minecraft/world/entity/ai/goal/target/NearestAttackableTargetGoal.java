// Stand-in.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

// Looks among the level's players, the only targets this mod names.
public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
	protected final Mob mob;
	protected final Class<T> targetType;
	/**
	 * Ignored here; in the game, true makes the goal pass over targets the mob cannot see.
	 */
	protected final boolean mustSee;

	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
		this.mob = mob;
		this.targetType = targetType;
		this.mustSee = mustSee;
	}

	@Override
	public boolean canUse() {
		double range = mob.getAttributeValue(Attributes.FOLLOW_RANGE);
		LivingEntity nearest = null;
		for (Player player : mob.level().players()) {
			if (targetType.isInstance(player) && player.isAlive() && mob.distanceToSqr(player) <= range * range
					&& (nearest == null || mob.distanceToSqr(player) < mob.distanceToSqr(nearest))) {
				nearest = player;
			}
		}
		mob.setTarget(nearest);
		return nearest != null;
	}
}
