/*
 * Registers one mob effect, dryad_curse, in the Forge mob effect registry. It is HARMFUL and adds
 * no behaviour of its own.
 */
package mc.sayda.creraces.init;

import mc.sayda.creraces.CreracesMod;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CreracesModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, CreracesMod.MODID);
	/**
	 * The empty anonymous subclass is needed because MobEffect's constructor is protected.
	 */
	public static final RegistryObject<MobEffect> DRYAD_CURSE = REGISTRY.register("dryad_curse", () -> new MobEffect(MobEffectCategory.HARMFUL, -16751104) {
	});
}
