/*
 * Tests the mod's GUI pages by opening menus through the launcher, drawing the client screen and
 * clicking buttons by label. Each page's buttons run procedures that change the player variables
 * or open another page on the server and the client. The tests also cover the checks that decide
 * which buttons show for a race, the censor bar game rule, escape, and the encoding of a button
 * message.
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Launcher;

import io.netty.buffer.Unpooled;

import mc.sayda.creraces.client.gui.HarpyInfoGUIScreen;
import mc.sayda.creraces.client.gui.HarpySelectorGUIScreen;
import mc.sayda.creraces.client.gui.RaceStatsGUIScreen;
import mc.sayda.creraces.client.gui.Test2GUIScreen;
import mc.sayda.creraces.client.gui.TestGUIScreen;
import mc.sayda.creraces.init.CreracesModGameRules;
import mc.sayda.creraces.network.HarpyInfoGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect4Procedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowFarProcedure;
import mc.sayda.creraces.world.inventory.HarpyInfoGUIMenu;
import mc.sayda.creraces.world.inventory.HarpySelectorGUIMenu;
import mc.sayda.creraces.world.inventory.RaceStatsGUIMenu;
import mc.sayda.creraces.world.inventory.TestGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;

class ScreensTest extends ModTestBase {
	@Test
	void harpySelectorDrawsItsTexturesAndSelectMakesAPlayerWithoutARaceAHarpy() {
		Launcher.open(player, "harpy_selector_gui");
		assertInstanceOf(HarpySelectorGUIScreen.class, screen());
		// A player with no race sees six textures, the Select button and two arrow buttons sized
		// 35x20.
		assertEquals(6, count("blit"));
		assertTrue(Launcher.draw().stream().filter(line -> line.startsWith("blit")).allMatch(line -> line.endsWith(" found")));
		assertTrue(drawn("blit creraces:textures/screens/censor_bar.png"));
		assertTrue(drawn("button \"Select\""));
		assertEquals(2, count("button \"<<\"") + count("button \">>\""));
		assertEquals(2, Launcher.draw().stream().filter(line -> line.endsWith("size 35x20")).count());
		// Select closes the screen and the server menu at once. Race code 4 and its 16 health
		// appear after the next tick, which runs the race update.
		assertTrue(Launcher.click("Select", 1));
		assertNull(screen());
		assertNull(player.f_36096_);
		Launcher.tick();
		assertEquals(4, vars(player).IsRace);
		assertEquals(16, player.m_21233_());
		assertEquals(16, player.m_21223_());
	}

	@Test
	void aHarpySeesTheFarArrowsAndNoSelectAndTheHiddenSelectDoesNothing() {
		set(v -> v.IsRace = 4);
		Launcher.open(player, "harpy_selector_gui");
		assertFalse(drawn("button \"Select\""));
		// A harpy gets the 30x20 arrows instead of the 35x20 ones and no Select button. Clicking
		// Select then finds no button, so the page stays open and RaceUpdate stays false.
		assertEquals(2, Launcher.draw().stream().filter(line -> line.endsWith("size 30x20")).count());
		assertEquals(0, Launcher.draw().stream().filter(line -> line.endsWith("size 35x20")).count());
		Launcher.click("Select", 1);
		assertInstanceOf(HarpySelectorGUIScreen.class, screen());
		assertFalse(vars(player).RaceUpdate);
	}

	@Test
	void theCensorBarIsDrawnOnlyWhileItsGameRuleIsTrue() {
		// The rule is true unless changed, as the first test sees the bar; here it is turned off
		// before the page opens.
		Launcher.server.gameRules.m_46170_(CreracesModGameRules.CENSOR_BAR).m_46246_(false, Launcher.server);
		Launcher.open(player, "harpy_selector_gui");
		assertFalse(drawn("blit creraces:textures/screens/censor_bar.png"));
	}

	@Test
	void harpyPagesLeadToEachOtherAndIShowsRaceFourStats() {
		Launcher.open(player, "harpy_selector_gui");
		// > opens the info page on both sides, which draws three stone tablets; < Back returns to
		// the selector screen and menu.
		Launcher.click(">", 1);
		assertInstanceOf(HarpyInfoGUIScreen.class, screen());
		assertInstanceOf(HarpyInfoGUIMenu.class, player.f_36096_);
		assertEquals(3, count("blit creraces:textures/screens/stone_tablet.png"));
		Launcher.click("< Back", 1);
		assertInstanceOf(HarpySelectorGUIScreen.class, screen());
		assertInstanceOf(HarpySelectorGUIMenu.class, player.f_36096_);
		Launcher.open(player, "harpy_info_gui");
		// i on the harpy info page shows the stats for race 4, whose 16 hp matches RacesTest.
		Launcher.click("i", 1);
		assertInstanceOf(RaceStatsGUIScreen.class, screen());
		assertTrue(drawn("text \"16 hp\""));
	}

	@Test
	void slimeInfoBackClosesAndIShowsRaceNineteenStats() {
		Launcher.open(player, "slime_info_gui");
		assertTrue(drawn("text \"1 (+ 0.5%)\""));
		// On the slime page, < Back closes everything instead of going back to a selector, and i
		// shows the 10 - 30 hp stats.
		Launcher.click("< Back", 1);
		assertNull(screen());
		assertNull(player.f_36096_);
		Launcher.open(player, "slime_info_gui");
		Launcher.click("i", 1);
		assertInstanceOf(RaceStatsGUIMenu.class, player.f_36096_);
		assertTrue(drawn("text \"10 - 30 hp\""));
	}

	@Test
	void testGridOpensTest2AndTheStatsOfNoRaceAndUndead() {
		Launcher.open(player, "test_gui");
		// + leads to Test2, which draws ten textures, and < Back returns to the test grid.
		Launcher.click("+", 1);
		assertInstanceOf(Test2GUIScreen.class, screen());
		assertEquals(10, count("blit"));
		Launcher.click("< Back", 1);
		assertInstanceOf(TestGUIScreen.class, screen());
		assertInstanceOf(TestGUIMenu.class, player.f_36096_);
		// H sets InGUI to 0 and shows the default stats, whose first effect is " none". D leaves
		// the grid open, and U shows a stats page with Life Steal, an effect InGUI 10 also lists.
		Launcher.click("H", 1);
		assertEquals(0, vars(player).InGUI);
		assertTrue(drawn("text \" none\""));
		Launcher.open(player, "test_gui");
		Launcher.click("D", 1);
		assertInstanceOf(TestGUIScreen.class, screen());
		Launcher.click("U", 1);
		assertInstanceOf(RaceStatsGUIScreen.class, screen());
		assertTrue(drawn("text \"Life Steal\""));
	}

	@Test
	void escapeClosesThePageOnTheClientAndTheServer() {
		Launcher.open(player, "test_gui");
		assertTrue(Minecraft.m_91087_().f_91068_.sendRepeatsToGui);
		// 256 is the GLFW escape key code. Key repeats go to the page while it is open; escape
		// must close the client screen and the server menu and turn repeats off.
		assertTrue(screen().m_7933_(256, 0, 0));
		assertNull(screen());
		assertNull(player.f_36096_);
		assertFalse(Minecraft.m_91087_().f_91068_.sendRepeatsToGui);
	}

	@Test
	void selectorChecksFollowThePlayersRace() {
		Level world = player.f_19853_;
		for (double race : new double[] {0, 4, 9}) {
			vars(player).IsRace = race;
			// For races 0, 4 and 9: Select is allowed for every race but 4, the close arrows show
			// only for 0, and the far arrows show for any other race. A null entity makes all
			// three checks false.
			assertEquals(race != 4, AllowSelect4Procedure.execute(world, player));
			assertEquals(race == 0, ShowCloseProcedure.execute(player));
			assertEquals(race != 0, ShowFarProcedure.execute(player));
		}
		assertFalse(AllowSelect4Procedure.execute(world, null) || ShowCloseProcedure.execute(null) || ShowFarProcedure.execute(null));
	}

	@Test
	void aButtonMessageKeepsItsFieldsThroughEncoding() {
		FriendlyByteBuf first = new FriendlyByteBuf(Unpooled.buffer());
		// Encoding, decoding into a new message and encoding again must give back the four ints in
		// the order the constructor took them.
		HarpyInfoGUIButtonMessage.buffer(new HarpyInfoGUIButtonMessage(1, -7, 64, 300), first);
		FriendlyByteBuf second = new FriendlyByteBuf(Unpooled.buffer());
		HarpyInfoGUIButtonMessage.buffer(new HarpyInfoGUIButtonMessage(first), second);
		assertEquals("1 -7 64 300", second.readInt() + " " + second.readInt() + " " + second.readInt() + " " + second.readInt());
	}
}
