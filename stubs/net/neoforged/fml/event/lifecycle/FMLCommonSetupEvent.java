// Stand-in for Minecraft 1.21.8 / NeoForge 21.8: only what the mod calls, with plain bodies.
package net.neoforged.fml.event.lifecycle;

import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class FMLCommonSetupEvent extends Event implements IModBusEvent {
}
