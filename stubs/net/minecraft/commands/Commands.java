// Stand-in.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;

// The mod only issues commands; the stand-in records each with its source, in order.
public class Commands {
	public static final int LEVEL_OWNERS = 4;

	public record Performed(CommandSourceStack source, String command) {}

	public final List<Performed> performed = new ArrayList<>();

	public void performPrefixedCommand(CommandSourceStack source, String command) {
		performed.add(new Performed(source, command.startsWith("/") ? command.substring(1) : command));
	}
}
