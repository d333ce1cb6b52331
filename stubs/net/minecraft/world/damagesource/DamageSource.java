// Stand-in.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;

// Stand-in constructor: a message id and the entity that caused the damage.
public class DamageSource {
	private final String msgId;
	@Nullable private final Entity causingEntity;

	public DamageSource(String msgId, @Nullable Entity causingEntity) {
		this.msgId = msgId;
		this.causingEntity = causingEntity;
	}

	@Nullable public Entity getEntity() { return causingEntity; }
}
