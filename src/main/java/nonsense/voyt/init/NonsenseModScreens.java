/*
 * Binds each custom menu type to the screen class the client opens for it, and declares a callback
 * interface for pushing element state into a screen.
 */
package nonsense.voyt.init;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

import nonsense.voyt.client.gui.CoderScreen;
import nonsense.voyt.client.gui.CommandScreen;
import nonsense.voyt.client.gui.RobeUIScreen;

@EventBusSubscriber(Dist.CLIENT)
public class NonsenseModScreens {
    @SubscribeEvent
    public static void clientLoad(RegisterMenuScreensEvent event) {
        event.register(NonsenseModMenus.ROBE_UI.get(), RobeUIScreen::new);
        event.register(NonsenseModMenus.CODER.get(), CoderScreen::new);
        event.register(NonsenseModMenus.COMMAND.get(), CommandScreen::new);
    }

    public interface ScreenAccessor {
        /**
         * The element type code and the state object are both loosely typed, so the sender and the
         * implementing screen must agree on what they mean.
         */
        void updateMenuState(int elementType, String name, Object elementState);
    }
}
