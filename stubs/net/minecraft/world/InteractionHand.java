// Stand-in for Minecraft 1.18.2: the hand a player uses.
package net.minecraft.world;

public enum InteractionHand {
	/**
	 * No OFF_HAND here.
	 */
	MAIN_HAND
}
