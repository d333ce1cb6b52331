/*
 * A block with a block entity that opens a CommandMenu when used with an empty hand. On the
 * server, useWithoutItem hands openMenu a MenuProvider together with the block position, and the
 * position is sent to the client as extra data. The server-side menu is built from its own new
 * buffer holding the same position. newBlockEntity ties an AncientComputerBlockEntity to each
 * placed block.
 */
package nonsense.voyt.block;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import nonsense.voyt.block.entity.AncientComputerBlockEntity;
import nonsense.voyt.world.inventory.CommandMenu;

/**
 * Keeps a 9-slot inventory in its block entity; using the block opens CommandMenu at its position.
 */
public class AncientComputerBlock extends Block implements EntityBlock {
    public AncientComputerBlock(BlockBehaviour.Properties properties) {
        // Same strength and sound as the placer.
        super(properties.sound(SoundType.IRON).strength(1f, 10f));
    }

    @Override
    public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
        // The base result is discarded; this method returns its own result below.
        super.useWithoutItem(blockstate, world, pos, entity, hit);
        // Menus open on the server; the position reaches the client menu as extra data.
        if (entity instanceof ServerPlayer player) {
            player.openMenu(new MenuProvider() {
                @Override
                public Component getDisplayName() {
                    // The translation key used for the menu's title.
                    return Component.translatable("block.nonsense.ancient_computer");
                }

                @Override
                public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
                    // The server-side menu gets a new buffer holding only pos, the same extra data
                    // the client is sent.
                    return new CommandMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(pos));
                }
            }, pos);
        }
        // SUCCESS is returned on both sides, so the client also treats the click as handled, even
        // though only the server opens the menu.
        return InteractionResult.SUCCESS;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // Each placed block gets its own block entity at its own position.
        return new AncientComputerBlockEntity(pos, state);
    }
}
