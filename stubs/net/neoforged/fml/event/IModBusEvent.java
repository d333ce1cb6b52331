// Stand-in for Minecraft 1.21.8 / NeoForge 21.8: only what the mod calls, with plain bodies.
package net.neoforged.fml.event;

public interface IModBusEvent {
}
