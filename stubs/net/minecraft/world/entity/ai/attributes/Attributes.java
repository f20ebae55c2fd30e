// Stand-in for Minecraft 1.18.2: the attributes the mod sets, with a player's defaults.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
	public static final Attribute f_22276_ = new Attribute(20);
	public static final Attribute f_22281_ = new Attribute(1);
}
