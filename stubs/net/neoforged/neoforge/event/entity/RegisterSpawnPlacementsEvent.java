// Stand-in.
package net.neoforged.neoforge.event.entity;

import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

// Nothing of this mod spawns naturally, so no placement is registered.
public class RegisterSpawnPlacementsEvent extends Event implements IModBusEvent {}
