// Stand-in.
package net.minecraft.client.animation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.client.model.geom.ModelPart;

public record AnimationDefinition(float lengthInSeconds, boolean looping, Map<String, List<AnimationChannel>> boneAnimations) {
	public KeyframeAnimation bake(ModelPart root) {
		Function<String, ModelPart> lookup = root.createPartLookup();
		for (String bone : boneAnimations.keySet()) {
			if (lookup.apply(bone) == null) throw new IllegalArgumentException("Cannot animate " + bone + ", which does not exist in model");
		}
		// Minecraft resolves each bone's part and keyframes while baking; this stub keeps only the
		// definition itself.
		return new KeyframeAnimation(this);
	}

	public static class Builder {
		private final float length;
		private final Map<String, List<AnimationChannel>> animationByBone = new HashMap<>();
		private boolean looping;

		private Builder(float length) {
			this.length = length;
		}

		public static Builder withLength(float lengthInSeconds) { return new Builder(lengthInSeconds); }
		public Builder looping() { looping = true; return this; }
		public AnimationDefinition build() { return new AnimationDefinition(length, looping, animationByBone); }
	}
}
