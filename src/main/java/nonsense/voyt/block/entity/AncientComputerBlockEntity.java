package nonsense.voyt.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

import nonsense.voyt.init.NonsenseModBlockEntities;

/**
 * The same 9-slot inventory as the coder block, under the ancient computer's own type.
 */
public class AncientComputerBlockEntity extends CoderBlockBlockEntity {
    public AncientComputerBlockEntity(BlockPos position, BlockState state) {
        // Uses the protected constructor, so saving, loading and slot rules stay shared while the
        // registered type differs.
        super(NonsenseModBlockEntities.ANCIENT_COMPUTER.get(), position, state);
    }
}
