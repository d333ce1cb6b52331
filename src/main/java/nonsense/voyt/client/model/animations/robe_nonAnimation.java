package nonsense.voyt.client.model.animations;

import net.minecraft.client.animation.AnimationDefinition;

/**
 * Placeholder animations with no channels, named as the renderer reads them.
 */
public class robe_nonAnimation {
	/**
	 * One-second looping clips with no keyframes, so playing any of them moves nothing.
	 */
	public static final AnimationDefinition walk = AnimationDefinition.Builder.withLength(1.0F).looping().build();
	public static final AnimationDefinition idle = AnimationDefinition.Builder.withLength(1.0F).looping().build();
	public static final AnimationDefinition hit = AnimationDefinition.Builder.withLength(1.0F).looping().build();
}
