// Stand-in for Minecraft 1.18.2: the outcome of using something.
package net.minecraft.world;

public enum InteractionResult {
	/**
	 * Lacks Minecraft's CONSUME and FAIL.
	 */
	SUCCESS, PASS
}
