// Stand-in.
package net.minecraft.client.animation;

import net.minecraft.world.entity.AnimationState;

// Poses the parts of its definition's channels at the elapsed time; placeholder definitions have none.
public class KeyframeAnimation {
	private final AnimationDefinition definition;
	private float elapsedSeconds;

	KeyframeAnimation(AnimationDefinition definition) {
		this.definition = definition;
	}

	public void applyWalk(float walkAnimationPos, float walkAnimationSpeed, float timeMultiplier, float speedMultiplier) {
		apply((long) (walkAnimationPos * 50.0F * timeMultiplier), Math.min(walkAnimationSpeed * speedMultiplier, 1.0F));
	}

	public void apply(AnimationState state, float ageInTicks, float speedMultiplier) {
		if (state.isStarted()) apply((long) (state.getTimeInMillis(ageInTicks) * speedMultiplier), 1.0F);
	}

	/**
	 * Only the wrapped time is recorded and scale is ignored; Minecraft instead moves each
	 * animated part by its keyframes.
	 */
	public void apply(long millis, float scale) {
		float seconds = millis / 1000.0F;
		elapsedSeconds = definition.looping() && definition.lengthInSeconds() > 0 ? seconds % definition.lengthInSeconds() : seconds;
	}
}
