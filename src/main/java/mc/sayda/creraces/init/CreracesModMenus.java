/*
 * Registers six menu types in the Forge container registry under creraces, each keyed by the name
 * passed to register. IForgeMenuType.create wraps each constructor reference, so every menu class
 * needs a constructor that takes a window id, the player inventory and the extra data buffer sent
 * when the menu opens. CreracesModScreens pairs each of these RegistryObjects with its screen on
 * the client, so a menu added here needs a line there too.
 */
package mc.sayda.creraces.init;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.world.inventory.HarpyInfoGUIMenu;
import mc.sayda.creraces.world.inventory.HarpySelectorGUIMenu;
import mc.sayda.creraces.world.inventory.RaceStatsGUIMenu;
import mc.sayda.creraces.world.inventory.SlimeInfoGUIMenu;
import mc.sayda.creraces.world.inventory.Test2GUIMenu;
import mc.sayda.creraces.world.inventory.TestGUIMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CreracesModMenus {
	/**
	 * The entries come into being only once CreracesMod's constructor registers this on the mod
	 * event bus; get() on an entry before then fails.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.CONTAINERS, CreracesMod.MODID);
	public static final RegistryObject<MenuType<HarpyInfoGUIMenu>> HARPY_INFO_GUI = REGISTRY.register("harpy_info_gui", () -> IForgeMenuType.create(HarpyInfoGUIMenu::new));
	public static final RegistryObject<MenuType<HarpySelectorGUIMenu>> HARPY_SELECTOR_GUI = REGISTRY.register("harpy_selector_gui",
			() -> IForgeMenuType.create(HarpySelectorGUIMenu::new));
	public static final RegistryObject<MenuType<SlimeInfoGUIMenu>> SLIME_INFO_GUI = REGISTRY.register("slime_info_gui", () -> IForgeMenuType.create(SlimeInfoGUIMenu::new));
	public static final RegistryObject<MenuType<TestGUIMenu>> TEST_GUI = REGISTRY.register("test_gui", () -> IForgeMenuType.create(TestGUIMenu::new));
	public static final RegistryObject<MenuType<Test2GUIMenu>> TEST_2_GUI = REGISTRY.register("test_2_gui", () -> IForgeMenuType.create(Test2GUIMenu::new));
	public static final RegistryObject<MenuType<RaceStatsGUIMenu>> RACE_STATS_GUI = REGISTRY.register("race_stats_gui", () -> IForgeMenuType.create(RaceStatsGUIMenu::new));
}
