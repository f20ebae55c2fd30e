// Stand-in for Minecraft 1.18.2: the vanilla blocks the mod names.
package net.minecraft.world.level.block;

public class Blocks {
	public static final Block f_50016_ = new Block(null);
	public static final Block f_50069_ = new Block(null);
	public static final Block f_50652_ = new Block(null);
	public static final Block f_50626_ = new Block(null);
	public static final Block f_50627_ = new Block(null);
	public static final Block f_50225_ = new Block(null);
}
