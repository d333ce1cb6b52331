package nonsense.voyt.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.VegetationBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

public class BrizaGrassBlock extends VegetationBlock {
    /**
     * simpleCodec rebuilds the block from its properties alone, so the constructor must take only
     * properties.
     */
    public static final MapCodec<BrizaGrassBlock> CODEC = simpleCodec(BrizaGrassBlock::new);

    public BrizaGrassBlock(BlockBehaviour.Properties properties) {
        // Short grass, replaced when a block is placed into it; it stays on dirt or on soil that sustains plants.
        super(properties.mapColor(MapColor.PLANT).noCollission().instabreak().sound(SoundType.GRASS).replaceable());
    }

    @Override
    protected MapCodec<BrizaGrassBlock> codec() {
        return CODEC;
    }
}
