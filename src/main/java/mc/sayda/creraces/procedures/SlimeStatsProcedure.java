/*
 * Sets the player's InGUI to 19 and syncs it, then opens the race stats page through
 * OpenRaceStatsGUIProcedure with the same world and coordinates.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SlimeStatsProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// With no capability present this step is skipped, yet the stats page below still opens
		// with whatever InGUI held before.
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.InGUI = 19;
			capability.syncPlayerVariables(entity);
		});
		OpenRaceStatsGUIProcedure.execute(world, x, y, z, entity);
	}
}
