// Stand-in for Minecraft 1.18.2: a player: name, messages shown to it (kept and printed), the open menu and attacks.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	public final List<String> messages = new ArrayList<>();
	public AbstractContainerMenu f_36096_;
	private final String name;
	private final Inventory inventory = new Inventory(this);
	private final Abilities abilities = new Abilities();

	public Player(Level level, String name) {
		super(level);
		this.name = name;
	}

	@Override
	public Component m_5446_() {
		return new TextComponent(name);
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public Abilities m_150110_() {
		return abilities;
	}

	public void m_5661_(Component message, boolean actionBar) {
		String line = (actionBar ? "[action bar " : "[chat ") + name + "] " + message.getString();
		messages.add(line);
		System.out.println(line);
	}

	public void m_6915_() {
		if (f_36096_ != null)
			f_36096_.m_6877_(this);
		// Minecraft puts the inventory menu back here instead of null.
		f_36096_ = null;
	}

	public void m_5706_(Entity target) {
		// Deals the bare attack damage value, with no crits, enchantments or cooldown as Minecraft
		// adds.
		target.m_6469_(DamageSource.m_19344_(this), (float) m_21051_(Attributes.f_22281_).m_22135_());
	}
}
