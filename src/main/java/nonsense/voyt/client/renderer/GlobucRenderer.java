/*
 * Draws the entity with a keyframe-animated subclass of Modelglobuc and one fixed texture.
 * extractRenderState fills a plain render state and passes the entity to the model, whose
 * setupAnim reads animation states from the entity itself. Each frame the model clears its pose,
 * plays a run cycle driven by walk position and speed, then two clips driven by the entity's
 * animation states.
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

import nonsense.voyt.client.model.Modelglobuc;
import nonsense.voyt.client.model.animations.globucAnimation;
import nonsense.voyt.entity.GlobucEntity;

public class GlobucRenderer extends MobRenderer<GlobucEntity, LivingEntityRenderState, Modelglobuc> {
	private GlobucEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("nonsense:textures/entities/globuc.png");

	public GlobucRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(Modelglobuc.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(GlobucEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
		// setupAnim depends on this call; before the first extraction the model's entity is null.
		if (model instanceof AnimatedModel globucModel) {
			globucModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return entityTexture;
	}

	private static final class AnimatedModel extends Modelglobuc {
		private GlobucEntity entity = null;
		/**
		 * Initializers run after super(root), so safeBake sees the baked root.
		 */
		private final KeyframeAnimation keyframeAnimation0 = safeBake(globucAnimation.run);
		private final KeyframeAnimation keyframeAnimation1 = safeBake(globucAnimation.idle);
		private final KeyframeAnimation keyframeAnimation2 = safeBake(globucAnimation.hit);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException ignored) {
				// A rejected definition is replaced by an empty zero-length one, leaving a
				// non-null animation that changes nothing when applied.
				return new AnimationDefinition(0.0f, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(GlobucEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Clearing every part first stops keyframe offsets from accumulating across frames.
			root().getAllParts().forEach(ModelPart::resetPose);
			keyframeAnimation0.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1.0f, 1.0f);
			// These two clips come from the stored entity's animation states, timed by ageInTicks
			// at speed 1.
			keyframeAnimation1.apply(entity.animationState1, state.ageInTicks, 1.0f);
			keyframeAnimation2.apply(entity.animationState2, state.ageInTicks, 1.0f);
			super.setupAnim(state);
		}
	}
}
