/*
 * A plain block built with iron sounds, hardness 1 and blast resistance 10; it adds no
 * correct-tool requirement of its own.
 */
package nonsense.voyt.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class SpawnpointComponentBlock extends Block {
    public SpawnpointComponentBlock(BlockBehaviour.Properties properties) {
        // Same strength and sound as the placer.
        super(properties.sound(SoundType.IRON).strength(1f, 10f));
    }
}
