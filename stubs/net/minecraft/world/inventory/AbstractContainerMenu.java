// Stand-in for Minecraft 1.18.2: an open menu (no slots are modelled).
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Player;

public abstract class AbstractContainerMenu {
	public final int f_38840_;
	private final MenuType<?> menuType;

	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.f_38840_ = containerId;
	}

	public MenuType<?> m_6772_() {
		return menuType;
	}

	public abstract boolean m_6875_(Player player);

	/**
	 * Empty here; Minecraft gives back or drops any carried item.
	 */
	public void m_6877_(Player player) {
	}
}
