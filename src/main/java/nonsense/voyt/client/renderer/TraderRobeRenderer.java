/*
 * Renders the trader robe mob by reusing the robe model's layer and walk, idle and hit animations,
 * under its own base texture. Two overlays, each switched by a procedure, are drawn over it.
 * extractRenderState stores the entity on both the renderer and the model. The layers read the
 * renderer's copy, and setupAnim reads the model's copy for the idle and hit states, so extraction
 * must precede both for the same entity.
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
import nonsense.voyt.entity.TraderRobeEntity;
import nonsense.voyt.procedures.TraderRobeTexture01Procedure;
import nonsense.voyt.procedures.TraderRobeTexture02Procedure;

public class TraderRobeRenderer extends MobRenderer<TraderRobeEntity, LivingEntityRenderState, Modelrobe_non> {
	private TraderRobeEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("nonsense:textures/entities/trader_robe_non.png");

	public TraderRobeRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(Modelrobe_non.LAYER_LOCATION)), 0.5f);
		// Added first, so this repo overlay is drawn before the cute overlay and lies beneath it
		// where both show. The model is redrawn with cutout, no face culling, the state's hurt
		// tint and no white flash.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelrobe_non>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("nonsense:textures/entities/trader_repo_robe_non.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float partialTick, float ageInTicks) {
				// Decided by the second texture procedure, checked against the renderer's stored
				// entity.
				if (TraderRobeTexture02Procedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(this.LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0));
				}
			}
		});
		// Added second, so when both procedures pass this cute texture is drawn over the repo one.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelrobe_non>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("nonsense:textures/entities/trader_robe_non_cute.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float partialTick, float ageInTicks) {
				if (TraderRobeTexture01Procedure.execute(entity)) {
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
	public void extractRenderState(TraderRobeEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
		// The model was built as an AnimatedModel in the constructor; it needs the entity because
		// setupAnim sees only the render state.
		if (this.model instanceof AnimatedModel animatedModel)
			animatedModel.setEntity(entity);
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return this.entityTexture;
	}

	private static final class AnimatedModel extends Modelrobe_non {
		private TraderRobeEntity entity = null;
		/**
		 * Baked after super(root) returns, since field initialisers follow the superclass
		 * constructor, so root is ready.
		 */
		private final KeyframeAnimation keyframeAnimation0 = this.safeBake(robe_nonAnimation.walk);
		private final KeyframeAnimation keyframeAnimation1 = this.safeBake(robe_nonAnimation.idle);
		private final KeyframeAnimation keyframeAnimation2 = this.safeBake(robe_nonAnimation.hit);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		/**
		 * Bakes a definition, or on IllegalArgumentException bakes an empty, zero-length,
		 * non-looping definition with no bones, whose application moves no part.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException ignored) {
				return new AnimationDefinition(0, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(TraderRobeEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Clears every part's pose because the keyframe animations add to it; otherwise
			// offsets would pile up across frames.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			this.keyframeAnimation0.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1f, 1f);
			// Idle and hit run only while the entity's corresponding animation state is started,
			// using ageInTicks at speed 1.
			this.keyframeAnimation1.apply(this.entity.animationState1, state.ageInTicks, 1f);
			this.keyframeAnimation2.apply(this.entity.animationState2, state.ageInTicks, 1f);
			// Base model pose logic runs last, on top of the keyframes.
			super.setupAnim(state);
		}
	}
}
