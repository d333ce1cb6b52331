package nonsense.voyt.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

import nonsense.voyt.init.NonsenseModMenus;

public class CommandTeleportProcedure {
	/**
	 * The player's position and rotation resolve relative (~) and local (^) coordinates in the
	 * typed text.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity does nothing. Without the menu open, the command is "tp " with nothing
		// after it.
		if (entity == null)
			return;
		// Runs as the player, from where it stands, at permission level 4, with the text typed into
		// the "teleport" box; only on the server.
		if (world instanceof ServerLevel _level)
			_level.getServer().getCommands().performPrefixedCommand(
					new CommandSourceStack(CommandSource.NULL, entity.position(), entity.getRotationVector(), _level, 4, entity.getName().getString(), entity.getDisplayName(), _level.getServer(), entity),
					"tp " + (entity instanceof Player _player && _player.containerMenu instanceof NonsenseModMenus.MenuAccessor _menu ? _menu.getMenuState(0, "teleport", "") : ""));
	}
}
