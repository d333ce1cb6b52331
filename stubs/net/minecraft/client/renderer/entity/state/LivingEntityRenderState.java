// Stand-in.
package net.minecraft.client.renderer.entity.state;

public class LivingEntityRenderState extends EntityRenderState {
	public float bodyRot, yRot, xRot;
	public float walkAnimationPos, walkAnimationSpeed;
	public boolean hasRedOverlay;
}
