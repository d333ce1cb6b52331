/*
 * Sets the world time with a fixed "time set day" command handed to the server's command
 * dispatcher, with no player or entity involved.
 */
package nonsense.voyt.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class CommandDayProcedure {
	/**
	 * x, y and z only place the command source; setting the time does not depend on where it runs,
	 * so any position gives the same result.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Runs at permission level 4 from the given position with output suppressed; only on the server.
		if (world instanceof ServerLevel _level)
			_level.getServer().getCommands().performPrefixedCommand(
					new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, Commands.LEVEL_OWNERS, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
					"time set day");
	}
}
