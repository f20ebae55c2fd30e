// Stand-in for Minecraft 1.18.2: render state; only the bound texture is kept, for the frame record.
package com.mojang.blaze3d.systems;

import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
	public static ResourceLocation shaderTexture;

	public static void m_157429_(float red, float green, float blue, float alpha) {
	}

	public static void m_69478_() {
	}

	public static void m_69453_() {
	}

	public static void m_69461_() {
	}

	public static void m_157456_(int slot, ResourceLocation texture) {
		// Ignores the slot; the game keeps one texture per slot.
		shaderTexture = texture;
	}
}
