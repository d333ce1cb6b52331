// Stand-in.
package net.minecraft.util;

public enum TriState {
	TRUE, DEFAULT, FALSE;

	public boolean isTrue() { return this == TRUE; }
	public boolean isDefault() { return this == DEFAULT; }
}
