// Stand-in for Minecraft 1.18.2: the server: the overworld, each level in data/*/dimension/*.json on the class path, the
// players, the commands and the game rules.
package net.minecraft.server;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.commands.Commands;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;

public class MinecraftServer {
	public static MinecraftServer current;
	public final GameRules gameRules = new GameRules();
	public final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	public final List<ServerPlayer> players = new ArrayList<>();
	private final Commands commands = new Commands();

	public MinecraftServer() throws IOException, URISyntaxException {
		current = this;
		levels.put(Level.f_46428_, new ServerLevel(this, Level.f_46428_));
		for (URL root : Collections.list(MinecraftServer.class.getClassLoader().getResources("data"))) {
			Path data = Paths.get(root.toURI());
			try (Stream<Path> files = Files.walk(data)) {
				for (Path file : files.filter(f -> data.relativize(f).getNameCount() == 3 && f.getParent().getFileName().toString().equals("dimension") && f.toString().endsWith(".json")).toList()) {
					String name = file.getFileName().toString();
					ResourceKey<Level> key = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation(data.relativize(file).getName(0).toString(), name.substring(0, name.length() - 5)));
					levels.put(key, new ServerLevel(this, key));
				}
			}
		}
	}

	public ServerLevel m_129880_(ResourceKey<Level> key) {
		return levels.get(key);
	}

	public Commands m_129892_() {
		return commands;
	}
}
