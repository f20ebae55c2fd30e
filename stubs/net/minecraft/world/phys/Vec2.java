// Stand-in for Minecraft 1.18.2: a rotation pair; the mod only passes no rotation.
package net.minecraft.world.phys;

public class Vec2 {
	public static final Vec2 f_82462_ = new Vec2();
}
