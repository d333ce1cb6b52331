/*
 * Draws the entity with a keyframe-animated subclass of Modelhorseshoe_crab and a base olive
 * texture, plus four render layers that each redraw the posed model with their own texture when a
 * matching skin procedure accepts the entity. extractRenderState stores the entity in the
 * renderer, where the layers read it, and in the model, where setupAnim reads its attack state.
 * Each frame the model resets its pose, then applies a walk cycle and the attack clip.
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

import nonsense.voyt.client.model.Modelhorseshoe_crab;
import nonsense.voyt.client.model.animations.horseshoe_crabAnimation;
import nonsense.voyt.entity.HorseshoeCrabEntity;
import nonsense.voyt.procedures.CrabSkin1Procedure;
import nonsense.voyt.procedures.CrabSkin2Procedure;
import nonsense.voyt.procedures.CrabSkin3Procedure;
import nonsense.voyt.procedures.CrabSkin4Procedure;

public class HorseshoeCrabRenderer extends MobRenderer<HorseshoeCrabEntity, LivingEntityRenderState, Modelhorseshoe_crab> {
	/**
	 * Last entity passed to extractRenderState; the anonymous layers read this field, so their
	 * skin checks use whichever entity was extracted most recently.
	 */
	private HorseshoeCrabEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("nonsense:textures/entities/horseshoe_crab_olive.png");

	public HorseshoeCrabRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(Modelhorseshoe_crab.LAYER_LOCATION)), 0.5f);
		// Each layer has this renderer as parent, so getParentModel returns the same animated
		// model, already posed by setupAnim.
		addLayer(new RenderLayer<LivingEntityRenderState, Modelhorseshoe_crab>(HorseshoeCrabRenderer.this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("nonsense:textures/entities/horseshoe_crab_flesh.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, LivingEntityRenderState state, float headYaw, float headPitch) {
				// The layer draws only when the procedure returns true for the stored entity; if
				// several procedures accept it, each matching layer draws, in the order added.
				if (CrabSkin1Procedure.execute(entity)) {
					// Cutout discards transparent texels and NoCull keeps back faces visible.
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					// The overlay comes from the state with a white-flash progress of 0, so the
					// state's hurt tint still reaches this layer.
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, light, LivingEntityRenderer.getOverlayCoords(state, 0));
				}
			}
		});
		addLayer(new RenderLayer<LivingEntityRenderState, Modelhorseshoe_crab>(HorseshoeCrabRenderer.this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("nonsense:textures/entities/horseshoe_crab_olive.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, LivingEntityRenderState state, float headYaw, float headPitch) {
				// Second skin check; this layer uses the same olive texture as the base.
				if (CrabSkin2Procedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, light, LivingEntityRenderer.getOverlayCoords(state, 0));
				}
			}
		});
		addLayer(new RenderLayer<LivingEntityRenderState, Modelhorseshoe_crab>(HorseshoeCrabRenderer.this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("nonsense:textures/entities/horseshoe_crab_stone.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, LivingEntityRenderState state, float headYaw, float headPitch) {
				// Third skin check, drawing the stone texture over the posed model.
				if (CrabSkin3Procedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, light, LivingEntityRenderer.getOverlayCoords(state, 0));
				}
			}
		});
		addLayer(new RenderLayer<LivingEntityRenderState, Modelhorseshoe_crab>(HorseshoeCrabRenderer.this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("nonsense:textures/entities/horseshoe_crab_water.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, LivingEntityRenderState state, float headYaw, float headPitch) {
				// Fourth skin check, drawing the water texture over the posed model.
				if (CrabSkin4Procedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, light, LivingEntityRenderer.getOverlayCoords(state, 0));
				}
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(HorseshoeCrabEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
		// The model needs the entity for setupAnim, and the layers need it through the field
		// above, so both are set here before drawing.
		if (model instanceof AnimatedModel horseshoeCrabModel) {
			horseshoeCrabModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return entityTexture;
	}

	private static final class AnimatedModel extends Modelhorseshoe_crab {
		private HorseshoeCrabEntity entity = null;
		/**
		 * Initializers run after super(root), so safeBake already has the baked root.
		 */
		private final KeyframeAnimation keyframeAnimation0 = safeBake(horseshoe_crabAnimation.walk);
		private final KeyframeAnimation keyframeAnimation1 = safeBake(horseshoe_crabAnimation.attack);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException ignored) {
				// A rejected definition becomes an empty zero-length one, so the field is never
				// null and applying it moves no part.
				return new AnimationDefinition(0.0f, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(HorseshoeCrabEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Keyframes add to the pose, so resetting first keeps frames from accumulating.
			root().getAllParts().forEach(ModelPart::resetPose);
			keyframeAnimation0.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1.0f, 1.0f);
			// Reads the entity given by setEntity, which is null until the first extraction.
			keyframeAnimation1.apply(entity.animationState1, state.ageInTicks, 1.0f);
			// Runs after the keyframes, so anything the parent model sets is applied on top.
			super.setupAnim(state);
		}
	}
}
