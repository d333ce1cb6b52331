// Stand-in.
package net.neoforged.neoforge.client.gui.widget;

import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.network.chat.Component;

/**
 * Arrow keys fall through to the inherited keyPressed, so they do not move by stepSize as
 * NeoForge's slider does.
 */
public class ExtendedSlider extends AbstractSliderButton {
	protected Component prefix, suffix;
	protected double minValue, maxValue, stepSize;
	protected boolean drawString;
	private final int precision;

	public ExtendedSlider(int x, int y, int width, int height, Component prefix, Component suffix, double minValue, double maxValue, double currentValue, double stepSize, int precision, boolean drawString) {
		super(x, y, width, height, Component.empty(), 0D);
		this.prefix = prefix; this.suffix = suffix; this.minValue = minValue; this.maxValue = maxValue; this.stepSize = Math.abs(stepSize);
		this.precision = precision; this.drawString = drawString;
		setValue(currentValue);
	}

	public double getValue() { return value * (maxValue - minValue) + minValue; }

	// Moves the handle without calling applyValue.
	public void setValue(double value) {
		this.value = snapToNearest((value - minValue) / (maxValue - minValue));
		updateMessage();
	}

	// A click puts the handle under the mouse (4 px in from each end) and applies a changed value.
	@Override
	public void onClick(double mouseX, double mouseY) {
		double old = value;
		value = snapToNearest((mouseX - (getX() + 4)) / (width - 8));
		if (old != value) applyValue();
		updateMessage();
	}

	private double snapToNearest(double value) {
		value = Math.max(0.0, Math.min(1.0, value));
		if (stepSize <= 0D) return value;
		double range = maxValue - minValue;
		return Math.max(0.0, Math.min(1.0, Math.round(value * range / stepSize) * stepSize / range));
	}

	@Override
	protected void updateMessage() {
		// Prefix and suffix are flattened to strings, losing their style, where NeoForge appends
		// the components themselves.
		setMessage(Component.literal(drawString ? prefix.getString() + String.format("%." + precision + "f", getValue()) + suffix.getString() : ""));
	}

	@Override
	protected void applyValue() {}
}
