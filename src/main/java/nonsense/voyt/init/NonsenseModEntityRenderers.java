/*
 * Links each custom entity type to the renderer that draws it when the client fires its renderer
 * registration event. The class is limited to the client side so that a dedicated server never
 * loads the renderer classes.
 */
package nonsense.voyt.init;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

import nonsense.voyt.client.renderer.E30Renderer;
import nonsense.voyt.client.renderer.GlobicRenderer;
import nonsense.voyt.client.renderer.GlobucRenderer;
import nonsense.voyt.client.renderer.HorseshoeCrabRenderer;
import nonsense.voyt.client.renderer.QuattroRenderer;
import nonsense.voyt.client.renderer.RobeRenderer;
import nonsense.voyt.client.renderer.SpiderMechRenderer;
import nonsense.voyt.client.renderer.TraderRobeRenderer;

@EventBusSubscriber(Dist.CLIENT)
public class NonsenseModEntityRenderers {
    @SubscribeEvent
    public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Each get() needs the entity type to be registered already, and each renderer constructor
        // must accept the provider context that the method reference passes in.
        event.registerEntityRenderer(NonsenseModEntities.ROBE.get(), RobeRenderer::new);
        event.registerEntityRenderer(NonsenseModEntities.TRADER_ROBE.get(), TraderRobeRenderer::new);
        event.registerEntityRenderer(NonsenseModEntities.HORSESHOE_CRAB.get(), HorseshoeCrabRenderer::new);
        event.registerEntityRenderer(NonsenseModEntities.SPIDER_MECH.get(), SpiderMechRenderer::new);
        event.registerEntityRenderer(NonsenseModEntities.GLOBUC.get(), GlobucRenderer::new);
        event.registerEntityRenderer(NonsenseModEntities.GLOBIC.get(), GlobicRenderer::new);
        event.registerEntityRenderer(NonsenseModEntities.QUATTRO.get(), QuattroRenderer::new);
        event.registerEntityRenderer(NonsenseModEntities.E_30.get(), E30Renderer::new);
    }
}
