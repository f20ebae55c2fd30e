/*
 * Stuns an entity briefly: a living entity gets two effects for 10 ticks at amplifier 254, both
 * with the boolean flags off, and any entity loses its horizontal velocity.
 */
package mc.sayda.creraces.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class StunnedEffectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 254, false, false));
		if (entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 10, 254, false, false));
		// Vertical velocity is kept, so the entity can still fall. Because the effects last only
		// 10 ticks, the stun lasts only while this keeps being called.
		entity.m_20256_(new Vec3(0, entity.m_20184_().m_7098_(), 0));
	}
}
