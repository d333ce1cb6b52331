/*
 * Draws the entity with the static Modele30 model, one fixed texture and a shadow radius of 0.5.
 * extractRenderState fills a plain living-entity state through the superclass and also stores the
 * entity in a field.
 */
package nonsense.voyt.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

import nonsense.voyt.client.model.Modele30;
import nonsense.voyt.entity.E30Entity;

public class E30Renderer extends MobRenderer<E30Entity, LivingEntityRenderState, Modele30> {
	private E30Entity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("nonsense:textures/entities/e30_car.png");

	public E30Renderer(EntityRendererProvider.Context context) {
		// Bakes the layer registered under Modele30's key and builds the model from that root.
		super(context, new Modele30(context.bakeLayer(Modele30.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(E30Entity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
	}

	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		// The same texture is returned whatever the state holds.
		return this.entityTexture;
	}
}
