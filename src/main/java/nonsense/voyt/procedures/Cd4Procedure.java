/*
 * Extends the "coder" string stored in element 0 of the player's MenuAccessor menu by one
 * character, selected by Math.round of the "slider" in element 2: 0 gives "l", 1 ",", 2 ")", 3 "!"
 * and 4 "4". Every branch repeats the same read, concatenate and sendMenuStateUpdate steps with
 * its own character. Rounded values outside 0 to 4 change nothing.
 */
package nonsense.voyt.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import nonsense.voyt.init.NonsenseModMenus;

public class Cd4Procedure {
	/**
	 * Returns straight away for a null entity; non-players pass this check, but no branch can send
	 * an update for them.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Rounding means the slider need not sit on a whole number: 0.49 still counts as 0 and
		// appends "l".
		if (Math.round(
				(entity instanceof Player _playerHasMenu && _playerHasMenu.containerMenu instanceof NonsenseModMenus.MenuAccessor _menuAccessor) ? _menuAccessor.getMenuState(2, "slider", 0.0) : 0D) == 0) {
			// Rebuilds the text as the current "coder" string plus one character: "hi" with the
			// slider at 1 becomes "hi,".
			if (entity instanceof Player _player && _player.containerMenu instanceof NonsenseModMenus.MenuAccessor _menuAccessor)
				_menuAccessor.sendMenuStateUpdate(_player, 0, "coder",
						((entity instanceof Player _playerHasMenu && _playerHasMenu.containerMenu instanceof NonsenseModMenus.MenuAccessor _acc)
								? _acc.getMenuState(0, "coder", "") : "") + "l", true);
		} else if (Math.round(
				(entity instanceof Player _playerHasMenu && _playerHasMenu.containerMenu instanceof NonsenseModMenus.MenuAccessor _menuAccessor) ? _menuAccessor.getMenuState(2, "slider", 0.0) : 0D) == 1) {
			// Taken for a rounded 1 only; the read uses "" when "coder" is unset, so an empty
			// field becomes ",".
			if (entity instanceof Player _player && _player.containerMenu instanceof NonsenseModMenus.MenuAccessor _menuAccessor)
				_menuAccessor.sendMenuStateUpdate(_player, 0, "coder",
						((entity instanceof Player _playerHasMenu && _playerHasMenu.containerMenu instanceof NonsenseModMenus.MenuAccessor _acc)
								? _acc.getMenuState(0, "coder", "") : "") + ",", true);
		}
		// Not chained to the branches above; it rereads the slider and checks for 2, then 3.
		if (Math.round(
				(entity instanceof Player _playerHasMenu && _playerHasMenu.containerMenu instanceof NonsenseModMenus.MenuAccessor _menuAccessor) ? _menuAccessor.getMenuState(2, "slider", 0.0) : 0D) == 2) {
			if (entity instanceof Player _player && _player.containerMenu instanceof NonsenseModMenus.MenuAccessor _menuAccessor)
				_menuAccessor.sendMenuStateUpdate(_player, 0, "coder",
						((entity instanceof Player _playerHasMenu && _playerHasMenu.containerMenu instanceof NonsenseModMenus.MenuAccessor _acc)
								? _acc.getMenuState(0, "coder", "") : "") + ")", true);
		} else if (Math.round(
				(entity instanceof Player _playerHasMenu && _playerHasMenu.containerMenu instanceof NonsenseModMenus.MenuAccessor _menuAccessor) ? _menuAccessor.getMenuState(2, "slider", 0.0) : 0D) == 3) {
			if (entity instanceof Player _player && _player.containerMenu instanceof NonsenseModMenus.MenuAccessor _menuAccessor)
				_menuAccessor.sendMenuStateUpdate(_player, 0, "coder",
						((entity instanceof Player _playerHasMenu && _playerHasMenu.containerMenu instanceof NonsenseModMenus.MenuAccessor _acc)
								? _acc.getMenuState(0, "coder", "") : "") + "!", true);
		}
		// 4 is the highest value with a character; a slider of 7 rounds to 7 and the method ends
		// with no update.
		if (Math.round(
				(entity instanceof Player _playerHasMenu && _playerHasMenu.containerMenu instanceof NonsenseModMenus.MenuAccessor _menuAccessor) ? _menuAccessor.getMenuState(2, "slider", 0.0) : 0D) == 4) {
			if (entity instanceof Player _player && _player.containerMenu instanceof NonsenseModMenus.MenuAccessor _menuAccessor)
				_menuAccessor.sendMenuStateUpdate(_player, 0, "coder",
						((entity instanceof Player _playerHasMenu && _playerHasMenu.containerMenu instanceof NonsenseModMenus.MenuAccessor _acc)
								? _acc.getMenuState(0, "coder", "") : "") + "4", true);
		}
	}
}
