/*
 * Builds an unanimated mesh on a 256 by 256 texture from two root parts: a body group with one
 * tilted child panel, and a group of four equal boxes. createBodyLayer produces the definition
 * whose baked root the constructor receives; the constructor then looks up both parts by the same
 * child names. setupAnim is empty, so the pose never moves.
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

public class Modelquattro extends EntityModel<LivingEntityRenderState> {
	/**
	 * Key with namespace nonsense, path modelquattro and layer main, used to bake the root for the
	 * constructor.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("nonsense", "modelquattro"), "main");
	public final ModelPart car_top;
	public final ModelPart bb_main;

	public Modelquattro(ModelPart root) {
		super(root);
		// Names must match the children added in createBodyLayer, or the lookup fails.
		car_top = root.getChild("car_top");
		bb_main = root.getChild("bb_main");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// Boxes are placed in part space and then moved by the offset (0, 21, -2): the first box
		// spans y -12 to 0, which becomes 9 to 21, and the 2-high top slab at y -24 lands at -3 to
		// -1.
		PartDefinition car_top = partdefinition.addOrReplaceChild("car_top", CubeListBuilder.create().texOffs(0, 0).addBox(-15.0F, -12.0F, -28.0F, 30.0F, 12.0F, 60.0F, new CubeDeformation(0.0F))
				.texOffs(104, 96).addBox(-16.0F, -24.0F, 24.0F, 32.0F, 2.0F, 10.0F, new CubeDeformation(0.0F))
				.texOffs(112, 108).addBox(12.0F, -22.0F, 24.0F, 2.0F, 10.0F, 8.0F, new CubeDeformation(0.0F))
				.texOffs(60, 120).addBox(-14.0F, -22.0F, 24.0F, 2.0F, 10.0F, 8.0F, new CubeDeformation(0.0F))
				.texOffs(60, 108).addBox(-12.0F, -22.0F, 30.0F, 24.0F, 10.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(0, 72).addBox(-14.0F, -22.0F, -4.0F, 28.0F, 10.0F, 24.0F, new CubeDeformation(0.0F))
				.texOffs(80, 120).addBox(14.0F, -18.0F, -6.0F, 5.0F, 6.0F, 3.0F, new CubeDeformation(0.0F))
				.texOffs(96, 120).addBox(-19.0F, -18.0F, -6.0F, 5.0F, 6.0F, 3.0F, new CubeDeformation(0.0F))
				.texOffs(104, 72).addBox(-16.0F, -6.0F, -30.0F, 32.0F, 6.0F, 18.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 21.0F, -2.0F));

		// The child offset (1, -22, -4) adds to car_top's, so the panel pivots at (1, -1, -6) from
		// the root and is tilted -0.6109 rad, about -35 degrees, around X.
		PartDefinition cube_r1 = car_top.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(0, 106).addBox(-15.0F, 0.0F, 0.0F, 28.0F, 13.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.0F, -22.0F, -4.0F, -0.6109F, 0.0F, 0.0F));

		// All four boxes take UV origin 0,0, the same origin as the first car_top box; mirror()
		// flips the mapping for the two negative-x boxes and mirror(false) resets it.
		PartDefinition bb_main = partdefinition.addOrReplaceChild("bb_main", CubeListBuilder.create().texOffs(0, 0).mirror().addBox(-15.0F, -3.0F, 13.0F, 5.0F, 4.0F, 11.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(0, 0).addBox(10.0F, -3.0F, 13.0F, 5.0F, 4.0F, 11.0F, new CubeDeformation(0.0F))
				.texOffs(0, 0).addBox(10.0F, -3.0F, -24.0F, 5.0F, 4.0F, 11.0F, new CubeDeformation(0.0F))
				.texOffs(0, 0).mirror().addBox(-15.0F, -3.0F, -24.0F, 5.0F, 4.0F, 11.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offset(0.0F, 24.0F, 0.0F));
		// texOffs values are pixel positions within this 256 by 256 size.
		return LayerDefinition.create(meshdefinition, 256, 256);
	}

	/**
	 * Nothing is animated, so this model stays static.
	 */
	@Override
	public void setupAnim(LivingEntityRenderState entity) {
	}
}
