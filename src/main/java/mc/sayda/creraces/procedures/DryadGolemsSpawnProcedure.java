/*
 * Counts attacks by players on an entity whose player variables have IsRace 9. Each attack raises
 * PassiveStacks one step from 0 to 3 and shows the attacker a message. The attack made at stack 3
 * applies DRYAD_CURSE to the attacked entity and resets the counter to 0. If Mana is positive, it
 * also runs a summon command at the attacked entity's position and spends three quarters of that
 * Mana. The event handler gathers the position and attacker and hands them to the private execute,
 * which the public overload also reaches with a null event.
 */
package mc.sayda.creraces.procedures;

import javax.annotation.Nullable;

import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DryadGolemsSpawnProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			// The attacker comes from m_7639_ on the damage source, and when that is null execute
			// returns with no effect. The coordinates passed are the attacked entity's, not the
			// attacker's.
			execute(event, event.getEntity().f_19853_, event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	/**
	 * Each branch tests PassiveStacks once and writes the next value, so one attack moves the
	 * counter exactly one step. A value outside 0 to 3 matches no branch, and nothing happens.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// A ServerPlayer is a Player, so any player attacker passes this test, while attacks from
		// non-player sources leave the counter unchanged.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 9
				&& (sourceentity instanceof Player || sourceentity instanceof ServerPlayer)) {
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).PassiveStacks == 0) {
				// The warning goes to the attacker only when m_5776_ on the attacker's level
				// returns false; the counter update below runs either way.
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("The forest didn't like that..."), true);
				// Writes happen only inside ifPresent, so an entity without the capability keeps
				// reading the fallback PassiveStacks and never advances. Each write is followed by
				// syncPlayerVariables.
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PassiveStacks = 1;
					capability.syncPlayerVariables(entity);
				});
			} else if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).PassiveStacks == 1) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("The forest is growing angry..."), true);
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PassiveStacks = 2;
					capability.syncPlayerVariables(entity);
				});
			} else if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).PassiveStacks == 2) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("This is your last chance to stop whatever you're doing..."), true);
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PassiveStacks = 3;
					capability.syncPlayerVariables(entity);
				});
			} else if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).PassiveStacks == 3) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("You were warned..."), true);
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(CreracesModMobEffects.DRYAD_CURSE.get(), 1000000, 0, true, true));
				// The counter is reset before the Mana check, so the cycle restarts whether or not
				// the summon happens.
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PassiveStacks = 0;
					capability.syncPlayerVariables(entity);
				});
				// Both sides of the comparison read the same Mana field, so this holds while Mana is
				// above zero.
				if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).Mana > (entity
						.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).Mana * 0.75) {
					// The command runs from a source at x, y, z with permission level 4 and puts
					// the attacked entity's display string as Owner. Outside a ServerLevel no
					// summon runs, but Mana is still reduced.
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null)
								.m_81324_(), "summon creraces:forest_golem_earth ~ ~ ~ {Owner:" + entity.m_5446_().getString() + "}");
					{
						// This leaves a quarter of the Mana: 40 becomes 40 - 30 = 10. Mana of 0
						// fails the check above, because 0 > 0 is false, and leads to the message
						// instead.
						double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).Mana
								- (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).Mana * 0.75;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Mana = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					// The Mana message goes to the attacked entity when it is a Player, not to the
					// attacker.
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("Not enough Mana!"), true);
				}
			}
		}
	}
}
