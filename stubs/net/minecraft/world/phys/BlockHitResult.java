// Stand-in for Minecraft 1.18.2: where a block was hit; the stand-in passes none.
package net.minecraft.world.phys;

public class BlockHitResult {
}
