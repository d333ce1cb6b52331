/*
 * Builds up the "coder" text of the player's open menu one character per call, the character set
 * by the rounded "slider" value of element 2: 0 gives "g", 1 "k", 2 "q", 3 "x" and 4 "3". The text
 * is read from element 0, extended and written back whole through sendMenuStateUpdate. Other
 * rounded values leave it alone.
 */
package nonsense.voyt.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import nonsense.voyt.init.NonsenseModMenus;

public class Cd3Procedure {
	/**
	 * Takes any entity and exits early on null.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// When the entity has no MenuAccessor menu, the slider read yields 0D, so this branch is
		// taken, yet the inner pattern match fails and no update is sent.
		if (Math.round(
				(entity instanceof Player _playerHasMenu && _playerHasMenu.containerMenu instanceof NonsenseModMenus.MenuAccessor _menuAccessor) ? _menuAccessor.getMenuState(2, "slider", 0.0) : 0D) == 0) {
			// Sends back the current text plus the chosen character, so "ab" with the slider at 0
			// becomes "abg".
			if (entity instanceof Player _player && _player.containerMenu instanceof NonsenseModMenus.MenuAccessor _menuAccessor)
				_menuAccessor.sendMenuStateUpdate(_player, 0, "coder",
						((entity instanceof Player _playerHasMenu && _playerHasMenu.containerMenu instanceof NonsenseModMenus.MenuAccessor _acc)
								? _acc.getMenuState(0, "coder", "") : "") + "g", true);
		} else if (Math.round(
				(entity instanceof Player _playerHasMenu && _playerHasMenu.containerMenu instanceof NonsenseModMenus.MenuAccessor _menuAccessor) ? _menuAccessor.getMenuState(2, "slider", 0.0) : 0D) == 1) {
			// The else ties this to the test above, so a rounded 0 never reaches here. Example: a
			// slider of 0.7 rounds to 1, and "" becomes "k".
			if (entity instanceof Player _player && _player.containerMenu instanceof NonsenseModMenus.MenuAccessor _menuAccessor)
				_menuAccessor.sendMenuStateUpdate(_player, 0, "coder",
						((entity instanceof Player _playerHasMenu && _playerHasMenu.containerMenu instanceof NonsenseModMenus.MenuAccessor _acc)
								? _acc.getMenuState(0, "coder", "") : "") + "k", true);
		}
		// A new chain begins; the slider is reread and compared with 2, then 3.
		if (Math.round(
				(entity instanceof Player _playerHasMenu && _playerHasMenu.containerMenu instanceof NonsenseModMenus.MenuAccessor _menuAccessor) ? _menuAccessor.getMenuState(2, "slider", 0.0) : 0D) == 2) {
			if (entity instanceof Player _player && _player.containerMenu instanceof NonsenseModMenus.MenuAccessor _menuAccessor)
				_menuAccessor.sendMenuStateUpdate(_player, 0, "coder",
						((entity instanceof Player _playerHasMenu && _playerHasMenu.containerMenu instanceof NonsenseModMenus.MenuAccessor _acc)
								? _acc.getMenuState(0, "coder", "") : "") + "q", true);
		} else if (Math.round(
				(entity instanceof Player _playerHasMenu && _playerHasMenu.containerMenu instanceof NonsenseModMenus.MenuAccessor _menuAccessor) ? _menuAccessor.getMenuState(2, "slider", 0.0) : 0D) == 3) {
			if (entity instanceof Player _player && _player.containerMenu instanceof NonsenseModMenus.MenuAccessor _menuAccessor)
				_menuAccessor.sendMenuStateUpdate(_player, 0, "coder",
						((entity instanceof Player _playerHasMenu && _playerHasMenu.containerMenu instanceof NonsenseModMenus.MenuAccessor _acc)
								? _acc.getMenuState(0, "coder", "") : "") + "x", true);
		}
		// Example: 3.49 rounds to 3 and appends "x" above; 3.5 rounds to 4 and appends "3" here.
		if (Math.round(
				(entity instanceof Player _playerHasMenu && _playerHasMenu.containerMenu instanceof NonsenseModMenus.MenuAccessor _menuAccessor) ? _menuAccessor.getMenuState(2, "slider", 0.0) : 0D) == 4) {
			if (entity instanceof Player _player && _player.containerMenu instanceof NonsenseModMenus.MenuAccessor _menuAccessor)
				_menuAccessor.sendMenuStateUpdate(_player, 0, "coder",
						((entity instanceof Player _playerHasMenu && _playerHasMenu.containerMenu instanceof NonsenseModMenus.MenuAccessor _acc)
								? _acc.getMenuState(0, "coder", "") : "") + "3", true);
		}
	}
}
