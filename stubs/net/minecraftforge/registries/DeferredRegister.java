// Stand-in for Forge 1.18.2: collects a mod's entries and fills the registry when registration fires on the mod bus.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Fills its registry on every registration event it receives, whatever the registry; Forge handles
 * only its own registry's event.
 */
public class DeferredRegister<V extends ForgeRegistryEntry<?>> {
	private final IForgeRegistry<V> registry;
	private final String modid;
	private final Map<RegistryObject<? extends V>, Supplier<? extends V>> entries = new LinkedHashMap<>();

	private DeferredRegister(IForgeRegistry<V> registry, String modid) {
		this.registry = registry;
		this.modid = modid;
	}

	public static <V extends ForgeRegistryEntry<?>> DeferredRegister<V> create(IForgeRegistry<V> registry, String modid) {
		return new DeferredRegister<>(registry, modid);
	}

	public <I extends V> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
		RegistryObject<I> object = new RegistryObject<>(name);
		entries.put(object, supplier);
		return object;
	}

	public void register(IEventBus bus) {
		bus.register(this);
	}

	@SubscribeEvent
	@SuppressWarnings("unchecked")
	public void addEntries(RegistryEvent.Register event) {
		entries.forEach((object, supplier) -> {
			V value = supplier.get();
			value.setRegistryName(new ResourceLocation(modid, object.name));
			registry.register(value);
			((RegistryObject<V>) object).value = value;
		});
	}
}
