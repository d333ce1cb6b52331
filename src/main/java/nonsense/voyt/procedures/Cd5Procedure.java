/*
 * Picks one character by rounding the "slider" state in menu element 2, 0 giving "m", 1 "n", 2
 * "[", 3 "?" and 4 "5", and appends it to the "coder" state in element 0. The current "coder"
 * string is read through getMenuState and the longer string is sent back with sendMenuStateUpdate.
 * Any other rounded slider value leaves "coder" as it is.
 */
package nonsense.voyt.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import nonsense.voyt.init.NonsenseModMenus;

public class Cd5Procedure {
	/**
	 * Null entities are rejected first; a Player whose open menu lacks MenuAccessor gets no
	 * update.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Math.round of the slider: 0.2 gives 0 here; a missing menu also gives 0 through the 0D
		// fallback, but then the inner check blocks the send.
		if (Math.round(
				(entity instanceof Player _playerHasMenu && _playerHasMenu.containerMenu instanceof NonsenseModMenus.MenuAccessor _menuAccessor) ? _menuAccessor.getMenuState(2, "slider", 0.0) : 0D) == 0) {
			// Adds to the existing text instead of replacing it, so "a" with the slider at 0
			// becomes "am".
			if (entity instanceof Player _player && _player.containerMenu instanceof NonsenseModMenus.MenuAccessor _menuAccessor)
				_menuAccessor.sendMenuStateUpdate(_player, 0, "coder",
						((entity instanceof Player _playerHasMenu && _playerHasMenu.containerMenu instanceof NonsenseModMenus.MenuAccessor _acc)
								? _acc.getMenuState(0, "coder", "") : "") + "m", true);
		} else if (Math.round(
				(entity instanceof Player _playerHasMenu && _playerHasMenu.containerMenu instanceof NonsenseModMenus.MenuAccessor _menuAccessor) ? _menuAccessor.getMenuState(2, "slider", 0.0) : 0D) == 1) {
			// Only a rounded 1 reaches this else; for example a slider of 1.3 turns "ca" into
			// "can".
			if (entity instanceof Player _player && _player.containerMenu instanceof NonsenseModMenus.MenuAccessor _menuAccessor)
				_menuAccessor.sendMenuStateUpdate(_player, 0, "coder",
						((entity instanceof Player _playerHasMenu && _playerHasMenu.containerMenu instanceof NonsenseModMenus.MenuAccessor _acc)
								? _acc.getMenuState(0, "coder", "") : "") + "n", true);
		}
		// Starts a second chain, so the slider is read again and tested against 2 and 3.
		if (Math.round(
				(entity instanceof Player _playerHasMenu && _playerHasMenu.containerMenu instanceof NonsenseModMenus.MenuAccessor _menuAccessor) ? _menuAccessor.getMenuState(2, "slider", 0.0) : 0D) == 2) {
			if (entity instanceof Player _player && _player.containerMenu instanceof NonsenseModMenus.MenuAccessor _menuAccessor)
				_menuAccessor.sendMenuStateUpdate(_player, 0, "coder",
						((entity instanceof Player _playerHasMenu && _playerHasMenu.containerMenu instanceof NonsenseModMenus.MenuAccessor _acc)
								? _acc.getMenuState(0, "coder", "") : "") + "[", true);
		} else if (Math.round(
				(entity instanceof Player _playerHasMenu && _playerHasMenu.containerMenu instanceof NonsenseModMenus.MenuAccessor _menuAccessor) ? _menuAccessor.getMenuState(2, "slider", 0.0) : 0D) == 3) {
			if (entity instanceof Player _player && _player.containerMenu instanceof NonsenseModMenus.MenuAccessor _menuAccessor)
				_menuAccessor.sendMenuStateUpdate(_player, 0, "coder",
						((entity instanceof Player _playerHasMenu && _playerHasMenu.containerMenu instanceof NonsenseModMenus.MenuAccessor _acc)
								? _acc.getMenuState(0, "coder", "") : "") + "?", true);
		}
		// A final independent test for 4; 4.6 rounds to 5, so no branch appends anything.
		if (Math.round(
				(entity instanceof Player _playerHasMenu && _playerHasMenu.containerMenu instanceof NonsenseModMenus.MenuAccessor _menuAccessor) ? _menuAccessor.getMenuState(2, "slider", 0.0) : 0D) == 4) {
			if (entity instanceof Player _player && _player.containerMenu instanceof NonsenseModMenus.MenuAccessor _menuAccessor)
				_menuAccessor.sendMenuStateUpdate(_player, 0, "coder",
						((entity instanceof Player _playerHasMenu && _playerHasMenu.containerMenu instanceof NonsenseModMenus.MenuAccessor _acc)
								? _acc.getMenuState(0, "coder", "") : "") + "5", true);
		}
	}
}
