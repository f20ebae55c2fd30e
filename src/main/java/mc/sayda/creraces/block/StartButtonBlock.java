/*
 * A block that, when used, runs StartRiftGameProcedure with the block's position as three ints and
 * the player who used it.
 */
package mc.sayda.creraces.block;

import mc.sayda.creraces.procedures.StartRiftGameProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class StartButtonBlock extends Block {
	public StartButtonBlock() {
		// Properties are copied from an existing block in Blocks, the same one HEALTH_RELIC uses.
		super(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_));
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		// No side check happens here, so any filtering by side is left to the procedure, which
		// gets every call that reaches this method.
		StartRiftGameProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), entity);
		// SUCCESS is returned whatever super returned; super's result is dropped.
		return InteractionResult.SUCCESS;
	}
}
