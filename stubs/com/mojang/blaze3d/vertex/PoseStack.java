// Stand-in for Minecraft 1.18.2: a stack of translations.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
	private final Deque<double[]> poses = new ArrayDeque<>();
	public double x, y;

	public void m_85836_() {
		poses.push(new double[] {x, y});
	}

	/**
	 * Drops dz, which the game's translate applies.
	 */
	public void m_85837_(double dx, double dy, double dz) {
		x += dx;
		y += dy;
	}

	public void m_85849_() {
		double[] pose = poses.pop();
		x = pose[0];
		y = pose[1];
	}
}
