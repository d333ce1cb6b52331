/*
 * Makes the nearest player's spawn point one block above the given position, then plays the beacon
 * power-select sound there and shows a small particle burst over the block. The command and
 * particles need a server level, while the sound is handled on either side.
 */
package nonsense.voyt.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class CommandRespawnProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The command source sits at (x, y, z) with owner-level permission and suppressed output.
		// That is why @p picks the player nearest this point, and ~ ~1 ~ places the spawn one
		// block above it.
		if (world instanceof ServerLevel _level)
			_level.getServer().getCommands().performPrefixedCommand(
					new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, Commands.LEVEL_OWNERS, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
					"spawnpoint @p ~ ~1 ~");
		if (world instanceof Level _level) {
			if (!_level.isClientSide()) {
				// On the server, a null player argument sends the sound to every nearby player; on
				// the client, it is only played locally.
				_level.playSound(null, BlockPos.containing(x, y, z),
						BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.beacon.power_select")), SoundSource.BLOCKS, 1, 1);
			} else {
				_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.beacon.power_select")), SoundSource.BLOCKS, 1, 1, false);
			}
		}
		// Five particles, with a 0.1 spread and speed, appear at the centre of the block above (x
		// + 0.5, y + 1, z + 0.5).
		if (world instanceof ServerLevel _level)
			_level.sendParticles(ParticleTypes.TRIAL_SPAWNER_DETECTED_PLAYER_OMINOUS, (x + 0.5), (y + 1), (z + 0.5), 5, 0.1, 0.1, 0.1, 0.1);
	}
}
