// Stand-in.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.commands.Commands;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class MinecraftServer {
	private final Commands commands = new Commands();
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();

	public Commands getCommands() {
		return commands;
	}

	public ServerLevel overworld() {
		return getLevel(Level.OVERWORLD);
	}

	// A level exists for the overworld and for every dimension that ships as data.
	public ServerLevel getLevel(ResourceKey<Level> key) {
		ServerLevel level = levels.get(key);
		String data = "data/" + key.location().getNamespace() + "/dimension/" + key.location().getPath() + ".json";
		if (level == null && (key.equals(Level.OVERWORLD) || MinecraftServer.class.getClassLoader().getResource(data) != null)) {
			level = new ServerLevel(this, key);
			levels.put(key, level);
		}
		return level;
	}

	/**
	 * Lists only levels getLevel has made so far, where the game holds every dimension from
	 * startup.
	 */
	public Iterable<ServerLevel> getAllLevels() {
		return levels.values();
	}
}
