// Stand-in.
package net.minecraft.world.entity.ai.attributes;

public abstract class Attribute {
	private final String descriptionId;
	private final double defaultValue, minValue, maxValue;

	// Stand-in for RangedAttribute's bounds, the only kind of attribute this mod uses.
	protected Attribute(String descriptionId, double defaultValue, double minValue, double maxValue) {
		this.descriptionId = descriptionId;
		this.defaultValue = defaultValue;
		this.minValue = minValue;
		this.maxValue = maxValue;
	}

	public String getDescriptionId() { return descriptionId; }
	public double getDefaultValue() { return defaultValue; }
	public double sanitizeValue(double value) { return Double.isNaN(value) ? minValue : Math.max(minValue, Math.min(maxValue, value)); }
}
