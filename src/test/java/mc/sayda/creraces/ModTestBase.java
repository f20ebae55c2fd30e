/*
 * Common setup for the mod tests. Before each test it boots the host and joins a player named Dev,
 * who is also the client's player; the host loads the mod only on the first boot and builds a
 * fresh server and client every time. The helpers read and write the player variables held in a
 * capability. They also reach levels and blocks, read the drawn frame, and run ticks.
 */
package mc.sayda.creraces;

import host.Launcher;

import java.util.List;
import java.util.function.Consumer;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import org.junit.jupiter.api.BeforeEach;

/** Boots the mod in the stand-in host as the launcher does, with one player joined on a client. */
abstract class ModTestBase {
	/**
	 * Key of the creraces:the_rift level that the rift tests teleport into and look up through
	 * level().
	 */
	static final ResourceKey<Level> RIFT = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("creraces:the_rift"));
	ServerPlayer player;

	@BeforeEach
	void start() throws Exception {
		// Because each test gets a fresh server and client, no level, block or variable change
		// carries over into the next test.
		Launcher.boot();
		player = Launcher.join("Dev", true);
	}

	static CreracesModVariables.PlayerVariables vars(Entity entity) {
		// Gives null when the entity has no such capability.
		return entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/** Changes the player's variables on the server and syncs them to the client. */
	void set(Consumer<CreracesModVariables.PlayerVariables> change) {
		change.accept(vars(player));
		// The sync makes the client's copy match. Tests that assign through vars(player) directly
		// change only the server copy.
		vars(player).syncPlayerVariables(player);
	}

	static LocalPlayer client() {
		return Minecraft.m_91087_().f_91074_;
	}

	static Screen screen() {
		return Minecraft.m_91087_().f_91080_;
	}

	static ServerLevel level(ResourceKey<Level> key) {
		return Launcher.server.m_129880_(key);
	}

	static Block block(Level level, int x, int y, int z) {
		return level.m_8055_(new BlockPos(x, y, z)).m_60734_();
	}

	static void put(Level level, int x, int y, int z, BlockState state) {
		// Flag 3 makes the change update neighbours and also reach clients, as with the game's
		// setBlock flags.
		level.m_7731_(new BlockPos(x, y, z), state, 3);
	}

	static boolean drawn(String start) {
		// Each call redraws the open screen, so drawn and count always see the current state.
		return Launcher.draw().stream().anyMatch(line -> line.startsWith(start));
	}

	static long count(String start) {
		return Launcher.draw().stream().filter(line -> line.startsWith(start)).count();
	}

	static void ticks(int n) {
		for (int i = 0; i < n; i++)
			Launcher.tick();
	}

	static List<String> stats(CreracesModVariables.PlayerVariables v) {
		// The order is the eleven stat labels, then the four stat effects; RacesTest compares
		// lists and drawn text in this order.
		return List.of(v.StatLabel1, v.StatLabel2, v.StatLabel3, v.StatLabel4, v.StatLabel5, v.StatLabel6, v.StatLabel7, v.StatLabel8, v.StatLabel9, v.StatLabel10, v.StatLabel11,
				v.StatEffect1, v.StatEffect2, v.StatEffect3, v.StatEffect4);
	}
}
