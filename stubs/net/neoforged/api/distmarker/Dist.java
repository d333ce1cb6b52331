// Stand-in for Minecraft 1.21.8 / NeoForge 21.8: only what the mod calls, with plain bodies.
package net.neoforged.api.distmarker;

public enum Dist {
    CLIENT, DEDICATED_SERVER
}
