/*
 * Tests the rift game driven by the start button and by StartRiftGameProcedure. In the overworld,
 * an operator using the button is sent into the rift along with nearby entities, and a new button
 * is built there 120 ticks later. In the rift, the button toggles the RiftGame map variable on
 * both sides, clears entities and places relics. Relics also return on the world tick while the
 * game runs.
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Launcher;

import java.util.List;

import mc.sayda.creraces.init.CreracesModBlocks;
import mc.sayda.creraces.network.CreracesModVariables;
import mc.sayda.creraces.procedures.StartRiftGameProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class RiftGameTest extends ModTestBase {
	/**
	 * Places a fresh start button and uses it as the player with the main hand and a null hit
	 * result.
	 */
	void useStartButton(ServerLevel level, int x, int y, int z) {
		put(level, x, y, z, CreracesModBlocks.START_BUTTON.get().m_49966_());
		CreracesModBlocks.START_BUTTON.get().m_6227_(level.m_8055_(new BlockPos(x, y, z)), level, new BlockPos(x, y, z), player, InteractionHand.MAIN_HAND, null);
	}

	@Test
	void dimensionHoldsTheTextOfThePlayersLevelOnBothSides() {
		// Dimension holds the text of the level key, and teleporting updates it on the server and
		// the client.
		assertEquals("ResourceKey[minecraft:dimension / minecraft:overworld]", vars(player).Dimension);
		player.m_8999_(level(RIFT), 0, 120, 0, 0, 0);
		assertEquals("ResourceKey[minecraft:dimension / creraces:the_rift]", vars(player).Dimension);
		assertEquals("ResourceKey[minecraft:dimension / creraces:the_rift]", vars(client()).Dimension);
	}

	@Test
	void anOperatorInTheOverworldSendsThoseNearIntoTheRiftAndTheButtonComesLater() {
		ServerLevel overworld = level(Level.f_46428_);
		// Permission level 4 is what the procedure needs;
		// withoutPermissionLevelFourOnlyTheRefusalIsShown shows that level 2 is refused.
		player.permissionLevel = 4;
		LivingEntity near = new LivingEntity(overworld);
		near.m_6021_(1, 65, 1);
		LivingEntity far = new LivingEntity(overworld);
		// near stands next to the button at 0, 64, 1, while far is four blocks off along x and
		// must be left where it was.
		far.m_6021_(4, 64, 0);
		useStartButton(overworld, 0, 64, 1);
		assertSame(RIFT, player.f_19853_.m_46472_());
		assertEquals(120, player.m_20186_());
		assertSame(RIFT, client().f_19853_.m_46472_());
		assertEquals(120, near.m_20186_());
		// near reaches the same 120 as the player but keeps its overworld level; only the player
		// and its client change level.
		assertSame(overworld, near.f_19853_);
		assertEquals(64, far.m_20186_());
		ServerLevel rift = level(RIFT);
		// After 119 ticks nothing is built yet. The 120th tick places the button at 0, 120, 0 in
		// the rift, sets the eight blocks around the spot below it to Blocks.f_50652_, and leaves
		// that spot as Blocks.f_50016_.
		ticks(119);
		assertSame(Blocks.f_50016_, block(rift, 0, 120, 0));
		Launcher.tick();
		assertSame(CreracesModBlocks.START_BUTTON.get(), block(rift, 0, 120, 0));
		for (int[] p : new int[][] {{1, 0}, {-1, 0}, {0, 1}, {0, -1}, {1, 1}, {-1, -1}, {1, -1}, {-1, 1}})
			assertSame(Blocks.f_50652_, block(rift, p[0], 119, p[1]));
		assertSame(Blocks.f_50016_, block(rift, 0, 119, 0));
		assertSame(Blocks.f_50016_, block(overworld, 0, 120, 0));
	}

	@Test
	void inTheRiftTheButtonSwitchesTheGameOnAndOff() {
		ServerLevel rift = level(RIFT);
		player.m_8999_(rift, 0, 120, 0, 0, 0);
		player.permissionLevel = 4;
		// A block placed where the game start clears things, so the test can see it replaced by
		// Blocks.f_50016_.
		put(rift, 70, 108, 23, Blocks.f_50069_.m_49966_());
		useStartButton(rift, 1, 120, 0);
		// Starting the game runs eight /kill commands for the mod's entity types in the rift at
		// permission 4, and puts health relics at four x values on the row y 107, z 27.
		assertEquals(8, Launcher.server.m_129892_().performed.stream().filter(c -> c.startsWith("/kill @e[type=creraces:") && c.contains("the_rift] with permission 4")).count());
		Block relic = CreracesModBlocks.HEALTH_RELIC.get();
		for (int x : new int[] {71, 87, 105, 120})
			assertSame(relic, block(rift, x, 107, 27));
		assertSame(Blocks.f_50016_, block(rift, 70, 108, 23));
		// The map variable is set on the server and also reaches the client level. A second use
		// turns it off on both sides, and each change sends one chat line.
		assertTrue(CreracesModVariables.MapVariables.get(rift).RiftGame);
		assertTrue(CreracesModVariables.MapVariables.get(client().f_19853_).RiftGame);
		useStartButton(rift, 1, 120, 0);
		assertFalse(CreracesModVariables.MapVariables.get(rift).RiftGame);
		assertFalse(CreracesModVariables.MapVariables.get(client().f_19853_).RiftGame);
		assertEquals(List.of("[chat Dev] RiftGame now §aActive§f!", "[chat Dev] RiftGame now §cDeactive§f!"), player.messages);
	}

	@Test
	void withoutPermissionLevelFourOnlyTheRefusalIsShown() {
		player.permissionLevel = 2;
		// Called directly at level 2: only the refusal is sent, and the player stays in the
		// overworld.
		StartRiftGameProcedure.execute(player.f_19853_, 0, 64, 0, player);
		assertEquals(List.of("[chat Dev] You don't have a high enough permission level to manage a RiftGame!"), player.messages);
		assertSame(Level.f_46428_, player.f_19853_.m_46472_());
	}

	@Test
	void relicsComeBackOnTheWorldTickOnlyWhileTheGameRuns() {
		ServerLevel rift = level(RIFT);
		ticks(3000);
		assertSame(Blocks.f_50016_, block(rift, 71, 107, 27));
		// Set on the server copy only, without a sync; the relic still returns, so the world tick
		// reads the server copy.
		CreracesModVariables.MapVariables.get(rift).RiftGame = true;
		// Ticks until the relic appears, capped at 20000 so a relic that never returns ends in the
		// assertion below instead of an endless loop.
		for (int i = 0; i < 20000 && block(rift, 71, 107, 27) == Blocks.f_50016_; i++)
			Launcher.tick();
		assertSame(CreracesModBlocks.HEALTH_RELIC.get(), block(rift, 71, 107, 27));
	}
}
