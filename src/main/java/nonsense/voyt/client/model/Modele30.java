/*
 * Builds an unanimated mesh on a 256 by 256 texture from two root parts: a body group with one
 * tilted child panel, and a group of four equal boxes. createBodyLayer produces the definition
 * whose baked root reaches the constructor, which fetches both parts by the child names used here.
 * setupAnim changes nothing, so every part keeps its built pose.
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

public class Modele30 extends EntityModel<LivingEntityRenderState> {
	/**
	 * Key with namespace nonsense, path modele_30 and layer main; the renderer bakes this key to
	 * get the root passed to the constructor.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("nonsense", "modele_30"), "main");
	public final ModelPart car_top;
	public final ModelPart bb_main;

	public Modele30(ModelPart root) {
		super(root);
		// These names must match the children added in createBodyLayer, or getChild cannot find
		// the part.
		car_top = root.getChild("car_top");
		bb_main = root.getChild("bb_main");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// Box corners are in part space and then shifted by the pose offset: the first box spans x
		// -16 to 14, which becomes -15 to 15 after the +1 x offset. Each texOffs sets that box's
		// UV origin in texture pixels.
		PartDefinition car_top = partdefinition.addOrReplaceChild("car_top", CubeListBuilder.create().texOffs(0, 0).addBox(-16.0F, 10.0F, -24.0F, 30.0F, 12.0F, 60.0F, new CubeDeformation(0.0F))
				.texOffs(104, 72).addBox(-17.0F, 6.0F, 32.0F, 32.0F, 2.0F, 6.0F, new CubeDeformation(0.0F))
				.texOffs(32, 106).addBox(11.0F, 8.0F, 32.0F, 2.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
				.texOffs(44, 106).addBox(-15.0F, 8.0F, 32.0F, 2.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
				.texOffs(0, 72).addBox(-15.0F, 0.0F, 0.0F, 28.0F, 10.0F, 24.0F, new CubeDeformation(0.0F))
				.texOffs(0, 106).addBox(13.0F, 4.0F, -2.0F, 5.0F, 6.0F, 3.0F, new CubeDeformation(0.0F))
				.texOffs(16, 106).addBox(-20.0F, 4.0F, -2.0F, 5.0F, 6.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(1.0F, -1.0F, -6.0F));

		// As a child of car_top, the panel pivots at car_top's origin and is tilted -0.6109 rad,
		// about -35 degrees, around the X axis.
		PartDefinition cube_r1 = car_top.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(104, 80).addBox(-15.0F, 0.0F, 0.0F, 28.0F, 13.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -0.6109F, 0.0F, 0.0F));

		// mirror() flips the UV mapping for the two boxes on the negative-x side and mirror(false)
		// turns it off again, so one UV origin, 104,95, serves both sides.
		PartDefinition bb_main = partdefinition.addOrReplaceChild("bb_main", CubeListBuilder.create().texOffs(104, 95).addBox(10.0F, -3.0F, 13.0F, 5.0F, 4.0F, 11.0F, new CubeDeformation(0.0F))
				.texOffs(104, 95).addBox(10.0F, -3.0F, -24.0F, 5.0F, 4.0F, 11.0F, new CubeDeformation(0.0F))
				.texOffs(104, 95).mirror().addBox(-15.0F, -3.0F, 13.0F, 5.0F, 4.0F, 11.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(104, 95).mirror().addBox(-15.0F, -3.0F, -24.0F, 5.0F, 4.0F, 11.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offset(0.0F, 24.0F, 0.0F));
		// The 256 by 256 size is what the texOffs pixel values are measured against.
		return LayerDefinition.create(meshdefinition, 256, 256);
	}

	/**
	 * Nothing is animated, so the pose never changes.
	 */
	@Override
	public void setupAnim(LivingEntityRenderState entity) {
	}
}
