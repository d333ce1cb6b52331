/*
 * Renders the spider mech as a keyframe-animated model with one overlay texture that a procedure
 * switches on per entity. extractRenderState records the entity twice: on the renderer for the
 * overlay layer's check, and on the model for the hit animation state. Both readers depend on that
 * call having run first for the entity being drawn.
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

import nonsense.voyt.client.model.Modelspider_mech;
import nonsense.voyt.client.model.animations.spider_mechAnimation;
import nonsense.voyt.entity.SpiderMechEntity;
import nonsense.voyt.procedures.SpiderMechTexture01Procedure;

public class SpiderMechRenderer extends MobRenderer<SpiderMechEntity, LivingEntityRenderState, Modelspider_mech> {
	private SpiderMechEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("nonsense:textures/entities/spider_mech.png");

	public SpiderMechRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(Modelspider_mech.LAYER_LOCATION)), 0.5f);
		// Redraws the parent model with the happy texture when enabled, cut out on transparency,
		// double-sided, with the state's hurt tint and no white flash.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelspider_mech>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("nonsense:textures/entities/spider_mech_happy.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float partialTick, float ageInTicks) {
				// Reads the renderer's entity field, which is whatever extractRenderState stored
				// last.
				if (SpiderMechTexture01Procedure.execute(entity)) {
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
	public void extractRenderState(SpiderMechEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
		// The AnimatedModel built in the constructor gets the entity here, because setupAnim only
		// receives the render state.
		if (this.model instanceof AnimatedModel animatedModel)
			animatedModel.setEntity(entity);
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return this.entityTexture;
	}

	private static final class AnimatedModel extends Modelspider_mech {
		private SpiderMechEntity entity = null;
		/**
		 * These bake when the model is built, after super(root) has set root; walk and hit are the
		 * only two baked.
		 */
		private final KeyframeAnimation keyframeAnimation0 = this.safeBake(spider_mechAnimation.walk);
		private final KeyframeAnimation keyframeAnimation1 = this.safeBake(spider_mechAnimation.hit);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		/**
		 * If the definition cannot be baked against these parts, an empty zero-length definition
		 * is baked in its place, so a mismatch leaves the model unanimated rather than failing
		 * construction.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException ignored) {
				return new AnimationDefinition(0, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(SpiderMechEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Resets every part so the additive keyframes start from the rest pose each frame.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			this.keyframeAnimation0.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1f, 1f);
			// The hit animation plays only while the entity's animationState1 is started, timed by
			// ageInTicks.
			this.keyframeAnimation1.apply(this.entity.animationState1, state.ageInTicks, 1f);
			super.setupAnim(state);
		}
	}
}
