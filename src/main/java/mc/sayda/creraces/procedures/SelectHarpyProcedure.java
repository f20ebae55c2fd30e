package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/**
 * Chooses the Harpy (race 4) and closes the page; RaceUpdateProcedure applies the race on the next
 * player tick.
 */
public class SelectHarpyProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.IsRace = 4;
			capability.syncPlayerVariables(entity);
		});
		// Runs after IsRace is synced as 4, so RaceUpdate is never raised here while the old race
		// is still set.
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.RaceUpdate = true;
			capability.syncPlayerVariables(entity);
		});
		if (entity instanceof Player _player)
			_player.m_6915_();
	}
}
