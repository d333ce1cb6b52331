package nonsense.voyt.init;

import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import nonsense.voyt.NonsenseMod;
import nonsense.voyt.network.MenuStateUpdateMessage;
import nonsense.voyt.world.inventory.CoderMenu;
import nonsense.voyt.world.inventory.CommandMenu;
import nonsense.voyt.world.inventory.RobeUIMenu;

/**
 * Menu types of the mod, plus the element-state contract its menus share with their screens.
 */
public class NonsenseModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, NonsenseMod.MODID);
	/**
	 * IMenuTypeExtension.create lets the client constructor read the extra data sent with
	 * openMenu, as RobeEntity sends it.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<RobeUIMenu>> ROBE_UI = REGISTRY.register("robe_ui", () -> IMenuTypeExtension.create(RobeUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<CoderMenu>> CODER = REGISTRY.register("coder", () -> IMenuTypeExtension.create(CoderMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<CommandMenu>> COMMAND = REGISTRY.register("command", () -> IMenuTypeExtension.create(CommandMenu::new));

	/**
	 * Element state of a menu (text boxes type 0, sliders type 2), kept on both sides under
	 * "elementType:name".
	 */
	public interface MenuAccessor {
		Map<String, Object> getMenuState();

		/**
		 * With a null default, any stored value is returned.
		 */
		@SuppressWarnings("unchecked")
		default <T> T getMenuState(int elementType, String name, T defaultValue) {
			// Type 0 and name "coder" give the key "0:coder".
			Object state = getMenuState().get(elementType + ":" + name);
			// A missing state or one of another type than the default gives the default.
			return state != null && (defaultValue == null || defaultValue.getClass().isInstance(state)) ? (T) state : defaultValue;
		}

		/**
		 * Stores the state here and sends it to the other side, which stores it too. With
		 * needClientUpdate the open screen shows it: at once on the client, on arrival from the
		 * server.
		 */
		default void sendMenuStateUpdate(Player player, int elementType, String name, Object state, boolean needClientUpdate) {
			// Stored here first, so a read on this side sees the value before the other side has
			// it.
			getMenuState().put(elementType + ":" + name, state);
			// On the server the update goes to this player only.
			if (player instanceof ServerPlayer serverPlayer) {
				PacketDistributor.sendToPlayer(serverPlayer, new MenuStateUpdateMessage(elementType, name, state, needClientUpdate));
			} else if (player.level().isClientSide()) {
				// The client updates its own screen here; the server handler never touches a
				// screen, so the message only stores it there.
				if (needClientUpdate && Minecraft.getInstance().screen instanceof NonsenseModScreens.ScreenAccessor accessor)
					accessor.updateMenuState(elementType, name, state);
				ClientPacketDistributor.sendToServer(new MenuStateUpdateMessage(elementType, name, state, needClientUpdate));
			}
		}
	}
}
