// Stand-in for Forge 1.18.2: a capability type.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
