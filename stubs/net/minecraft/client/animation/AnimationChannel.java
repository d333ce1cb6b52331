// Stand-in.
package net.minecraft.client.animation;

// No keyframes: every animation of this mod is a placeholder with no channels.
public record AnimationChannel() {}
