/*
 * Creates and holds the key for one boolean game rule, censorBar, in the PLAYER category, built
 * with the value true.
 */
package mc.sayda.creraces.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CreracesModGameRules {
	public static final GameRules.Key<GameRules.BooleanValue> CENSOR_BAR = GameRules.m_46189_("censorBar", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
}
