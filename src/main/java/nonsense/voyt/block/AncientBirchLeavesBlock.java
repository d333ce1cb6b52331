/*
 * A leaves block with tinted falling-leaf particles, plant map colour and grass sound, drawn
 * without occlusion so faces behind it stay visible.
 */
package nonsense.voyt.block;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.TintedParticleLeavesBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

public class AncientBirchLeavesBlock extends TintedParticleLeavesBlock {
    public AncientBirchLeavesBlock(BlockBehaviour.Properties properties) {
        // Vanilla birch leaves: particle chance, strength and random ticks for decay.
        super(0.01f, properties.mapColor(MapColor.PLANT).sound(SoundType.GRASS).strength(0.2f).randomTicks().noOcclusion());
    }
}
