// Stand-in.
package net.minecraft.client.resources.model;

import net.minecraft.resources.ResourceLocation;

public final class EquipmentClientInfo {
	/**
	 * Fewer values than the game's enum.
	 */
	public enum LayerType { HUMANOID, HUMANOID_LEGGINGS }

	public record Layer(ResourceLocation textureId) {}
}
