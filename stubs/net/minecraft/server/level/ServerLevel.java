// Stand-in.
package net.minecraft.server.level;

import java.util.*;
import java.util.function.BooleanSupplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
	private final MinecraftServer server;

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
		super(dimension, false);
		this.server = server;
	}

	@Override public MinecraftServer getServer() { return server; }

	// One game tick: time advances, due block ticks run, random ticks fall on about 3 in 4096 blocks, entities tick
	// and feel the block they stand in (Entity.applyEffectsFromBlocks); entities that left the level drop out.
	public void tick(BooleanSupplier hasTimeLeft) {
		gameTime++;
		blockTicks.tick(gameTime, (pos, block) -> {
			BlockState state = getBlockState(pos);
			if (state.is(block))
				state.tick(this, pos, random);
		});
		for (BlockPos pos : new ArrayList<>(states.keySet())) {
			BlockState state = getBlockState(pos);
			if (state.isRandomlyTicking() && random.nextInt(4096) < 3)
				state.randomTick(this, pos, random);
		}
		for (Entity entity : new ArrayList<>(entities)) {
			if (entity.isRemoved() || entity.level() != this)
				continue;
			entity.tick();
			BlockPos pos = entity.blockPosition();
			if (!entity.isRemoved() && entity.level() == this)
				getBlockState(pos).entityInside(this, pos, entity, InsideBlockEffectApplier.NOOP);
		}
		entities.removeIf(e -> e.isRemoved() || e.level() != this);
	}

	public Iterable<Entity> getAllEntities() { return List.copyOf(entities); }

	// Particles go to clients; the stand-in has none watching.
	public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) { return 0; }
}
