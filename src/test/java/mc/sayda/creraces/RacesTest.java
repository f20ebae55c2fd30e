/*
 * Tests how race codes become player attributes and stat texts. A set RaceUpdate flag is applied
 * on the player tick, or by calling the update procedure directly. The procedure sets the figures
 * for each code and clears the flag on both sides. The stats procedure fills the fifteen stat
 * strings from InGUI and opens the stats page, and the player variables must survive saving and
 * loading.
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Launcher;

import java.util.List;

import mc.sayda.creraces.client.gui.RaceStatsGUIScreen;
import mc.sayda.creraces.procedures.OpenRaceStatsGUIProcedure;
import mc.sayda.creraces.procedures.RaceUpdateProcedure;
import mc.sayda.creraces.world.inventory.RaceStatsGUIMenu;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.Attributes;
import org.junit.jupiter.api.Test;

class RacesTest extends ModTestBase {
	/**
	 * Stats of a player with no special race, in stats() order; the first effect is " none" and
	 * the other three are empty.
	 */
	static final List<String> DEFAULTS = List.of("20 hp", "1.0", "1.0", "1.0", "5 blocks", "1 dmg", "1.0", "0", "4.0", "1.0", "1.0", " none", "", "", "");

	@Test
	void theChosenRaceIsAppliedOnThePlayerTickAndTheFlagClearedOnBothSides() {
		set(v -> {
			v.IsRace = 4;
			v.RaceUpdate = true;
		});
		// Health starts at 20 and must equal the race's 16 once the tick has run; setting the flag
		// alone changes nothing.
		player.m_21153_(20);
		Launcher.tick();
		assertEquals(16, player.m_21233_());
		assertEquals(16, player.m_21223_());
		assertEquals(1, player.m_21051_(Attributes.f_22281_).m_22135_());
		assertFalse(vars(player).RaceUpdate);
		assertFalse(vars(client()).RaceUpdate);
	}

	@Test
	void everyRaceCodeGetsItsFigures() {
		// Each row is a race code, the expected m_21233_ value and the expected f_22281_ value.
		// Code 5.3 gives the same figures as 5, and code 0 keeps the 99s written before it and
		// leaves its RaceUpdate flag set.
		double[][] table = {{-2, 20, 1}, {-1, 20, 1}, {1, 20, 1}, {2, 20, 1}, {3, 20, 1}, {4, 16, 1}, {5, 6, 1}, {5.3, 6, 1}, {6, 20, 1}, {7, 20, 1}, {8, 20, 1}, {9, 16, 0},
				{10, 20, 1}, {11, 32, 4}, {12, 20, 1}, {13, 20, 1}, {14, 6, 1}, {15, 24, 2}, {16, 24, 1}, {17, 20, 1}, {18, 20, 1}, {19, 10, 1}, {20, 14, 1}, {0, 99, 99}};
		for (double[] row : table) {
			// Every row first writes 99 into both attributes and sets health to 1. This way a row
			// cannot inherit the previous race's figures, and a health equal to the maximum shows
			// the update refilled it.
			player.m_21051_(Attributes.f_22276_).m_22100_(99);
			player.m_21051_(Attributes.f_22281_).m_22100_(99);
			player.m_21153_(1);
			vars(player).IsRace = row[0];
			vars(player).Size = 2;
			vars(player).RaceUpdate = true;
			RaceUpdateProcedure.execute(player.f_19853_, player);
			String race = "race " + row[0];
			assertEquals(row[1], player.m_21233_(), race);
			assertEquals(row[0] == 0 ? 1 : row[1], player.m_21223_(), race);
			assertEquals(row[2], player.m_21051_(Attributes.f_22281_).m_22135_(), race);
			assertEquals(row[0] == 0, vars(player).RaceUpdate, race);
		}
	}

	@Test
	void raceStatsHoldEachRacesValuesOverTheDefaults() {
		// These are InGUI codes, not IsRace codes. 5.1 has figures of its own while 17.8 falls
		// back to DEFAULTS; because 17.8 runs after 5.1, the procedure must rewrite every stat
		// instead of keeping earlier values.
		double[] codes = {2, 5.1, 17.8, 10, 3};
		List<List<String>> expected = List.of(List.of("20 hp", "0.86", "0.86", "0.96", "5 blocks", "1 dmg", "1 (+ 1%) AD", "0", "4.0", "2.0", "1.0", " none", "", "", ""),
				List.of("6 hp", "0.2", "0.2", "0.5", "3 blocks", "1 dmg", "0.8", "0", "4.0", "1.0", "1.0", " none", "", "", ""), DEFAULTS,
				List.of("20 hp", "1.2 (at night)", "1.2 (at night)", "1.0", "5 blocks", "1 dmg", "1.0", "0", "4.0", "1.0", "1.0", "Night Vision", "Life Steal", "Speed", "(at night)"),
				List.of("20 hp", "1.0", "1.0", "1.0", "5 blocks", "1 dmg", "1.0", "0", "4.0", "1.0", "1.0", "Fire Resistance", "", "", ""));
		for (int i = 0; i < codes.length; i++) {
			vars(player).InGUI = codes[i];
			OpenRaceStatsGUIProcedure.execute(player.f_19853_, 0, 64, 0, player);
			assertEquals(expected.get(i), stats(vars(player)), "InGUI " + codes[i]);
		}
	}

	@Test
	void theStatsPageOpensForAServerPlayerAndShowsTheClientsValues() {
		vars(player).InGUI = 11;
		OpenRaceStatsGUIProcedure.execute(player.f_19853_, 0.5, 64, -0.5, player);
		assertInstanceOf(RaceStatsGUIMenu.class, player.f_36096_);
		// A z of -0.5 reaches the menu as -1, rounded down to a block coordinate.
		assertEquals(-1, ((RaceStatsGUIMenu) player.f_36096_).z);
		assertInstanceOf(RaceStatsGUIScreen.class, screen());
		assertEquals(stats(vars(player)), stats(vars(client())));
		// A drawn text line looks like text "..." at ...; skipping its first six characters and
		// cutting at the last quote before " at" leaves the drawn string.
		List<String> texts = Launcher.draw().stream().filter(line -> line.startsWith("text ")).map(line -> line.substring(6, line.lastIndexOf("\" at"))).toList();
		assertEquals(stats(vars(player)), texts);
		// 32 hp is the InGUI 11 figure, matching race 11's 32 in the table of
		// everyRaceCodeGetsItsFigures.
		assertTrue(texts.contains("32 hp"));
	}

	@Test
	void playerVariablesLoadBackFromTheirSavedData() {
		set(v -> {
			v.IsRace = 9;
			v.dz = -20.3;
			v.StatEffect4 = "(at night)";
			v.RaceUpdate = true;
		});
		assertEquals(-20.3, vars(client()).dz);
		CompoundTag saved = player.m_20240_(new CompoundTag());
		ServerPlayer other = Launcher.join("Other", false);
		other.m_20258_(saved);
		// Saving, loading into another player and saving again must give the same tag text, so
		// every saved field survives the round trip, the double and the string set above included.
		assertEquals(saved.toString(), other.m_20240_(new CompoundTag()).toString());
		assertEquals("(at night)", vars(other).StatEffect4);
	}
}
