/*
 * Hands the text kept under text-box state "coder" of the entity's open menu to the server's
 * command dispatcher.
 */
package nonsense.voyt.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

import nonsense.voyt.init.NonsenseModMenus;

/**
 * Runs the "coder" text as a command at the block, at permission level 4 with output suppressed;
 * only on the server.
 */
public class Cd0Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity runs nothing; a non-player entity, or a menu without shared state, runs
		// the empty string.
		if (entity == null)
			return;
		// x, y and z only place the source, and performPrefixedCommand takes the text with or
		// without a leading slash.
		if (world instanceof ServerLevel _level)
			_level.getServer().getCommands().performPrefixedCommand(
					new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, Commands.LEVEL_OWNERS, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
					(entity instanceof Player _player && _player.containerMenu instanceof NonsenseModMenus.MenuAccessor _menu ? _menu.getMenuState(0, "coder", "") : ""));
	}
}
