/*
 * Adds one character to the player's "coder" menu text according to the rounded "slider" value in
 * menu state slot 2: 0 appends i, 1 j, 2 y, 3 # and 4 a single backslash. The current text comes
 * from slot 0, and the result is written back through sendMenuStateUpdate.
 */
package nonsense.voyt.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import nonsense.voyt.init.NonsenseModMenus;

public class Cd11Procedure {
	public static void execute(Entity entity) {
		// With a null entity the method stops here. For any other entity, the sending guard also
		// needs a player whose open menu is a MenuAccessor, or nothing is sent.
		if (entity == null)
			return;
		// The rounded slider picks the branch, with halves rounding up, so 0.5 becomes 1 and
		// appends j. A value like 7 or -2 matches nothing and leaves the text as it is.
		if (Math.round(
				entity instanceof Player _plr6 && _plr6.containerMenu instanceof NonsenseModMenus.MenuAccessor _menu6 ? _menu6.getMenuState(2, "slider", 0.0) : 0) == 0) {
			// The update takes the existing "coder" text, or "" if it can't be read, and adds the
			// character. For example, "xy" with slider 0 becomes "xyi".
			if (entity instanceof Player _plr25 && _plr25.containerMenu instanceof NonsenseModMenus.MenuAccessor _menu25)
				_menu25.sendMenuStateUpdate(_plr25, 0, "coder",
						(entity instanceof Player _plr23 && _plr23.containerMenu instanceof NonsenseModMenus.MenuAccessor _menu23 ? _menu23.getMenuState(0, "coder", "") : "") + "i", true);
		} else if (Math.round(
				entity instanceof Player _plr7 && _plr7.containerMenu instanceof NonsenseModMenus.MenuAccessor _menu7 ? _menu7.getMenuState(2, "slider", 0.0) : 0) == 1) {
			if (entity instanceof Player _plr31 && _plr31.containerMenu instanceof NonsenseModMenus.MenuAccessor _menu31)
				_menu31.sendMenuStateUpdate(_plr31, 0, "coder",
						(entity instanceof Player _plr29 && _plr29.containerMenu instanceof NonsenseModMenus.MenuAccessor _menu29 ? _menu29.getMenuState(0, "coder", "") : "") + "j", true);
		}
		// The three if chains cover 0 to 1, 2 to 3 and 4. Since they never test the same value,
		// only one append happens per call.
		if (Math.round(
				entity instanceof Player _plr8 && _plr8.containerMenu instanceof NonsenseModMenus.MenuAccessor _menu8 ? _menu8.getMenuState(2, "slider", 0.0) : 0) == 2) {
			if (entity instanceof Player _plr37 && _plr37.containerMenu instanceof NonsenseModMenus.MenuAccessor _menu37)
				_menu37.sendMenuStateUpdate(_plr37, 0, "coder",
						(entity instanceof Player _plr35 && _plr35.containerMenu instanceof NonsenseModMenus.MenuAccessor _menu35 ? _menu35.getMenuState(0, "coder", "") : "") + "y", true);
		} else if (Math.round(
				entity instanceof Player _plr9 && _plr9.containerMenu instanceof NonsenseModMenus.MenuAccessor _menu9 ? _menu9.getMenuState(2, "slider", 0.0) : 0) == 3) {
			if (entity instanceof Player _plr43 && _plr43.containerMenu instanceof NonsenseModMenus.MenuAccessor _menu43)
				_menu43.sendMenuStateUpdate(_plr43, 0, "coder",
						(entity instanceof Player _plr41 && _plr41.containerMenu instanceof NonsenseModMenus.MenuAccessor _menu41 ? _menu41.getMenuState(0, "coder", "") : "") + "#", true);
		}
		if (Math.round(entity instanceof Player _plr10 && _plr10.containerMenu instanceof NonsenseModMenus.MenuAccessor _menu10 ? _menu10.getMenuState(2, "slider", 0.0) : 0) == 4) {
			if (entity instanceof Player _plr49 && _plr49.containerMenu instanceof NonsenseModMenus.MenuAccessor _menu49)
				_menu49.sendMenuStateUpdate(_plr49, 0, "coder",
						(entity instanceof Player _plr47 && _plr47.containerMenu instanceof NonsenseModMenus.MenuAccessor _menu47 ? _menu47.getMenuState(0, "coder", "") : "") + "\\", true);
		}
	}
}
