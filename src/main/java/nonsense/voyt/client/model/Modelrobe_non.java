/*
 * Defines an entity model layer with a single part, bb_main, which is an 8 by 8 by 8 cube on a 64
 * by 64 texture, and names it by LAYER_LOCATION so a renderer can bake the layer and wrap the
 * result in this class. The constructor looks the part up by the name the layer definition gives
 * it, so the two names must match. setupAnim does nothing, so the cube is always drawn in its rest
 * pose.
 */
package nonsense.voyt.client.model;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

/**
 * Placeholder model: one plain part until the real model is drawn.
 */
public class Modelrobe_non extends EntityModel<LivingEntityRenderState> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("nonsense", "modelrobe_non"), "main");
	public final ModelPart bb_main;

	public Modelrobe_non(ModelPart root) {
		super(root);
		// getChild fails if the root has no child of this name, so the root must be baked from
		// createBodyLayer's layer.
		bb_main = root.getChild("bb_main");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();
		// The box spans -4 to 4 in x and z and -8 to 0 in y; the y offset of 24 moves its base to
		// the model ground line, so it sits on the ground.
		PartDefinition bb_main = partdefinition.addOrReplaceChild("bb_main", CubeListBuilder.create().texOffs(0, 0).addBox(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 24.0F, 0.0F));
		return LayerDefinition.create(meshdefinition, 64, 64);
	}

	@Override
	public void setupAnim(LivingEntityRenderState entity) {
	}
}
