/*
 * A sapling that grows on random ticks into the configured feature keyed in TREE_GROWER. Only the
 * normal tree slot of the grower is filled, so no mega or flowering variant can grow.
 */
package nonsense.voyt.block;

import java.util.Optional;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.grower.TreeGrower;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

public class AncientBirchSaplingBlock extends SaplingBlock {
    /**
     * Grows the configured feature nonsense:ancient_birch, shipped as data.
     */
    public static final TreeGrower TREE_GROWER = new TreeGrower("ancient_birch", Optional.empty(),
            Optional.of(ResourceKey.create(Registries.CONFIGURED_FEATURE, ResourceLocation.fromNamespaceAndPath("nonsense", "ancient_birch"))), Optional.empty());

    public AncientBirchSaplingBlock(BlockBehaviour.Properties properties) {
        // No collision and instant breaking let entities walk through it and break it in one hit;
        // random ticks are what move it toward becoming a tree.
        super(TREE_GROWER, properties.mapColor(MapColor.PLANT).noCollission().randomTicks().instabreak().sound(SoundType.GRASS));
    }
}
