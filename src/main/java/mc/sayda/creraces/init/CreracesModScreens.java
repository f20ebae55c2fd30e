/*
 * On the client only, pairs each of the six menu types from CreracesModMenus with the screen
 * constructor used to show it.
 */
package mc.sayda.creraces.init;

import mc.sayda.creraces.client.gui.HarpyInfoGUIScreen;
import mc.sayda.creraces.client.gui.HarpySelectorGUIScreen;
import mc.sayda.creraces.client.gui.RaceStatsGUIScreen;
import mc.sayda.creraces.client.gui.SlimeInfoGUIScreen;
import mc.sayda.creraces.client.gui.Test2GUIScreen;
import mc.sayda.creraces.client.gui.TestGUIScreen;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CreracesModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork moves these registrations onto the main thread, because client setup
		// handlers of different mods can run in parallel and the screen map is shared. get() works
		// here because the registries are filled before client setup runs.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(CreracesModMenus.HARPY_INFO_GUI.get(), HarpyInfoGUIScreen::new);
			MenuScreens.m_96206_(CreracesModMenus.HARPY_SELECTOR_GUI.get(), HarpySelectorGUIScreen::new);
			MenuScreens.m_96206_(CreracesModMenus.SLIME_INFO_GUI.get(), SlimeInfoGUIScreen::new);
			MenuScreens.m_96206_(CreracesModMenus.TEST_GUI.get(), TestGUIScreen::new);
			MenuScreens.m_96206_(CreracesModMenus.TEST_2_GUI.get(), Test2GUIScreen::new);
			MenuScreens.m_96206_(CreracesModMenus.RACE_STATS_GUI.get(), RaceStatsGUIScreen::new);
		});
	}
}
