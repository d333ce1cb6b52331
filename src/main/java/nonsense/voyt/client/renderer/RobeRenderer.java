/*
 * Renders the robe mob as a keyframe-animated model with two optional texture overlays decided per
 * entity. Each frame extractRenderState stores the entity on the renderer and on the model. The
 * overlay layers read the renderer's copy to ask a procedure whether to draw. setupAnim reads the
 * model's copy for its idle and hit states. So extraction must come before the layers and
 * setupAnim for the same entity.
 */
package nonsense.voyt.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

import nonsense.voyt.client.model.Modelrobe_non;
import nonsense.voyt.client.model.animations.robe_nonAnimation;
import nonsense.voyt.entity.RobeEntity;
import nonsense.voyt.procedures.RobeDisplayConditionProcedure;
import nonsense.voyt.procedures.RobeTexture01Procedure;

public class RobeRenderer extends MobRenderer<RobeEntity, LivingEntityRenderState, Modelrobe_non> {
	private RobeEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("nonsense:textures/entities/robe_non.png");

	public RobeRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(Modelrobe_non.LAYER_LOCATION)), 0.5f);
		// Layers draw in the order added, so this cute overlay goes down first and the next layer
		// can cover it. It redraws the whole parent model with its own texture, cut out where
		// transparent with back faces kept, using the state's hurt tint and no white flash.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelrobe_non>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("nonsense:textures/entities/robe_non_cute.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float partialTick, float ageInTicks) {
				// entity is the renderer's field from the latest extractRenderState call, not
				// something carried in the render state.
				if (RobeTexture01Procedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(this.LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelrobe_non>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("nonsense:textures/entities/repo_robe_non.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float partialTick, float ageInTicks) {
				if (RobeDisplayConditionProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(this.LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0));
				}
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(RobeEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
		// The constructor supplies an AnimatedModel, so this passes the same entity on for
		// setupAnim to read.
		if (this.model instanceof AnimatedModel animatedModel)
			animatedModel.setEntity(entity);
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return this.entityTexture;
	}

	private static final class AnimatedModel extends Modelrobe_non {
		private RobeEntity entity = null;
		/**
		 * Field initialisers run after super(root) returns, so root is already set when these
		 * three animations bake.
		 */
		private final KeyframeAnimation keyframeAnimation0 = this.safeBake(robe_nonAnimation.walk);
		private final KeyframeAnimation keyframeAnimation1 = this.safeBake(robe_nonAnimation.idle);
		private final KeyframeAnimation keyframeAnimation2 = this.safeBake(robe_nonAnimation.hit);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		/**
		 * Bakes a definition against this model's parts. If baking throws
		 * IllegalArgumentException, it bakes an empty definition instead: zero length, not
		 * looping, no bone entries. Applying that animation moves nothing.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException ignored) {
				return new AnimationDefinition(0, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(RobeEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Poses are cleared first because the keyframe animations add onto the current pose;
			// without this, offsets from the previous frame would build up.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			this.keyframeAnimation0.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1f, 1f);
			// Idle and hit advance only while the entity's matching animation state is started,
			// timed by ageInTicks at speed 1.
			this.keyframeAnimation1.apply(this.entity.animationState1, state.ageInTicks, 1f);
			this.keyframeAnimation2.apply(this.entity.animationState2, state.ageInTicks, 1f);
			// Runs after the keyframes, so whatever the base model sets lands on top of them.
			super.setupAnim(state);
		}
	}
}
