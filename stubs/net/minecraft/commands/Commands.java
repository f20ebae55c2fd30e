// Stand-in for Minecraft 1.18.2: the command dispatcher. The stand-in parses and runs no command: it prints and keeps each
// command with where it ran and its permission.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;

public class Commands {
	public final List<String> performed = new ArrayList<>();

	public int m_82117_(CommandSourceStack source, String command) {
		String line = "/" + command + " at " + source.position + " in " + source.level.m_46472_() + " with permission " + source.permission;
		performed.add(line);
		System.out.println("[command] " + line);
		return 1;
	}
}
