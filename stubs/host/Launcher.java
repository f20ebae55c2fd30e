// Stand-in for the game: loads the mod as Forge does, starts the server and the client with one
// player joined, ticks them, and plays the player's part from lines read on standard input.
package host;

import com.mojang.blaze3d.vertex.PoseStack;

import io.netty.buffer.Unpooled;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

public class Launcher {
	public static String modId;
	public static MinecraftServer server;
	private static ServerPlayer attacker;

	/** Loads the mod (once per process), then starts a new server and client with no player. */
	public static void boot() throws Exception {
		if (modId == null)
			loadMod();
		server = new MinecraftServer();
		new Minecraft();
		attacker = null;
	}

	private static void loadMod() throws Exception {
		URL toml = Launcher.class.getResource("/META-INF/mods.toml");
		Matcher id = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(toml.openStream().readAllBytes()));
		id.find();
		Path root = Paths.get(toml.toURI()).getParent().getParent();
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
				String name = root.relativize(file).toString().replace('/', '.');
				classes.add(Class.forName(name.substring(0, name.length() - 6), false, Launcher.class.getClassLoader()));
			}
		}
		Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(id.group(1))).findFirst().orElseThrow();
		modClass.getConstructor().newInstance();
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (Class<?> c : classes) {
			Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null)
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(Class.forName(c.getName(), true, c.getClassLoader()));
		}
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new RegistryEvent.Register());
		modBus.post(new FMLCommonSetupEvent());
		// Client setup is posted in this same process right after common setup; the game posts
		// FMLClientSetupEvent only on a physical client, never on a dedicated server.
		modBus.post(new FMLClientSetupEvent());
		modId = id.group(1);
	}

	/** A player joins the overworld at 0, 64, 0; with a client, it is the client's player. */
	public static ServerPlayer join(String name, boolean withClient) {
		ServerPlayer player = new ServerPlayer(server, server.m_129880_(Level.f_46428_), name);
		// Every player starts at 0, 64, 0, whatever the level holds; the game places a new player
		// at the world spawn.
		player.m_6021_(0, 64, 0);
		server.players.add(player);
		if (withClient) {
			Minecraft minecraft = Minecraft.m_91087_();
			minecraft.f_91073_ = new Level(Level.f_46428_, true, server.gameRules);
			minecraft.f_91074_ = player.client = new LocalPlayer(minecraft.f_91073_, name, player);
			player.client.m_6021_(0, 64, 0);
		}
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	/** One tick: the server tick around each server level, then the client level. */
	public static void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		for (ServerLevel level : List.copyOf(server.levels.values()))
			tick(level);
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		// The client level is ticked right after the server, on the same thread; in the game the
		// integrated server runs on a thread of its own.
		if (Minecraft.m_91087_().f_91073_ != null)
			tick(Minecraft.m_91087_().f_91073_);
	}

	private static void tick(Level level) {
		for (TickEvent.Phase phase : TickEvent.Phase.values()) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(phase, level));
			// Player tick events are posted from the level loop, for every Player in the level,
			// client players included, after the level's tick event of the same phase. The game
			// posts them from each player's own tick instead.
			for (Entity entity : List.copyOf(level.entities))
				if (entity instanceof Player player)
					MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(phase, player));
		}
	}

	/** Opens a menu of the mod for the player where it stands, as the game does. */
	public static void open(ServerPlayer player, String name) {
		MenuType<?> type = ForgeRegistries.CONTAINERS.getValue(new ResourceLocation(modId, name));
		if (type == null) {
			System.out.println("No menu " + name);
			return;
		}
		BlockPos pos = new BlockPos(player.m_20185_(), player.m_20186_(), player.m_20189_());
		NetworkHooks.openGui(player, new MenuProvider() {
			public Component m_5446_() {
				return new TextComponent(name);
			}

			public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player opener) {
				return type.create(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
			}
		}, pos);
	}

	/** Draws the open screen and returns what the frame holds. */
	public static List<String> draw() {
		Minecraft minecraft = Minecraft.m_91087_();
		minecraft.frame.clear();
		if (minecraft.f_91080_ != null)
			minecraft.f_91080_.m_6305_(new PoseStack(), 0, 0, 0);
		return minecraft.frame;
	}

	/** Clicks the middle of the n-th button (from 1) with that label; false when there is none. */
	public static boolean click(String label, int n) {
		Screen screen = Minecraft.m_91087_().f_91080_;
		for (Button button : screen == null ? List.<Button>of() : List.copyOf(screen.renderables))
			if (button.m_6035_().getString().equals(label) && --n == 0)
				return screen.m_6375_(button.f_93620_ + 1, button.f_93621_ + 1, 0);
		return false;
	}

	public static void main(String[] args) throws Exception {
		boot();
		ServerPlayer player = join("Dev", true);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split("\\s+");
			Minecraft minecraft = Minecraft.m_91087_();
			switch (words[0]) {
				case "tick" -> {
					int n = words.length > 1 ? Integer.parseInt(words[1]) : 1;
					for (int i = 0; i < n; i++)
						tick();
					System.out.println("Ticked " + n);
				}
				case "open" -> open(player, words[1]);
				case "draw" -> {
					System.out.println(minecraft.f_91080_ == null ? "No screen is open" : "Screen " + minecraft.f_91080_.getClass().getSimpleName() + ":");
					draw().forEach(System.out::println);
				}
				case "click" -> {
					boolean numbered = words.length > 2 && words[words.length - 1].matches("\\d+");
					String label = line.trim().substring(6, numbered ? line.trim().lastIndexOf(' ') : line.trim().length());
					if (!click(label, numbered ? Integer.parseInt(words[words.length - 1]) : 1))
						System.out.println("No button \"" + label + "\" here");
				}
				case "key" -> {
					if (minecraft.f_91080_ != null)
						minecraft.f_91080_.m_7933_(Integer.parseInt(words[1]), 0, 0);
				}
				case "use", "setblock" -> {
					BlockPos pos = new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
					if (words[0].equals("setblock")) {
						Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(words[4]));
						if (block == null)
							System.out.println("No block " + words[4]);
						else
							player.f_19853_.m_7731_(pos, block.m_49966_(), 3);
					} else {
						BlockState state = player.f_19853_.m_8055_(pos);
						System.out.println("Used " + (state.m_60734_().getRegistryName() == null ? "a vanilla block" : state.m_60734_().getRegistryName()) + ": "
								+ state.m_60734_().m_6227_(state, player.f_19853_, pos, player, InteractionHand.MAIN_HAND, null));
					}
				}
				case "hit" -> {
					if (attacker == null || attacker.f_19853_ != player.f_19853_)
						attacker = new ServerPlayer(server, (ServerLevel) player.f_19853_, "Attacker");
					attacker.m_5706_(player);
					System.out.println("Attacker hits Dev: health " + player.m_21223_());
				}
				case "op" -> player.permissionLevel = Integer.parseInt(words[1]);
				case "status" -> {
					System.out.println("Position " + player.m_20185_() + ", " + player.m_20186_() + ", " + player.m_20189_() + " in " + player.f_19853_.m_46472_());
					System.out.println("Health " + player.m_21223_() + " of " + player.m_21233_() + ", attack damage " + player.m_21051_(Attributes.f_22281_).m_22135_());
					System.out.println("Effects " + player.m_21220_());
					System.out.println("Open menu " + (player.f_36096_ == null ? "none" : player.f_36096_.m_6772_().getRegistryName()));
					System.out.println("Saved " + player.m_20240_(new net.minecraft.nbt.CompoundTag()));
				}
				case "quit" -> {
					return;
				}
				default -> System.out.println("Commands: tick [N], open <menu>, draw, click <label> [n], key <code>, use <x> <y> <z>, setblock <x> <y> <z> <block>, hit, op <level>, status, quit");
			}
		}
	}
}
