// Stand-in for Minecraft 1.18.2: how a structure is turned.
package net.minecraft.world.level.block;

public enum Rotation {
	NONE
}
