/*
 * Applies a player's chosen race once. At the end of each player tick it checks the RaceUpdate
 * flag in the player's capability. When the flag is set, it picks a Make procedure by the numeric
 * IsRace value, runs it, then clears the flag and syncs the capability. The flag is cleared only
 * inside a matching branch, so the setup runs on the first tick after the flag is set and not
 * again until something sets it back to true. The public execute lets other code run the same
 * check without an event.
 */
package mc.sayda.creraces.procedures;

import javax.annotation.Nullable;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class RaceUpdateProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Player ticks fire in both a START and an END phase, so filtering to END runs the
		// dispatch once per tick rather than twice.
		if (event.phase == TickEvent.Phase.END) {
			// The player's f_19853_ is what every Make procedure below receives as its world
			// argument.
			execute(event, event.player.f_19853_, event.player);
		}
	}

	/**
	 * Entry point for callers outside the tick handler. It passes a null event, which the body
	 * never reads.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// When the entity has no such capability, orElse reads a fresh PlayerVariables instead.
		// Every ifPresent below then writes nothing, so nothing in this method clears the flag for
		// that entity.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).RaceUpdate) {
			// The branches are separate ifs, not else-ifs, and each re-reads IsRace from the
			// capability. So a Make procedure that changed IsRace to a value tested further down
			// would also trigger that later branch in the same call. If IsRace matches none of the
			// tested values, for example 0 or 21, RaceUpdate stays true and every check repeats on
			// each tick.
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace == -2) {
				// Clearing and syncing come after the setup call. Any capability fields the setup
				// changed are therefore sent to the client together with the cleared flag.
				MakeCR2Procedure.execute(world, entity);
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.RaceUpdate = false;
							capability.syncPlayerVariables(entity);
						});
			}
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace == -1) {
				MakeCR1Procedure.execute(world, entity);
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.RaceUpdate = false;
							capability.syncPlayerVariables(entity);
						});
			}
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 1) {
				MakeUndeadProcedure.execute(world, entity);
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.RaceUpdate = false;
							capability.syncPlayerVariables(entity);
						});
			}
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 2) {
				MakeDwarfProcedure.execute(world, entity);
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.RaceUpdate = false;
							capability.syncPlayerVariables(entity);
						});
			}
			// This check and the ones for 5, 9 and 10 compare Math.floor of IsRace. If IsRace held
			// a fraction such as 3.5, floor gives 3 and this branch runs, whereas the plain
			// comparisons (for example == 4) would not match 4.5.
			if (Math.floor((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace) == 3) {
				MakeDragonbornProcedure.execute(world, entity);
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.RaceUpdate = false;
							capability.syncPlayerVariables(entity);
						});
			}
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 4) {
				MakeHarpyProcedure.execute(world, entity);
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.RaceUpdate = false;
							capability.syncPlayerVariables(entity);
						});
			}
			if (Math.floor((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace) == 5) {
				MakeFairyProcedure.execute(world, entity);
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.RaceUpdate = false;
							capability.syncPlayerVariables(entity);
						});
			}
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 6) {
				MakeMermaidProcedure.execute(world, entity);
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.RaceUpdate = false;
							capability.syncPlayerVariables(entity);
						});
			}
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 7) {
				MakeElementalistProcedure.execute(world, entity);
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.RaceUpdate = false;
							capability.syncPlayerVariables(entity);
						});
			}
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 8) {
				// Golem is the only branch that runs a second procedure after its Make procedure.
				// That second procedure, GolemAttributesProcedure, takes only the entity.
				MakeGolemProcedure.execute(world, entity);
				GolemAttributesProcedure.execute(entity);
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.RaceUpdate = false;
							capability.syncPlayerVariables(entity);
						});
			}
			if (Math.floor((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace) == 9) {
				MakeDryadProcedure.execute(world, entity);
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.RaceUpdate = false;
							capability.syncPlayerVariables(entity);
						});
			}
			if (Math.floor((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace) == 10) {
				// Unlike the other Make procedures, MakeWerewolfProcedure is given only the
				// entity, not the world.
				MakeWerewolfProcedure.execute(entity);
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.RaceUpdate = false;
							capability.syncPlayerVariables(entity);
						});
			}
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 11) {
				MakeGiantProcedure.execute(world, entity);
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.RaceUpdate = false;
							capability.syncPlayerVariables(entity);
						});
			}
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 12) {
				MakeElfProcedure.execute(world, entity);
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.RaceUpdate = false;
							capability.syncPlayerVariables(entity);
						});
			}
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 13) {
				MakeVeloxProcedure.execute(world, entity);
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.RaceUpdate = false;
							capability.syncPlayerVariables(entity);
						});
			}
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 14) {
				MakePixieProcedure.execute(world, entity);
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.RaceUpdate = false;
							capability.syncPlayerVariables(entity);
						});
			}
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 15) {
				MakeTrollProcedure.execute(world, entity);
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.RaceUpdate = false;
							capability.syncPlayerVariables(entity);
						});
			}
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 16) {
				MakeOrcProcedure.execute(world, entity);
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.RaceUpdate = false;
							capability.syncPlayerVariables(entity);
						});
			}
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 17) {
				// Values 17 and 18, like 2, run MakeDwarfProcedure.
				MakeDwarfProcedure.execute(world, entity);
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.RaceUpdate = false;
							capability.syncPlayerVariables(entity);
						});
			}
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 18) {
				MakeDwarfProcedure.execute(world, entity);
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.RaceUpdate = false;
							capability.syncPlayerVariables(entity);
						});
			}
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 19) {
				// Size is set to 1 and synced before MakeSlimeProcedure runs. The slime setup
				// therefore starts from Size 1 whatever size the player had before.
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.Size = 1;
							capability.syncPlayerVariables(entity);
						});
				MakeSlimeProcedure.execute(world, entity);
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.RaceUpdate = false;
							capability.syncPlayerVariables(entity);
						});
			}
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 20) {
				// Last branch. A value of 20 is the highest IsRace this method acts on.
				MakeGoblinProcedure.execute(world, entity);
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.RaceUpdate = false;
							capability.syncPlayerVariables(entity);
						});
			}
		}
	}
}
