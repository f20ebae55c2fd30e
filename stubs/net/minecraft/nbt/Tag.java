// Stand-in for Minecraft 1.18.2: a saved value.
package net.minecraft.nbt;

public interface Tag {
}
