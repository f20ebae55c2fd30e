// Stand-in for Minecraft 1.18.2: the registry keys the mod names.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public abstract class Registry {
	public static final ResourceKey<Registry> f_122819_ = ResourceKey.m_135788_(new ResourceLocation("dimension"));
}
