/*
 * Applies a mob effect to the entity and then, if its player variables have IsRace 9 and a stored
 * point dx, dy, dz with no zero coordinate, passes that point to m_6021_ with y lowered by one and
 * z floored then lowered by one. For a ServerPlayer the point also goes to its connection's
 * m_9774_. The two branches differ only in the stored Dimension text. When it is not the overworld
 * key text, a server-side ServerPlayer is first moved into the level keyed by Level.f_46428_ and
 * its state is resent. Each capability read looks the capability up again and falls back to a
 * fresh PlayerVariables when none is attached.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class DryadAppleEffectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// This runs for every living entity before any race check, so an entity without IsRace 9
		// gets the 80-tick, amplifier-1 effect and nothing else.
		if (entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 80, 1));
		// All five tests must hold. A stored point with any coordinate exactly 0, such as dx = 0,
		// fails both branches, so only the effect is applied. Dimension is matched by exact text,
		// so any other text sends a qualifying entity to the else branch.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 9
				&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).Dimension
						.equals("ResourceKey[minecraft:dimension / minecraft:overworld]")
				&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dx != 0
				&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dy != 0
				&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dz != 0) {
			// The target is dx, dy - 1, floor(dz) - 1. For a stored point of 10.5, 64, -3.2 that
			// gives 10.5, 63, floor(-3.2) - 1 = -5. Only z is floored; x keeps its fraction.
			entity.m_6021_((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dx,
					(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dy - 1.0D,
					Math.floor((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dz)
							- 1.0D);
			// The same three coordinates are passed again, and the values of m_146908_ and
			// m_146909_ go through unchanged.
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dx,
						(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dy - 1.0D,
						Math.floor((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dz)
								- 1.0D,
						entity.m_146908_(), entity.m_146909_());
		} else if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 9
				&& !(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).Dimension
						.equals("ResourceKey[minecraft:dimension / minecraft:overworld]")
				&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dx != 0
				&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dy != 0
				&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dz != 0) {
			// Move the player to the overworld before teleporting to the stored position
			if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
				{
					// This block runs only for a ServerPlayer whose level's m_5776_ returns false;
					// any other entity skips straight to the coordinate calls.
					ResourceKey<Level> destinationType = Level.f_46428_;
					// This return leaves execute altogether, so when the player's level key
					// already equals destinationType the coordinate calls after this block do not
					// run.
					if (_player.f_19853_.m_46472_() == destinationType)
						return;
					// The lookup can give null, and then no packets are sent and the level is not
					// changed. The coordinate calls after the block still run.
					ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
					if (nextLevel != null) {
						// This packet is sent before the move, while the abilities, effect and
						// level-event packets follow m_8999_ in that order.
						_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
						// The player keeps its current coordinates and rotation values here, and
						// only the level changes; the stored point is applied after the block.
						_player.m_8999_(nextLevel, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(), _player.m_146908_(), _player.m_146909_());
						_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
						// One update packet is sent per effect instance in m_21220_(), which
						// includes the effect added at the start of execute.
						for (MobEffectInstance _effectinstance : _player.m_21220_())
							_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
						_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
			}
			// The target matches the first branch: dx, dy - 1, floor(dz) - 1. For an entity that
			// is not a ServerPlayer, this call and the next are the branch's only steps.
			entity.m_6021_((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dx,
					(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dy - 1.0D,
					Math.floor((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dz)
							- 1.0D);
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dx,
						(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dy - 1.0D,
						Math.floor((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dz)
								- 1.0D,
						entity.m_146908_(), entity.m_146909_());
		}
	}
}
