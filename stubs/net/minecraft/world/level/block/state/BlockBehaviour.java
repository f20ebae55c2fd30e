// Stand-in for Minecraft 1.18.2: block properties; none are modelled.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class BlockBehaviour extends ForgeRegistryEntry<Block> {
	public static class Properties {
		public static Properties m_60926_(BlockBehaviour block) {
			// Copies nothing from the block.
			return new Properties();
		}
	}
}
