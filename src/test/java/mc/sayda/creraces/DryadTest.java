/*
 * Tests the dryad race procedures against the booted mod. The apple procedure gives any living
 * entity regeneration. For a player with race code 9, it sends the player back to the position
 * saved in their variables, going by way of the overworld when the player starts in the rift. Hits
 * from another player build up warnings on the attacker's action bar and then a curse, and the
 * dryad pays Mana to summon a golem.
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Launcher;

import java.util.List;

import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.procedures.DryadAppleEffectProcedure;
import mc.sayda.creraces.procedures.DryadGolemsSpawnProcedure;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;

class DryadTest extends ModTestBase {
	/**
	 * Stores the return point in the player's synced variables and sets race code 9, since every
	 * return test needs both.
	 */
	void savePosition(double dx, double dy, double dz) {
		set(v -> {
			v.IsRace = 9;
			v.dx = dx;
			v.dy = dy;
			v.dz = dz;
		});
	}

	/**
	 * Joins the server player's three coordinates with ", " so the result can be compared with one
	 * string; doubles print with a decimal point, as in 64.0.
	 */
	String position() {
		return player.m_20185_() + ", " + player.m_20186_() + ", " + player.m_20189_();
	}

	@Test
	void theAppleGivesAnyLivingEntityRegeneration() {
		LivingEntity mob = new LivingEntity(player.f_19853_);
		DryadAppleEffectProcedure.execute(mob);
		// Takes the first active effect, so regeneration must be the only effect, or the first, on
		// a fresh entity.
		MobEffectInstance effect = mob.m_21220_().iterator().next();
		assertSame(MobEffects.f_19605_, effect.m_19544_());
		assertEquals(80, effect.m_19557_());
		assertEquals(1, effect.m_19564_());
	}

	@Test
	void aDryadInTheOverworldGoesBackToItsSavedPosition() {
		savePosition(100.5, 65, -20.3);
		DryadAppleEffectProcedure.execute(player);
		// Only x comes back exactly as saved; the expected 64.0 and -22.0 pin the place the
		// procedure picks from dx 100.5, dy 65, dz -20.3, and the client copy must move as well.
		assertEquals("100.5, 64.0, -22.0", position());
		assertEquals(100.5, client().m_20185_());
	}

	@Test
	void aDryadInTheRiftGoesToTheOverworldFirst() {
		player.m_8999_(level(RIFT), 0, 120, 0, 0, 0);
		savePosition(100.5, 65, -20.3);
		DryadAppleEffectProcedure.execute(player);
		// The server player and its client must both end up in the overworld level; the position
		// is then the same as in the overworld case.
		assertSame(Level.f_46428_, player.f_19853_.m_46472_());
		assertSame(Level.f_46428_, client().f_19853_.m_46472_());
		assertEquals("100.5, 64.0, -22.0", position());
	}

	@Test
	void aSavedPositionWithAZeroCoordinateIsNotReturnedTo() {
		// With dz at 0 the player stays at the join position 0, 64, 0, even though dx and dy are
		// set.
		savePosition(100.5, 65, 0);
		DryadAppleEffectProcedure.execute(player);
		assertEquals("0.0, 64.0, 0.0", position());
	}

	@Test
	void hitsOnADryadWarnThenCurseAndSummonAGolemWithItsMana() {
		set(v -> {
			v.IsRace = 9;
			v.Mana = 40;
		});
		ServerPlayer attacker = Launcher.join("Attacker", false);
		// The first three hits give rising warnings; the fourth gives the last message and also
		// curses the dryad.
		for (int i = 0; i < 4; i++)
			attacker.m_5706_(player);
		assertEquals(List.of("[action bar Attacker] The forest didn't like that...", "[action bar Attacker] The forest is growing angry...",
				"[action bar Attacker] This is your last chance to stop whatever you're doing...", "[action bar Attacker] You were warned..."), attacker.messages);
		MobEffectInstance curse = player.m_21220_().iterator().next();
		assertSame(CreracesModMobEffects.DRYAD_CURSE.get(), curse.m_19544_());
		assertEquals(1000000, curse.m_19557_());
		// The fourth hit resets PassiveStacks to 0 on both sides, so the count starts over.
		assertEquals(0, vars(player).PassiveStacks);
		assertEquals(0, vars(client()).PassiveStacks);
		// The golem is summoned as a command at the dryad's position, with permission 4 and the
		// dryad's name as Owner; Mana falls from 40 to 10, so one golem costs 30.
		assertEquals(List.of("/summon creraces:forest_golem_earth ~ ~ ~ {Owner:Dev} at 0.0, 64.0, 0.0 in ResourceKey[minecraft:dimension / minecraft:overworld] with permission 4"),
				Launcher.server.m_129892_().performed);
		assertEquals(10, vars(player).Mana);
		assertTrue(player.messages.isEmpty());
	}

	@Test
	void aDryadWithoutManaIsToldSoAndNoGolemComes() {
		set(v -> {
			v.IsRace = 9;
			// With PassiveStacks already at 3, a single hit is the fourth. Mana is left unset, so
			// the dryad is told it lacks Mana and no command runs.
			v.PassiveStacks = 3;
		});
		Launcher.join("Attacker", false).m_5706_(player);
		assertEquals(List.of("[action bar Dev] Not enough Mana!"), player.messages);
		assertTrue(Launcher.server.m_129892_().performed.isEmpty());
	}

	@Test
	void hitsOnOtherRacesOrByNonPlayersChangeNothing() {
		ServerPlayer attacker = Launcher.join("Attacker", false);
		set(v -> v.IsRace = 4);
		attacker.m_5706_(player);
		set(v -> v.IsRace = 9);
		// A race-4 player counts no hits. Calling the spawn procedure directly with a plain
		// LivingEntity next to the dryad leaves PassiveStacks at 0 as well.
		DryadGolemsSpawnProcedure.execute(player.f_19853_, 0, 64, 0, player, new LivingEntity(player.f_19853_));
		assertTrue(attacker.messages.isEmpty());
		assertEquals(0, vars(player).PassiveStacks);
	}
}
