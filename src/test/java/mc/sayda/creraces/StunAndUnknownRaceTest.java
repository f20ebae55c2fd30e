/*
 * Tests the stun procedure on a plain living entity and the check that decides when the
 * unknown-race UI shows. The check compares race codes exactly and gives false for a null entity.
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import mc.sayda.creraces.procedures.StunnedEffectProcedure;
import mc.sayda.creraces.procedures.UIUnknownShowProcedure;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class StunAndUnknownRaceTest extends ModTestBase {
	@Test
	void aStunSlowsHiddenlyAndStopsHorizontalMotionOnly() {
		LivingEntity mob = new LivingEntity(player.f_19853_);
		mob.m_20256_(new Vec3(1, -0.5, 2));
		StunnedEffectProcedure.execute(mob);
		// Both effects last 10 ticks at amplifier 254 and are hidden; the motion keeps its -0.5
		// and loses only x and z.
		assertEquals("[minecraft:slowness 10 ticks, amplifier 254, hidden, minecraft:mining_fatigue 10 ticks, amplifier 254, hidden]", mob.m_21220_().toString());
		assertEquals("0.0, -0.5, 0.0", mob.m_20184_().toString());
	}

	@Test
	void theUnknownRaceIsShownForFiveSeventeenAndEighteenOnly() {
		// 5.1 does not count as 5, so codes are compared exactly, not rounded.
		for (double race : new double[] {0, 4, 5, 5.1, 17, 18, 19}) {
			vars(player).IsRace = race;
			assertEquals(race == 5 || race == 17 || race == 18, UIUnknownShowProcedure.execute(player), "race " + race);
		}
		assertFalse(UIUnknownShowProcedure.execute(null));
	}
}
