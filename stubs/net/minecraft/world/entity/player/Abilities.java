// Stand-in for Minecraft 1.18.2: a player's abilities; none are modelled.
package net.minecraft.world.entity.player;

public class Abilities {
}
