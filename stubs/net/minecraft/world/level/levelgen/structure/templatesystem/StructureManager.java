// Stand-in for Minecraft 1.18.2: gives structure templates by name; with no structure files, an empty one.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.resources.ResourceLocation;

public class StructureManager {
	public StructureTemplate m_74341_(ResourceLocation name) {
		return new StructureTemplate();
	}
}
