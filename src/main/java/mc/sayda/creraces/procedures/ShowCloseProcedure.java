package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

/**
 * The close arrows flank Select while the player has no race yet.
 */
public class ShowCloseProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The exact complement of ShowFarProcedure for a non-null entity; a null entity hides
		// both.
		return (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 0;
	}
}
