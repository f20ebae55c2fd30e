/*
 * Client screen for the slime info container menu. It copies the world, block position and player
 * from its SlimeInfoGUIMenu, paints three stone-tablet panels side by side, and writes fixed text
 * describing a passive and two abilities over them. It adds two buttons whose clicks each send a
 * SlimeInfoGUIButtonMessage with a button id and x, y, z to the server through
 * CreracesMod.PACKET_HANDLER, and also run SlimeInfoGUIButtonMessage.handleButtonAction locally
 * with the same values. m_7856_ sets a flag on f_91068_ to true and m_7379_ sets it back to false,
 * so the flag is true between those two calls.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.SlimeInfoGUIButtonMessage;
import mc.sayda.creraces.world.inventory.SlimeInfoGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class SlimeInfoGUIScreen extends AbstractContainerScreen<SlimeInfoGUIMenu> {
	/**
	 * Holds the same map object as SlimeInfoGUIMenu.guistate, not a copy, so entries either class
	 * stores are visible to both.
	 */
	private final static HashMap<String, Object> guistate = SlimeInfoGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	/**
	 * Reads world, x, y, z and entity off the menu once; x, y and z then travel in every button
	 * message, so each click reports the menu's position.
	 */
	public SlimeInfoGUIScreen(SlimeInfoGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These stay 176 by 166, yet the tablets reach from f_97735_ - 119 to f_97735_ + 283, so
		// these values do not bound what is painted.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(poseStack);
		// Order matters: m_7333_ runs before the superclass pass and m_7025_ after it, so their
		// output is layered below and above it.
		super.m_6305_(poseStack, mouseX, mouseY, partialTicks);
		this.m_7025_(poseStack, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		// m_69478_ and m_69453_ here and m_69461_ at the end bracket all three texture draws; any
		// new draw belongs between them.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// Three 151 by 200 tablets start at x offsets +132, +6 and -119, spaced 126 and 125 apart,
		// so neighbours overlap by 25 to 26 px and the row spans 402 px (-119 to 283); all sit 29
		// px above f_97736_.
		this.m_93133_(ms, this.f_97735_ + 132, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// 256 is the Escape key
		if (key == 256) {
			// Escape is consumed here: m_6915_ runs and true is returned, so the superclass never
			// sees key 256, while every other key falls through.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {

		// Label coordinates carry no f_97735_/f_97736_ offset, unlike the backdrop; text columns
		// at x -110, 33 and 159 sit inside the tablets drawn at -119, 6 and 132, and body rows
		// step 9 px (7, 16, 25 and so on).
		this.f_96547_.m_92883_(ms, "Passive", -65, -20, -16777216);

		this.f_96547_.m_92883_(ms, "Primary Ability", 54, -20, -16777216);

		this.f_96547_.m_92883_(ms, "Secondary Ability", 176, -20, -16777216);

		this.f_96547_.m_92883_(ms, "", -110, -2, -16777216);

		this.f_96547_.m_92883_(ms, "Innate: ", -110, -2, -16777216);

		this.f_96547_.m_92883_(ms, " The Slime gains HP", -110, 7, -16777216);

		this.f_96547_.m_92883_(ms, " depending on it's size.", -110, 16, -16777216);

		this.f_96547_.m_92883_(ms, " The Slime can shrink", -110, 43, -16777216);

		this.f_96547_.m_92883_(ms, " drop a slimeball of", -110, 70, -16777216);

		this.f_96547_.m_92883_(ms, " themselves and shrink", -110, 79, -16777216);

		this.f_96547_.m_92883_(ms, " by 0.1 every time, if", -110, 88, -16777216);

		this.f_96547_.m_92883_(ms, " a slimeball it will be", -110, 106, -16777216);

		this.f_96547_.m_92883_(ms, " added to that Slimes ", -110, 115, -16777216);

		this.f_96547_.m_92883_(ms, "Active:", 33, -2, -16777216);

		this.f_96547_.m_92883_(ms, " Slows all nearby", 159, 7, -16777216);

		this.f_96547_.m_92883_(ms, " entities for 5 sec.", 159, 16, -16777216);

		this.f_96547_.m_92883_(ms, "Cooldown: ", 33, 61, -16777216);

		this.f_96547_.m_92883_(ms, "Active:", 159, -2, -16777216);

		// Calls are not in reading order; y 97 fits between the left-column rows at 88 and 106,
		// because only the coordinates decide placement.
		this.f_96547_.m_92883_(ms, " the Slime right-clicks", -110, 97, -16777216);

		this.f_96547_.m_92883_(ms, " 660 ticks", 159, 43, -16777216);

		// The three names sit at y -11, between the column headers at -20 and the first
		// "Active:"/"Innate: " row at -2, and each uses its own colour value.
		this.f_96547_.m_92883_(ms, "Goo Being", -70, -11, -16751104);

		this.f_96547_.m_92883_(ms, "Slime Time", 62, -11, -3407872);

		this.f_96547_.m_92883_(ms, "Slime Fest", 193, -11, -16750951);

		this.f_96547_.m_92883_(ms, " total mass. They also", -110, 124, -16777216);

		this.f_96547_.m_92883_(ms, " (ex 10 hp = 1.0 size)", -110, 25, -16777216);

		this.f_96547_.m_92883_(ms, " into the air with the", 33, 16, -16777216);

		this.f_96547_.m_92883_(ms, " The Slime leaps into", 33, 7, -16777216);

		this.f_96547_.m_92883_(ms, " and then forwards a ", 33, 34, -16777216);

		this.f_96547_.m_92883_(ms, "Cooldown:", 159, 34, -16777216);

		this.f_96547_.m_92883_(ms, " 720 ticks", 33, 70, -16777216);

		this.f_96547_.m_92883_(ms, " few blocks as well.", 33, 43, -16777216);

		this.f_96547_.m_92883_(ms, " using a Bucket which", -110, 52, -16777216);

		this.f_96547_.m_92883_(ms, " causes the Slime to", -110, 61, -16777216);

		this.f_96547_.m_92883_(ms, " take no fall-damage.", -110, 133, -16777216);

		this.f_96547_.m_92883_(ms, " power of", 33, 25, -16777216);

		// x 87 on the same y 25 as " power of" at x 33 continues that line, in a different colour.
		this.f_96547_.m_92883_(ms, "1 (+ 0.5%)", 87, 25, -3110134);

	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Undoes the true set in m_7856_; changing one without the other leaves the flag out of
		// step.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Tablets end at f_97736_ - 29 + 200 = +171, so this Back button at +178 sits 7 px below
		// them, flush with the left tablet's edge at -119.
		this.m_142416_(new Button(this.f_97735_ - 119, this.f_97736_ + 178, 55, 20, new TextComponent("< Back"), e -> {
			// The message goes to the server and the same id 0 is also handled on this side at
			// once.
			CreracesMod.PACKET_HANDLER.sendToServer(new SlimeInfoGUIButtonMessage(0, x, y, z));
			SlimeInfoGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		// A 9 by 20 button at the left tablet's top-left corner, sending id 1 the same two ways as
		// Back.
		this.m_142416_(new Button(this.f_97735_ - 119, this.f_97736_ - 29, 9, 20, new TextComponent("i"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new SlimeInfoGUIButtonMessage(1, x, y, z));
			SlimeInfoGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
	}
}
