/*
 * Checks, after the mod loads under ModTestBase, that its blocks, mob effect, menu screens,
 * network messages, censor-bar game rule default and per-player variables are all in place.
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Set;

import mc.sayda.creraces.init.CreracesModBlocks;
import mc.sayda.creraces.init.CreracesModGameRules;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;
import mc.sayda.creraces.network.HarpyInfoGUIButtonMessage;
import mc.sayda.creraces.network.HarpySelectorGUIButtonMessage;
import mc.sayda.creraces.network.SlimeInfoGUIButtonMessage;
import mc.sayda.creraces.network.Test2GUIButtonMessage;
import mc.sayda.creraces.network.TestGUIButtonMessage;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class CreracesModTest extends ModTestBase {
	@Test
	void theModLoadsWithItsRegistriesMessagesScreensGameRuleAndVariables() {
		// assertSame demands the very object the mod's holder supplies, not merely an equal one,
		// for each registry lookup.
		assertSame(CreracesModBlocks.START_BUTTON.get(), ForgeRegistries.BLOCKS.getValue(new ResourceLocation("creraces:start_button")));
		assertSame(CreracesModBlocks.HEALTH_RELIC.get(), ForgeRegistries.BLOCKS.getValue(new ResourceLocation("creraces:health_relic")));
		assertSame(CreracesModMobEffects.DRYAD_CURSE.get(), ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("creraces:dryad_curse")));
		// Each of the six menu ids must resolve to a container type with a screen bound in
		// MenuScreens; the id doubles as the failure message.
		for (String menu : new String[] {"harpy_info_gui", "harpy_selector_gui", "slime_info_gui", "test_gui", "test_2_gui", "race_stats_gui"})
			assertTrue(MenuScreens.SCREENS.containsKey(ForgeRegistries.CONTAINERS.getValue(new ResourceLocation("creraces", menu))), menu);
		// The handler's message set must equal these seven classes exactly, so adding or removing
		// any message means changing this list.
		assertEquals(Set.of(HarpyInfoGUIButtonMessage.class, HarpySelectorGUIButtonMessage.class, SlimeInfoGUIButtonMessage.class, TestGUIButtonMessage.class,
				Test2GUIButtonMessage.class, CreracesModVariables.SavedDataSyncMessage.class, CreracesModVariables.PlayerVariablesSyncMessage.class),
				CreracesMod.PACKET_HANDLER.messages.keySet());
		// A fresh GameRules must answer true from m_46207_ for CENSOR_BAR, which pins that rule's
		// default.
		assertTrue(new GameRules().m_46207_(CreracesModGameRules.CENSOR_BAR));
		// vars must return a value both for player and for client().
		assertNotNull(vars(player));
		assertNotNull(vars(client()));
	}
}
