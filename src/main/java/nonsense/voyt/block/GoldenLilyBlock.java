/*
 * A small flower block. CODEC is built from the constructor alone, and codec() returns it for
 * block serialization.
 */
package nonsense.voyt.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.VegetationBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

public class GoldenLilyBlock extends VegetationBlock {
    /**
     * simpleCodec rebuilds the block from its properties through the constructor, which applies
     * the fixed settings again.
     */
    public static final MapCodec<GoldenLilyBlock> CODEC = simpleCodec(GoldenLilyBlock::new);

    public GoldenLilyBlock(BlockBehaviour.Properties properties) {
        // A small flower; it stays on dirt or on soil that sustains plants.
        super(properties.mapColor(MapColor.PLANT).noCollission().instabreak().sound(SoundType.GRASS));
    }

    @Override
    protected MapCodec<GoldenLilyBlock> codec() {
        return CODEC;
    }
}
