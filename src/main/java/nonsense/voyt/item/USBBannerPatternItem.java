/*
 * Makes an item that, when used in a loom, offers the banner patterns listed in a mod tag.
 */
package nonsense.voyt.item;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.entity.BannerPattern;

public class USBBannerPatternItem extends Item {
    /**
     * The item carries this tag key rather than a fixed list of patterns. The patterns it unlocks
     * are whatever the tag holds once loaded, and an empty tag offers none.
     */
    public static final TagKey<BannerPattern> PROVIDED_PATTERNS = TagKey.create(Registries.BANNER_PATTERN,
            ResourceLocation.fromNamespaceAndPath("nonsense", "pattern_item/usb_banner_pattern"));

    public USBBannerPatternItem(Item.Properties properties) {
        super(properties.component(DataComponents.PROVIDES_BANNER_PATTERNS, PROVIDED_PATTERNS));
    }
}
