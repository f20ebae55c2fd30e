/*
 * Writes 1 as the base of attribute f_22281_ on a living entity, the one attribute
 * MakeGolemProcedure does not set; null and non-living entities are skipped.
 */
package mc.sayda.creraces.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class GolemAttributesProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livingEntity)
			_livingEntity.m_21051_(Attributes.f_22281_).m_22100_(1);
	}
}
