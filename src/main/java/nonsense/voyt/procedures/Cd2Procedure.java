/*
 * Adds one character to the end of the "coder" string in menu element 0, chosen by rounding the
 * "slider" value of element 2: 0 adds "h", 1 ".", 2 "(", 3 ";" and 4 "2". The current string is
 * fetched, the character concatenated, and the result sent back as the new "coder" value. A
 * rounded slider outside 0 to 4 sends nothing.
 */
package nonsense.voyt.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import nonsense.voyt.init.NonsenseModMenus;

public class Cd2Procedure {
	/**
	 * Does nothing unless the entity is a Player with a MenuAccessor container menu; null returns
	 * before any read.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Math.round returns a long, compared here with 0; a slider of -0.3 also rounds to 0 and
		// appends "h".
		if (Math.round(
				(entity instanceof Player _playerHasMenu && _playerHasMenu.containerMenu instanceof NonsenseModMenus.MenuAccessor _menuAccessor) ? _menuAccessor.getMenuState(2, "slider", 0.0) : 0D) == 0) {
			// The text is appended to, not replaced: "x" with the slider at 0 becomes "xh".
			if (entity instanceof Player _player && _player.containerMenu instanceof NonsenseModMenus.MenuAccessor _menuAccessor)
				_menuAccessor.sendMenuStateUpdate(_player, 0, "coder",
						((entity instanceof Player _playerHasMenu && _playerHasMenu.containerMenu instanceof NonsenseModMenus.MenuAccessor _acc)
								? _acc.getMenuState(0, "coder", "") : "") + "h", true);
		} else if (Math.round(
				(entity instanceof Player _playerHasMenu && _playerHasMenu.containerMenu instanceof NonsenseModMenus.MenuAccessor _menuAccessor) ? _menuAccessor.getMenuState(2, "slider", 0.0) : 0D) == 1) {
			// Reached only when the rounded slider is 1, for example 1.4 or 0.5.
			if (entity instanceof Player _player && _player.containerMenu instanceof NonsenseModMenus.MenuAccessor _menuAccessor)
				_menuAccessor.sendMenuStateUpdate(_player, 0, "coder",
						((entity instanceof Player _playerHasMenu && _playerHasMenu.containerMenu instanceof NonsenseModMenus.MenuAccessor _acc)
								? _acc.getMenuState(0, "coder", "") : "") + ".", true);
		}
		// Separate from the chain above, so the slider is tested again; 2.5 rounds to 3 and lands
		// in the else branch.
		if (Math.round(
				(entity instanceof Player _playerHasMenu && _playerHasMenu.containerMenu instanceof NonsenseModMenus.MenuAccessor _menuAccessor) ? _menuAccessor.getMenuState(2, "slider", 0.0) : 0D) == 2) {
			if (entity instanceof Player _player && _player.containerMenu instanceof NonsenseModMenus.MenuAccessor _menuAccessor)
				_menuAccessor.sendMenuStateUpdate(_player, 0, "coder",
						((entity instanceof Player _playerHasMenu && _playerHasMenu.containerMenu instanceof NonsenseModMenus.MenuAccessor _acc)
								? _acc.getMenuState(0, "coder", "") : "") + "(", true);
		} else if (Math.round(
				(entity instanceof Player _playerHasMenu && _playerHasMenu.containerMenu instanceof NonsenseModMenus.MenuAccessor _menuAccessor) ? _menuAccessor.getMenuState(2, "slider", 0.0) : 0D) == 3) {
			if (entity instanceof Player _player && _player.containerMenu instanceof NonsenseModMenus.MenuAccessor _menuAccessor)
				_menuAccessor.sendMenuStateUpdate(_player, 0, "coder",
						((entity instanceof Player _playerHasMenu && _playerHasMenu.containerMenu instanceof NonsenseModMenus.MenuAccessor _acc)
								? _acc.getMenuState(0, "coder", "") : "") + ";", true);
		}
		// Last check: only a rounded 4 appends "2"; values of 5 or more fall through every test.
		if (Math.round(
				(entity instanceof Player _playerHasMenu && _playerHasMenu.containerMenu instanceof NonsenseModMenus.MenuAccessor _menuAccessor) ? _menuAccessor.getMenuState(2, "slider", 0.0) : 0D) == 4) {
			if (entity instanceof Player _player && _player.containerMenu instanceof NonsenseModMenus.MenuAccessor _menuAccessor)
				_menuAccessor.sendMenuStateUpdate(_player, 0, "coder",
						((entity instanceof Player _playerHasMenu && _playerHasMenu.containerMenu instanceof NonsenseModMenus.MenuAccessor _acc)
								? _acc.getMenuState(0, "coder", "") : "") + "2", true);
		}
	}
}
