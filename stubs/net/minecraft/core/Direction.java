// Stand-in for Minecraft 1.18.2: the side a capability is asked from; the mod always passes null.
package net.minecraft.core;

/**
 * Has none of Minecraft's six sides.
 */
public enum Direction {
}
