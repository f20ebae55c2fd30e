// Stand-in for Minecraft 1.18.2: text drawing: each text is recorded in the frame with its place after the pose's
// translation and its colour.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;

public class Font {
	public int m_92883_(PoseStack ms, String text, float x, float y, int color) {
		Minecraft.m_91087_().frame.add("text \"" + text + "\" at " + (int) (x + ms.x) + "," + (int) (y + ms.y) + " colour " + color);
		// Returns 0 here, unlike Minecraft's end x.
		return 0;
	}
}
