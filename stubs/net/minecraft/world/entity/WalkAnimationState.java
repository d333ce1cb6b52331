// Stand-in.
package net.minecraft.world.entity;

import net.minecraft.util.Mth;

public class WalkAnimationState {
	private float speedOld, speed, position;

	public void update(float movementSpeed, float multiplier, float positionScale) {
		speedOld = speed;
		speed += (movementSpeed - speed) * multiplier;
		position += speed * positionScale;
	}

	public float speed(float partialTick) { return Mth.lerp(partialTick, speedOld, speed); }
	public float position(float partialTick) { return position - speed * (1.0F - partialTick); }
	public boolean isMoving() { return speed > 1.0E-5F; }
}
