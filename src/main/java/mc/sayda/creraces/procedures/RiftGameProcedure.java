/*
 * During a running rift game, checks four fixed positions on every world tick and may place a
 * HEALTH_RELIC block at each one. The RiftGame map variable gates all of it: while it is false, no
 * block is read or written.
 */
package mc.sayda.creraces.procedures;

import javax.annotation.Nullable;

import mc.sayda.creraces.init.CreracesModBlocks;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class RiftGameProcedure {
	@SubscribeEvent
	public static void onWorldTick(TickEvent.WorldTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			// The event fires for each ticking level, and each call hands that level to
			// MapVariables.get and to every block read and write.
			execute(event, event.world);
		}
	}

	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	// While the rift game runs, each relic spot has a small per-tick chance to get a health relic back
	private static void execute(@Nullable Event event, LevelAccessor world) {
		if (CreracesModVariables.MapVariables.get(world).RiftGame) {
			// A spot qualifies when its block at y 107 is Blocks.f_50016_, f_50626_ or f_50627_,
			// or when the block beneath it at y 106 is f_50225_, whatever sits at 107. Math.random
			// is drawn only for a qualifying spot. At a chance of 0.001, a qualifying spot waits
			// about 1000 world ticks on average.
			if (((world.m_8055_(new BlockPos(71, 107, 27))).m_60734_() == Blocks.f_50016_ || (world.m_8055_(new BlockPos(71, 107, 27))).m_60734_() == Blocks.f_50626_
					|| (world.m_8055_(new BlockPos(71, 107, 27))).m_60734_() == Blocks.f_50627_
					|| (world.m_8055_(new BlockPos(71, 106, 27))).m_60734_() == Blocks.f_50225_)
					&& Math.random() < 0.001) {
				// The relic's m_49966_ state is written with flag 3, the same as at the other
				// three spots.
				world.m_7731_(new BlockPos(71, 107, 27), CreracesModBlocks.HEALTH_RELIC.get().m_49966_(), 3);
			}
			// The next three spots repeat the same test at x 87, 105 and 120, all at y 107 and z
			// 27, each with its own independent roll.
			if (((world.m_8055_(new BlockPos(87, 107, 27))).m_60734_() == Blocks.f_50016_ || (world.m_8055_(new BlockPos(87, 107, 27))).m_60734_() == Blocks.f_50626_
					|| (world.m_8055_(new BlockPos(87, 107, 27))).m_60734_() == Blocks.f_50627_
					|| (world.m_8055_(new BlockPos(87, 106, 27))).m_60734_() == Blocks.f_50225_)
					&& Math.random() < 0.001) {
				world.m_7731_(new BlockPos(87, 107, 27), CreracesModBlocks.HEALTH_RELIC.get().m_49966_(), 3);
			}
			if (((world.m_8055_(new BlockPos(105, 107, 27))).m_60734_() == Blocks.f_50016_ || (world.m_8055_(new BlockPos(105, 107, 27))).m_60734_() == Blocks.f_50626_
					|| (world.m_8055_(new BlockPos(105, 107, 27))).m_60734_() == Blocks.f_50627_
					|| (world.m_8055_(new BlockPos(105, 106, 27))).m_60734_() == Blocks.f_50225_)
					&& Math.random() < 0.001) {
				world.m_7731_(new BlockPos(105, 107, 27), CreracesModBlocks.HEALTH_RELIC.get().m_49966_(), 3);
			}
			if (((world.m_8055_(new BlockPos(120, 107, 27))).m_60734_() == Blocks.f_50016_ || (world.m_8055_(new BlockPos(120, 107, 27))).m_60734_() == Blocks.f_50626_
					|| (world.m_8055_(new BlockPos(120, 107, 27))).m_60734_() == Blocks.f_50627_
					|| (world.m_8055_(new BlockPos(120, 106, 27))).m_60734_() == Blocks.f_50225_)
					&& Math.random() < 0.001) {
				world.m_7731_(new BlockPos(120, 107, 27), CreracesModBlocks.HEALTH_RELIC.get().m_49966_(), 3);
			}
		}
	}
}
