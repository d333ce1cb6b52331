/*
 * Registers a mesh factory for each model layer location when the client asks for layer
 * definitions, so renderers can later bake these layers by their location. The createBodyLayer
 * methods are stored here, not run; the game calls them while it builds its model set.
 */
package nonsense.voyt.init;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

import nonsense.voyt.client.model.Modele30;
import nonsense.voyt.client.model.Modelglobic;
import nonsense.voyt.client.model.Modelglobuc;
import nonsense.voyt.client.model.Modelhorseshoe_crab;
import nonsense.voyt.client.model.Modelquattro;
import nonsense.voyt.client.model.Modelrobe_non;
import nonsense.voyt.client.model.Modelspider_mech;

@EventBusSubscriber(Dist.CLIENT)
public class NonsenseModModels {
    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // A renderer that bakes a layer location missing from this list fails when its model is
        // looked up, so each new model class needs a line here.
        event.registerLayerDefinition(Modele30.LAYER_LOCATION, Modele30::createBodyLayer);
        event.registerLayerDefinition(Modelglobic.LAYER_LOCATION, Modelglobic::createBodyLayer);
        event.registerLayerDefinition(Modelrobe_non.LAYER_LOCATION, Modelrobe_non::createBodyLayer);
        event.registerLayerDefinition(Modelglobuc.LAYER_LOCATION, Modelglobuc::createBodyLayer);
        event.registerLayerDefinition(Modelhorseshoe_crab.LAYER_LOCATION, Modelhorseshoe_crab::createBodyLayer);
        event.registerLayerDefinition(Modelspider_mech.LAYER_LOCATION, Modelspider_mech::createBodyLayer);
        event.registerLayerDefinition(Modelquattro.LAYER_LOCATION, Modelquattro::createBodyLayer);
    }
}
