package nonsense.voyt.client.model.animations;

import net.minecraft.client.animation.AnimationDefinition;

/**
 * Placeholder animations with no channels, named as the renderer reads them.
 */
public class horseshoe_crabAnimation {
	/**
	 * One-second looping clips without keyframes, so playing them moves nothing.
	 */
	public static final AnimationDefinition walk = AnimationDefinition.Builder.withLength(1.0F).looping().build();
	public static final AnimationDefinition attack = AnimationDefinition.Builder.withLength(1.0F).looping().build();
}
