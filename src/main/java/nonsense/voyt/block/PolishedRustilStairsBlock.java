/*
 * Stairs with gilded-blackstone sound and hardness 3. getExplosionResistance returns a fixed 5,
 * the same figure passed as the second strength value, whatever the properties hold.
 */
package nonsense.voyt.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class PolishedRustilStairsBlock extends StairBlock {
    public PolishedRustilStairsBlock(BlockBehaviour.Properties properties) {
        // Same as the polished kurostone stairs.
        super(Blocks.AIR.defaultBlockState(), properties.sound(SoundType.GILDED_BLACKSTONE).strength(3f, 5f).requiresCorrectToolForDrops());
    }

    @Override
    public float getExplosionResistance() {
        return 5f;
    }
}
