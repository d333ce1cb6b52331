// Stand-in.
package net.neoforged.neoforge.capabilities;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.*;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterCapabilitiesEvent extends Event implements IModBusEvent {
	// The provider is asked only for a block entity of this type, at any of the type's blocks.
	@SuppressWarnings("unchecked")
	public <T, C, BE extends BlockEntity> void registerBlockEntity(BlockCapability<T, C> capability, BlockEntityType<BE> type, ICapabilityProvider<? super BE, C, T> provider) {
		IBlockCapabilityProvider<T, C> adapted = (level, pos, state, be, context) -> be != null && be.getType() == type ? provider.getCapability((BE) be, context) : null;
		for (Block block : type.getValidBlocks())
			capability.register(block, adapted);
	}
}
