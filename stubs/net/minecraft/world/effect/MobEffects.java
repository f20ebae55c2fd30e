// Stand-in for Minecraft 1.18.2: the vanilla effects the mod gives.
package net.minecraft.world.effect;

import net.minecraft.resources.ResourceLocation;

public class MobEffects {
	/**
	 * The colours are 0 here, unlike the vanilla effects' own colours.
	 */
	public static final MobEffect f_19597_ = new MobEffect(MobEffectCategory.HARMFUL, 0).setRegistryName(new ResourceLocation("slowness"));
	public static final MobEffect f_19613_ = new MobEffect(MobEffectCategory.HARMFUL, 0).setRegistryName(new ResourceLocation("mining_fatigue"));
	public static final MobEffect f_19605_ = new MobEffect(MobEffectCategory.BENEFICIAL, 0).setRegistryName(new ResourceLocation("regeneration"));
}
