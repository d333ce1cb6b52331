/*
 * True only when the entity's display name reads exactly "cute"; a null entity returns false.
 */
package nonsense.voyt.procedures;

import net.minecraft.world.entity.Entity;

public class TraderRobeTexture01Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity.getDisplayName().getString().equals("cute");
	}
}
