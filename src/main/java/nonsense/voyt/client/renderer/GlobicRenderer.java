/*
 * Draws the entity with a keyframe-animated subclass of Modelglobic and one fixed texture.
 * extractRenderState fills a plain render state, then hands the entity to the model, because the
 * model's setupAnim reads the entity's own animation states, not the render state. Each frame the
 * model resets its pose, applies a movement-driven run cycle, then two clips driven by the
 * entity's animation states.
 */
package nonsense.voyt.client.renderer;

import java.util.Map;

import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

import nonsense.voyt.client.model.Modelglobic;
import nonsense.voyt.client.model.animations.globicAnimation;
import nonsense.voyt.entity.GlobicEntity;

public class GlobicRenderer extends MobRenderer<GlobicEntity, LivingEntityRenderState, Modelglobic> {
	private GlobicEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("nonsense:textures/entities/globic.png");

	public GlobicRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(Modelglobic.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(GlobicEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
		// Giving the entity to the model here is what setupAnim relies on; until this runs once,
		// the model's entity is null.
		if (model instanceof AnimatedModel globicModel) {
			globicModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return entityTexture;
	}

	private static final class AnimatedModel extends Modelglobic {
		private GlobicEntity entity = null;
		/**
		 * Field initializers run after super(root), so the root that safeBake bakes against is
		 * already set.
		 */
		private final KeyframeAnimation keyframeAnimation0 = safeBake(globicAnimation.run);
		private final KeyframeAnimation keyframeAnimation1 = safeBake(globicAnimation.idle);
		private final KeyframeAnimation keyframeAnimation2 = safeBake(globicAnimation.hit);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException ignored) {
				// If baking rejects the definition, an empty zero-length one is baked instead, so
				// the field is never null and applying it moves no part.
				return new AnimationDefinition(0.0f, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(GlobicEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Keyframes add to the current pose, so resetting first keeps last frame's motion from
			// building up.
			root().getAllParts().forEach(ModelPart::resetPose);
			keyframeAnimation0.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1.0f, 1.0f);
			// Both state-driven clips read the entity given by setEntity and time themselves from
			// ageInTicks at speed 1.
			keyframeAnimation1.apply(entity.animationState1, state.ageInTicks, 1.0f);
			keyframeAnimation2.apply(entity.animationState2, state.ageInTicks, 1.0f);
			// Runs after the keyframes, so anything the parent model sets is applied on top.
			super.setupAnim(state);
		}
	}
}
