// Stand-in for Forge 1.18.2: hands out capability types.
package net.minecraftforge.common.capabilities;

public class CapabilityManager {
	public static <T> Capability<T> get(CapabilityToken<T> type) {
		// This is a new object on each call; Forge shares one per type.
		return new Capability<>();
	}
}
