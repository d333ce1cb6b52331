// Stand-in.
package net.minecraft.commands;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
	private final CommandSource source;
	private final Vec3 worldPosition;
	private final Vec2 rotation;
	private final ServerLevel level;
	private final int permissionLevel;
	private final String textName;
	private final Component displayName;
	private final MinecraftServer server;
	@Nullable private final Entity entity;
	private boolean silent;

	public CommandSourceStack(CommandSource source, Vec3 worldPosition, Vec2 rotation, ServerLevel level, int permissionLevel, String textName, Component displayName, MinecraftServer server, @Nullable Entity entity) {
		this.source = source; this.worldPosition = worldPosition; this.rotation = rotation; this.level = level;
		this.permissionLevel = permissionLevel; this.textName = textName; this.displayName = displayName; this.server = server; this.entity = entity;
	}

	public CommandSourceStack withSuppressedOutput() {
		if (silent) return this;
		CommandSourceStack copy = new CommandSourceStack(source, worldPosition, rotation, level, permissionLevel, textName, displayName, server, entity);
		copy.silent = true;
		return copy;
	}

	public Vec3 getPosition() { return worldPosition; }
	public ServerLevel getLevel() { return level; }
	@Nullable public Entity getEntity() { return entity; }
	public boolean isSilent() { return silent; }
}
