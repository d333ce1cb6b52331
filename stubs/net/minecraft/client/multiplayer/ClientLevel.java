// Stand-in.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	// Stand-in constructor: the overworld as the client sees it.
	public ClientLevel() { super(Level.OVERWORLD, true); }

	// One client tick: time advances and the level's entities tick; removed ones drop out.
	public void tick(BooleanSupplier hasTimeLeft) {
		gameTime++;
		for (Entity entity : new ArrayList<>(entities)) if (!entity.isRemoved()) entity.tick();
		entities.removeIf(Entity::isRemoved);
	}
}
