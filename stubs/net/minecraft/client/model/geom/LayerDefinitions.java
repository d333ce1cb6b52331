// Stand-in.
package net.minecraft.client.model.geom;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.builders.LayerDefinition;

// The layers RegisterLayerDefinitions collected (the stand-in has no vanilla layers).
public class LayerDefinitions {
	private static final Map<ModelLayerLocation, Supplier<LayerDefinition>> LAYERS = new LinkedHashMap<>();

	public static void register(ModelLayerLocation location, Supplier<LayerDefinition> supplier) {
		if (LAYERS.putIfAbsent(location, supplier) != null) throw new IllegalArgumentException("Duplicate layer registration for " + location);
	}

	public static Map<ModelLayerLocation, LayerDefinition> createRoots() {
		Map<ModelLayerLocation, LayerDefinition> roots = new LinkedHashMap<>();
		LAYERS.forEach((location, supplier) -> roots.put(location, supplier.get()));
		return roots;
	}
}
