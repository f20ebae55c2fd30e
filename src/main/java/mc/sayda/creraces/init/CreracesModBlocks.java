/*
 * Registers the mod's two blocks in the Forge block registry under creraces. START_BUTTON builds a
 * StartButtonBlock, and HEALTH_RELIC is a plain Block with only its copied properties. Neither
 * exists until CreracesMod's constructor puts REGISTRY on the mod bus.
 */
package mc.sayda.creraces.init;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.block.StartButtonBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CreracesModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, CreracesMod.MODID);
	public static final RegistryObject<Block> START_BUTTON = REGISTRY.register("start_button", () -> new StartButtonBlock());
	public static final RegistryObject<Block> HEALTH_RELIC = REGISTRY.register("health_relic", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_)));
}
