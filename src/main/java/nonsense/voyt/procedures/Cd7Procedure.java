/*
 * Appends one character to the "coder" text in the player's open menu, picked by the rounded
 * "slider" value: 0 adds "b", 1 adds "p", 2 adds "{", 3 adds "^" and 4 adds "7". Both values live
 * in the menu and are reached through MenuAccessor, so the class keeps no state of its own. Each
 * check rereads the slider, and a given value can match only one of the five checks.
 */
package nonsense.voyt.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import nonsense.voyt.init.NonsenseModMenus;

public class Cd7Procedure {
	/**
	 * Each branch rebuilds the whole string: it reads the current "coder" entry and sends it back
	 * with one character added. Two calls with the slider at 0 therefore turn "x" into "xbb".
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Appends the character selected by the slider position (0-4) to the "coder" text
		if (Math.round(entity instanceof Player _plr
				&& _plr.containerMenu instanceof NonsenseModMenus.MenuAccessor _menu ? _menu.getMenuState(2, "slider", 0.0D) : 0) == 0L) {
			// When the entity is not a player with a MenuAccessor menu open, the slider read falls
			// back to 0 and matches this check, but this inner test then fails, so nothing is
			// sent.
			if (entity instanceof Player _player && _player.containerMenu instanceof NonsenseModMenus.MenuAccessor _menu)
				_menu.sendMenuStateUpdate(_player, 0, "coder",
						(entity instanceof Player _plr0 && _plr0.containerMenu instanceof NonsenseModMenus.MenuAccessor _menu0 ? _menu0.getMenuState(0, "coder", "") : "") + "b", true);
		} else if (Math.round(entity instanceof Player _plr1 && _plr1.containerMenu instanceof NonsenseModMenus.MenuAccessor _menu1 ? _menu1.getMenuState(2, "slider", 0.0D) : 0) == 1L) {
			if (entity instanceof Player _player && _player.containerMenu instanceof NonsenseModMenus.MenuAccessor _menu)
				_menu.sendMenuStateUpdate(_player, 0, "coder",
						(entity instanceof Player _plr0 && _plr0.containerMenu instanceof NonsenseModMenus.MenuAccessor _menu0 ? _menu0.getMenuState(0, "coder", "") : "") + "p", true);
		}
		// Math.round turns the slider double into a long, so 1.4 becomes 1 and adds "p" while 1.5
		// becomes 2 and adds "{". Values that round to 5 or above, or below 0, add nothing.
		if (Math.round(entity instanceof Player _plr2 && _plr2.containerMenu instanceof NonsenseModMenus.MenuAccessor _menu ? _menu.getMenuState(2, "slider", 0.0D) : 0) == 2L) {
			if (entity instanceof Player _player && _player.containerMenu instanceof NonsenseModMenus.MenuAccessor _menu)
				_menu.sendMenuStateUpdate(_player, 0, "coder",
						(entity instanceof Player _plr0 && _plr0.containerMenu instanceof NonsenseModMenus.MenuAccessor _menu0 ? _menu0.getMenuState(0, "coder", "") : "") + "{", true);
		} else if (Math.round(entity instanceof Player _plr3 && _plr3.containerMenu instanceof NonsenseModMenus.MenuAccessor _menu ? _menu.getMenuState(2, "slider", 0.0D) : 0) == 3L) {
			if (entity instanceof Player _player && _player.containerMenu instanceof NonsenseModMenus.MenuAccessor _menu)
				_menu.sendMenuStateUpdate(_player, 0, "coder",
						(entity instanceof Player _plr0 && _plr0.containerMenu instanceof NonsenseModMenus.MenuAccessor _menu0 ? _menu0.getMenuState(0, "coder", "") : "") + "^", true);
		}
		if (Math.round(entity instanceof Player _plr4 && _plr4.containerMenu instanceof NonsenseModMenus.MenuAccessor _menu ? _menu.getMenuState(2, "slider", 0.0D) : 0) == 4L) {
			if (entity instanceof Player _player && _player.containerMenu instanceof NonsenseModMenus.MenuAccessor _menu)
				_menu.sendMenuStateUpdate(_player, 0, "coder",
						(entity instanceof Player _plr0 && _plr0.containerMenu instanceof NonsenseModMenus.MenuAccessor _menu0 ? _menu0.getMenuState(0, "coder", "") : "") + "7", true);
		}
	}
}
