/*
 * Supplies armor textures for the four scrap armor pieces on the client by registering one item
 * extension per piece when the client extension registration event fires. Each extension ignores
 * the stack, layer type, layer and default location it is given and returns one fixed texture, so
 * every render layer of a piece draws from the same file. The leggings use the layer_2 file, and
 * the helmet, chestplate and boots use layer_1.
 */
package nonsense.voyt.client.renderer.item;

import net.minecraft.client.resources.model.EquipmentClientInfo;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;

import nonsense.voyt.init.NonsenseModItems;

/**
 * The subscription is set up only on the physical client, where these render extensions apply.
 */
@EventBusSubscriber(value = Dist.CLIENT)
public class ScrapArmor {
	@SubscribeEvent
	public static void registerItemExtensions(RegisterClientExtensionsEvent event) {
		event.registerItem(new IClientItemExtensions() {
			// Parsed once when this extension instance is built during the event, not on each
			// render call.
			private final ResourceLocation armorTexture = ResourceLocation.parse("nonsense:textures/models/armor/scrap_armor_layer_1.png");
			// Whatever default location is passed in is replaced by the fixed texture.
			@Override public ResourceLocation getArmorTexture(ItemStack stack, EquipmentClientInfo.LayerType type, EquipmentClientInfo.Layer layer, ResourceLocation original) {
				return armorTexture;
			}
		}, NonsenseModItems.SCRAP_HELMET.get());
		event.registerItem(new IClientItemExtensions() {
			private final ResourceLocation armorTexture = ResourceLocation.parse("nonsense:textures/models/armor/scrap_armor_layer_1.png");
			@Override public ResourceLocation getArmorTexture(ItemStack stack, EquipmentClientInfo.LayerType type, EquipmentClientInfo.Layer layer, ResourceLocation original) {
				return armorTexture;
			}
		}, NonsenseModItems.SCRAP_CHESTPLATE.get());
		event.registerItem(new IClientItemExtensions() {
			// Only the leggings take the layer_2 texture.
			private final ResourceLocation armorTexture = ResourceLocation.parse("nonsense:textures/models/armor/scrap_armor_layer_2.png");
			@Override public ResourceLocation getArmorTexture(ItemStack stack, EquipmentClientInfo.LayerType type, EquipmentClientInfo.Layer layer, ResourceLocation original) {
				return armorTexture;
			}
		}, NonsenseModItems.SCRAP_LEGGINGS.get());
		event.registerItem(new IClientItemExtensions() {
			private final ResourceLocation armorTexture = ResourceLocation.parse("nonsense:textures/models/armor/scrap_armor_layer_1.png");
			@Override public ResourceLocation getArmorTexture(ItemStack stack, EquipmentClientInfo.LayerType type, EquipmentClientInfo.Layer layer, ResourceLocation original) {
				return armorTexture;
			}
		}, NonsenseModItems.SCRAP_BOOTS.get());
	}
}
