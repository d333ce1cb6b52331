/*
 * Updates the "coder" text in element 0 of the open MenuAccessor menu by adding one character
 * chosen from the rounded "slider" of element 2: 0 gives "o", 1 "u", 2 "]", 3 "*" and 4 "6". Each
 * branch fetches the text, joins the character to its end and writes it back with
 * sendMenuStateUpdate. No update is sent for rounded values outside 0 to 4.
 */
package nonsense.voyt.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import nonsense.voyt.init.NonsenseModMenus;

public class Cd6Procedure {
	/**
	 * Returns on a null entity; only a Player with a MenuAccessor menu can receive an update.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The 0D fallback for a non-player or a non-MenuAccessor menu matches 0 here, but the
		// inner check then sends nothing.
		if (Math.round(
				(entity instanceof Player _playerHasMenu && _playerHasMenu.containerMenu instanceof NonsenseModMenus.MenuAccessor _menuAccessor) ? _menuAccessor.getMenuState(2, "slider", 0.0) : 0D) == 0) {
			// Sends back the current text with one character added: "ab" with the slider at 2
			// becomes "ab]".
			if (entity instanceof Player _player && _player.containerMenu instanceof NonsenseModMenus.MenuAccessor _menuAccessor)
				_menuAccessor.sendMenuStateUpdate(_player, 0, "coder",
						((entity instanceof Player _playerHasMenu && _playerHasMenu.containerMenu instanceof NonsenseModMenus.MenuAccessor _acc)
								? _acc.getMenuState(0, "coder", "") : "") + "o", true);
		} else if (Math.round(
				(entity instanceof Player _playerHasMenu && _playerHasMenu.containerMenu instanceof NonsenseModMenus.MenuAccessor _menuAccessor) ? _menuAccessor.getMenuState(2, "slider", 0.0) : 0D) == 1) {
			// Reached for a rounded 1, such as 1.49; with no stored text the "" default makes the
			// result "u".
			if (entity instanceof Player _player && _player.containerMenu instanceof NonsenseModMenus.MenuAccessor _menuAccessor)
				_menuAccessor.sendMenuStateUpdate(_player, 0, "coder",
						((entity instanceof Player _playerHasMenu && _playerHasMenu.containerMenu instanceof NonsenseModMenus.MenuAccessor _acc)
								? _acc.getMenuState(0, "coder", "") : "") + "u", true);
		}
		// Begins a separate chain that rereads the slider; 2.5 rounds up to 3 and uses the else
		// branch.
		if (Math.round(
				(entity instanceof Player _playerHasMenu && _playerHasMenu.containerMenu instanceof NonsenseModMenus.MenuAccessor _menuAccessor) ? _menuAccessor.getMenuState(2, "slider", 0.0) : 0D) == 2) {
			if (entity instanceof Player _player && _player.containerMenu instanceof NonsenseModMenus.MenuAccessor _menuAccessor)
				_menuAccessor.sendMenuStateUpdate(_player, 0, "coder",
						((entity instanceof Player _playerHasMenu && _playerHasMenu.containerMenu instanceof NonsenseModMenus.MenuAccessor _acc)
								? _acc.getMenuState(0, "coder", "") : "") + "]", true);
		} else if (Math.round(
				(entity instanceof Player _playerHasMenu && _playerHasMenu.containerMenu instanceof NonsenseModMenus.MenuAccessor _menuAccessor) ? _menuAccessor.getMenuState(2, "slider", 0.0) : 0D) == 3) {
			if (entity instanceof Player _player && _player.containerMenu instanceof NonsenseModMenus.MenuAccessor _menuAccessor)
				_menuAccessor.sendMenuStateUpdate(_player, 0, "coder",
						((entity instanceof Player _playerHasMenu && _playerHasMenu.containerMenu instanceof NonsenseModMenus.MenuAccessor _acc)
								? _acc.getMenuState(0, "coder", "") : "") + "*", true);
		}
		// Example: a slider at 3.9 rounds to 4 and turns "x" into "x6"; 5 or above matches
		// nothing.
		if (Math.round(
				(entity instanceof Player _playerHasMenu && _playerHasMenu.containerMenu instanceof NonsenseModMenus.MenuAccessor _menuAccessor) ? _menuAccessor.getMenuState(2, "slider", 0.0) : 0D) == 4) {
			if (entity instanceof Player _player && _player.containerMenu instanceof NonsenseModMenus.MenuAccessor _menuAccessor)
				_menuAccessor.sendMenuStateUpdate(_player, 0, "coder",
						((entity instanceof Player _playerHasMenu && _playerHasMenu.containerMenu instanceof NonsenseModMenus.MenuAccessor _acc)
								? _acc.getMenuState(0, "coder", "") : "") + "6", true);
		}
	}
}
