// Stand-in.
package net.minecraft.world.item;

import java.util.Objects;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.context.UseOnContext;

public class SpawnEggItem extends Item {
	private final EntityType<?> defaultType;

	public SpawnEggItem(EntityType<? extends Mob> defaultType, Item.Properties properties) {
		super(properties);
		this.defaultType = Objects.requireNonNull(defaultType);
	}

	public EntityType<?> getType(ItemStack stack) { return defaultType; }

	// Spawns in the clicked block when it has no collision, else next to the clicked face.
	@Override
	public InteractionResult useOn(UseOnContext context) {
		if (!(context.getLevel() instanceof ServerLevel level)) return InteractionResult.SUCCESS;
		// Unlike the game, a clicked spawner is not given this mob; the egg always tries to spawn
		// one.
		BlockPos pos = context.getClickedPos();
		BlockPos spawnPos = level.getBlockState(pos).getCollisionShape(level, pos).isEmpty() ? pos : pos.relative(context.getClickedFace());
		if (getType(context.getItemInHand()).spawn(level, spawnPos, EntitySpawnReason.SPAWN_ITEM_USE) != null) context.getItemInHand().shrink(1);
		return InteractionResult.SUCCESS;
	}
}
