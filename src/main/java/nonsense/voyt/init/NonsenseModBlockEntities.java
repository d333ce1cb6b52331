/*
 * Registers block entity types for the coder block and the ancient computer in a deferred register
 * under the "nonsense" namespace, then exposes each one's inventory as an item handler capability.
 * Each type is tied to the matching block holder from NonsenseModBlocks. The capability handler
 * reads the type holders with get(), so the block entity types must be registered before the
 * capability event runs.
 */
package nonsense.voyt.init;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.items.wrapper.SidedInvWrapper;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import nonsense.voyt.block.entity.AncientComputerBlockEntity;
import nonsense.voyt.block.entity.CoderBlockBlockEntity;

@EventBusSubscriber
public class NonsenseModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, "nonsense");
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<CoderBlockBlockEntity>> CODER_BLOCK = register("coder_block", NonsenseModBlocks.CODER_BLOCK, CoderBlockBlockEntity::new);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<AncientComputerBlockEntity>> ANCIENT_COMPUTER = register("ancient_computer", NonsenseModBlocks.ANCIENT_COMPUTER, AncientComputerBlockEntity::new);

    /**
     * The type is built inside the supplier so block.get() runs only when the registry fires;
     * reading the block while the static fields initialize would hit a holder that is not bound
     * yet.
     */
    private static <T extends BlockEntity> DeferredHolder<BlockEntityType<?>, BlockEntityType<T>> register(String registryname, DeferredHolder<Block, Block> block, BlockEntityType.BlockEntitySupplier<T> supplier) {
        return REGISTRY.register(registryname, () -> new BlockEntityType<>(supplier, block.get()));
    }

    @SubscribeEvent
    public static void registerCapabilities(RegisterCapabilitiesEvent event) {
        // SidedInvWrapper limits access per side using the slots the block entity reports for that
        // side, so the block entity class has to be a WorldlyContainer.
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, CODER_BLOCK.get(), (blockEntity, side) -> new SidedInvWrapper(blockEntity, side));
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, ANCIENT_COMPUTER.get(), (blockEntity, side) -> new SidedInvWrapper(blockEntity, side));
    }
}
