/*
 * True only when the entity is a HorseshoeCrabEntity whose synced DATA_CrabSkinID equals 2; null
 * and other entities give false.
 */
package nonsense.voyt.procedures;

import net.minecraft.world.entity.Entity;

import nonsense.voyt.entity.HorseshoeCrabEntity;

public class CrabSkin2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof HorseshoeCrabEntity _datEntI ? _datEntI.getEntityData().get(HorseshoeCrabEntity.DATA_CrabSkinID) : 0) == 2;
	}
}
