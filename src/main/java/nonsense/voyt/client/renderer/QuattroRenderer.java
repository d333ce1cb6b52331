/*
 * Draws the Quattro mob with one fixed texture on a model baked from the model class's layer
 * location. Each frame the engine makes a plain living-entity render state, fills it from the
 * entity, then asks getTextureLocation, which ignores the state.
 */
package nonsense.voyt.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

import nonsense.voyt.client.model.Modelquattro;
import nonsense.voyt.entity.QuattroEntity;

public class QuattroRenderer extends MobRenderer<QuattroEntity, LivingEntityRenderState, Modelquattro> {
	private QuattroEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("nonsense:textures/entities/quattro_car.png");

	public QuattroRenderer(EntityRendererProvider.Context context) {
		// 0.5f is the shadow radius handed to MobRenderer.
		super(context, new Modelquattro(context.bakeLayer(Modelquattro.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(QuattroEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return this.entityTexture;
	}
}
