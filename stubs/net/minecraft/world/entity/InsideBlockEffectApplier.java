// Stand-in.
package net.minecraft.world.entity;

// Stand-in: collects the effects of the blocks an entity is inside; the mod applies none.
public interface InsideBlockEffectApplier {
	InsideBlockEffectApplier NOOP = new InsideBlockEffectApplier() {};
}
