// Stand-in.
package net.minecraft.util;

public class Mth {
	public static int clamp(int value, int min, int max) { return Math.min(Math.max(value, min), max); }
	public static float clamp(float value, float min, float max) { return value < min ? min : Math.min(value, max); }
	public static double clamp(double value, double min, double max) { return value < min ? min : Math.min(value, max); }
	/**
	 * Minecraft's sin and cos use a lookup table; these compute exactly.
	 */
	public static float sin(float value) { return (float) Math.sin(value); }
	public static float cos(float value) { return (float) Math.cos(value); }
	public static double atan2(double y, double x) { return Math.atan2(y, x); }
	public static float lerp(float delta, float start, float end) { return start + delta * (end - start); }
}
