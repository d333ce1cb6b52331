// Stand-in.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
	public static final EntityType<ItemEntity> ITEM = Builder.<ItemEntity>of(ItemEntity::new, MobCategory.MISC).sized(0.25F, 0.25F).build(vanillaKey("item"));
	public static final EntityType<Player> PLAYER = Builder.<Player>createNothing(MobCategory.MISC).sized(0.6F, 1.8F).build(vanillaKey("player"));
	private final EntityFactory<T> factory;
	private final MobCategory category;
	private final String descriptionId;
	private final float width, height;

	private EntityType(EntityFactory<T> factory, MobCategory category, ResourceKey<EntityType<?>> key, float width, float height) {
		this.factory = factory;
		this.category = category;
		this.descriptionId = "entity." + key.location().getNamespace() + "." + key.location().getPath();
		this.width = width;
		this.height = height;
	}

	private static ResourceKey<EntityType<?>> vanillaKey(String name) {
		return ResourceKey.create(Registries.ENTITY_TYPE, ResourceLocation.withDefaultNamespace(name));
	}

	@Nullable
	public T create(Level level, EntitySpawnReason reason) { return factory.create(this, level); }

	// Creates the entity at the block's bottom centre and adds it to the level.
	@Nullable
	public T spawn(ServerLevel level, BlockPos pos, EntitySpawnReason reason) {
		T entity = create(level, reason);
		if (entity == null) return null;
		// Minecraft also gives the entity a random yaw and, for mobs, runs their spawn setup
		// before adding it; this stub only positions it.
		entity.setPos(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5);
		level.addFreshEntity(entity);
		return entity;
	}
	public String getDescriptionId() { return descriptionId; }
	public Component getDescription() { return Component.translatable(descriptionId); }
	public float getWidth() { return width; }

	@FunctionalInterface
	public interface EntityFactory<T extends Entity> {
		@Nullable T create(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private final MobCategory category;
		private float width = 0.6F, height = 1.8F;

		private Builder(EntityFactory<T> factory, MobCategory category) {
			this.factory = factory;
			this.category = category;
		}

		public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory, category); }
		public static <T extends Entity> Builder<T> createNothing(MobCategory category) { return new Builder<>((type, level) -> null, category); }
		public Builder<T> sized(float width, float height) { this.width = width; this.height = height; return this; }
		public EntityType<T> build(ResourceKey<EntityType<?>> key) { return new EntityType<>(factory, category, key, width, height); }
	}
}
