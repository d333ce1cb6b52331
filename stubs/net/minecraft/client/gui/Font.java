// Stand-in.
package net.minecraft.client.gui;

// Stand-in: glyphs are never drawn, so a font holds nothing.
public class Font {
}
