/*
 * Gives a living entity 16 as the base of attribute f_22276_ and 0 for f_22281_, then passes its
 * own m_21233_ value to m_21153_; null and non-living entities are skipped.
 */
package mc.sayda.creraces.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;

public class MakeDryadProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livingEntity)
			_livingEntity.m_21051_(Attributes.f_22276_).m_22100_(16);
		if (entity instanceof LivingEntity _livingEntity)
			_livingEntity.m_21051_(Attributes.f_22281_).m_22100_(0);
		// Kept last, so the m_21233_ value it reads is taken after both attribute writes above.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21153_(_entity.m_21233_());
	}
}
