// Stand-in.
package net.minecraft.world.entity.ai.navigation;

import javax.annotation.Nullable;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

// Walks straight at the wanted position (no path finding).
public class PathNavigation {
	private final Mob mob;
	@Nullable private Vec3 wanted;
	private double speedModifier;

	public PathNavigation(Mob mob) {
		this.mob = mob;
	}

	public boolean moveTo(double x, double y, double z, double speedModifier) {
		this.wanted = new Vec3(x, y, z);
		this.speedModifier = speedModifier;
		// Always reports success, where the game returns false when it cannot build a path.
		return true;
	}

	public boolean moveTo(Entity entity, double speedModifier) { return moveTo(entity.getX(), entity.getY(), entity.getZ(), speedModifier); }

	public boolean isDone() { return wanted == null; }

	public void stop() {
		wanted = null;
		mob.zza = 0.0F;
	}

	public void tick() {
		if (wanted == null) return;
		double dx = wanted.x - mob.getX(), dz = wanted.z - mob.getZ();
		if (dx * dx + dz * dz < 0.25) {
			stop();
			return;
		}
		mob.setYRot((float) (Mth.atan2(dz, dx) * (180F / Math.PI)) - 90.0F);
		mob.setSpeed((float) (speedModifier * mob.getAttributeValue(Attributes.MOVEMENT_SPEED)));
		mob.zza = 1.0F;
	}
}
