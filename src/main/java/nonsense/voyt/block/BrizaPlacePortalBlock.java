package nonsense.voyt.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.InsideBlockEffectApplier;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.portal.TeleportTransition;

/**
 * Moves an entity inside it to briza place, and from there back to the overworld, at the same
 * coordinates.
 */
public class BrizaPlacePortalBlock extends Block {
    /**
     * Must match a dimension shipped as data under this id. If that dimension is absent, getLevel
     * returns null and the portal does nothing.
     */
    public static final ResourceKey<Level> BRIZA_PLACE = ResourceKey.create(Registries.DIMENSION, ResourceLocation.fromNamespaceAndPath("nonsense", "briza_place"));

    public BrizaPlacePortalBlock(BlockBehaviour.Properties properties) {
        // Walked through and not breakable, like a vanilla portal.
        super(properties.noCollission().strength(-1f).sound(SoundType.GLASS));
    }

    @Override
    public void entityInside(BlockState blockstate, Level world, BlockPos pos, Entity entity, InsideBlockEffectApplier effectApplier) {
        // Only the server moves entities; riders travel with what they ride, and the cooldown stops
        // an entity that arrives on a portal from going straight back.
        if (world instanceof ServerLevel level && entity.canUsePortal(false) && !entity.isOnPortalCooldown()) {
            // Every dimension except briza place leads to briza place, so a portal built in the
            // nether also goes there.
            ServerLevel destination = level.getServer().getLevel(level.dimension() == BRIZA_PLACE ? Level.OVERWORLD : BRIZA_PLACE);
            if (destination != null) {
                // The cooldown is set before the teleport, so it is already in place on arrival.
                entity.setPortalCooldown();
                // Position, motion and rotation are kept. DO_NOTHING runs nothing after arrival,
                // so no portal is built or searched for on the other side.
                entity.teleport(new TeleportTransition(destination, entity.position(), entity.getDeltaMovement(), entity.getYRot(), entity.getXRot(), TeleportTransition.DO_NOTHING));
            }
        }
    }
}
