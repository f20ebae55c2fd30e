// Stand-in for Minecraft 1.18.2: drawing: a blit is recorded in the frame with its texture, place, size and whether the
// texture file is on the class path.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;

public abstract class GuiComponent {
	public static void m_93133_(PoseStack ms, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		ResourceLocation texture = RenderSystem.shaderTexture;
		boolean found = GuiComponent.class.getResource("/assets/" + texture.m_135827_() + "/" + texture.m_135815_()) != null;
		Minecraft.m_91087_().frame.add("blit " + texture + " at " + (int) (x + ms.x) + "," + (int) (y + ms.y) + " size " + width + "x" + height + (found ? " found" : " MISSING"));
	}
}
