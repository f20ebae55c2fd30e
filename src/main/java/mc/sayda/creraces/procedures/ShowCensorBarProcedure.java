/*
 * Reports the CENSOR_BAR game rule for the given world, read through m_6106_ and m_5470_ on each
 * call.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModGameRules;

import net.minecraft.world.level.LevelAccessor;

public class ShowCensorBarProcedure {
	public static boolean execute(LevelAccessor world) {
		return world.m_6106_().m_5470_().m_46207_(CreracesModGameRules.CENSOR_BAR);
	}
}
