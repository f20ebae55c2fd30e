// Stand-in for Forge 1.18.2: names a capability type.
package net.minecraftforge.common.capabilities;

public abstract class CapabilityToken<T> {
}
