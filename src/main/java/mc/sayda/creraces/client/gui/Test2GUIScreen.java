/*
 * Client screen for Test2GUIMenu that draws a layered panel: four copies of one 276 by 166 texture
 * as a backdrop, a splash image and a title image, and two framed icons on the left, each beside a
 * block of fixed text. The constructor copies world, position and player from the menu. A single
 * Back button sends Test2GUIButtonMessage id 0 with x, y, z to the server through
 * CreracesMod.PACKET_HANDLER and also calls Test2GUIButtonMessage.handleButtonAction locally.
 * m_7856_ sets a flag on f_91068_ to true and m_7379_ sets it back to false.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.Test2GUIButtonMessage;
import mc.sayda.creraces.world.inventory.Test2GUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Test2GUIScreen extends AbstractContainerScreen<Test2GUIMenu> {
	/**
	 * Shares Test2GUIMenu's static guistate map object rather than holding its own.
	 */
	private final static HashMap<String, Object> guistate = Test2GUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	/**
	 * Position and player are copied once from the menu; x, y and z are reused unchanged in every
	 * Back click.
	 */
	public Test2GUIScreen(Test2GUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(poseStack);
		// m_7333_ before and m_7025_ after the superclass pass keep their output below and above
		// it.
		super.m_6305_(poseStack, mouseX, mouseY, partialTicks);
		this.m_7025_(poseStack, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		// m_69478_ and m_69453_ here and m_69461_ at the end enclose every draw in this method, so
		// new images belong between them.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/golem_gui.png"));
		// The four backdrop copies sit at x +15 and -119 (134 apart) and y -29 and +34 (63 apart);
		// each is 276 by 166, so they overlap heavily and together cover x -119 to 291 and y -29
		// to 200.
		this.m_93133_(ms, this.f_97735_ + 15, this.f_97736_ - 29, 0, 0, 276, 166, 276, 166);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/golem_gui.png"));
		this.m_93133_(ms, this.f_97735_ + 15, this.f_97736_ + 34, 0, 0, 276, 166, 276, 166);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/golem_gui.png"));
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 276, 166, 276, 166);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/golem_gui.png"));
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ + 34, 0, 0, 276, 166, 276, 166);

		// Later draws cover earlier ones, so the splash and title go after the backdrop to stay
		// visible.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/beastmen_splash.png"));
		this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ + 16, 0, 0, 200, 180, 200, 180);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/beastmen_text.png"));
		this.m_93133_(ms, this.f_97735_ + 15, this.f_97736_ - 20, 0, 0, 141, 37, 141, 37);

		// Each 26 by 26 frame is drawn before its 16 by 16 image; the image offset of +5 (-105 vs
		// -110, 21 vs 16, 120 vs 115) leaves 5 px on each side, since 26 - 16 = 10.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/achievement_big.png"));
		this.m_93133_(ms, this.f_97735_ - 110, this.f_97736_ + 16, 0, 0, 26, 26, 26, 26);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/achievement_big.png"));
		this.m_93133_(ms, this.f_97735_ - 110, this.f_97736_ + 115, 0, 0, 26, 26, 26, 26);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/black_stone_bricks.png"));
		this.m_93133_(ms, this.f_97735_ - 105, this.f_97736_ + 21, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/black_stone_bricks.png"));
		this.m_93133_(ms, this.f_97735_ - 105, this.f_97736_ + 120, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// 256 is the Escape key
		if (key == 256) {
			// Escape is consumed here by calling m_6915_ and returning true; every other key
			// reaches the superclass.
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

		// Label positions are not offset by f_97735_/f_97736_. The first three lines start at x
		// -83, just right of the frame spanning -110 to -84, and later lines return to -110 below
		// it; rows step 9 px.
		this.f_96547_.m_92883_(ms, " Lorem ipsum dolor", -83, 16, -16777216);

		this.f_96547_.m_92883_(ms, " sit amet, consectetur", -83, 25, -16777216);

		this.f_96547_.m_92883_(ms, " adipiscing elit, sed ", -83, 34, -16777216);

		this.f_96547_.m_92883_(ms, " eiusmod tempor incididunt", -110, 43, -16777216);

		this.f_96547_.m_92883_(ms, " ut labore et dolore magna", -110, 52, -16777216);

		this.f_96547_.m_92883_(ms, " aliqua. Ut enim ad minim", -110, 61, -16777216);

		// The second block repeats the first 99 px lower (115 vs 16), matching the gap between the
		// two frames.
		this.f_96547_.m_92883_(ms, " Lorem ipsum dolor", -83, 115, -16777216);

		this.f_96547_.m_92883_(ms, " sit amet, consectetur", -83, 124, -16777216);

		this.f_96547_.m_92883_(ms, " adipiscing elit, sed ", -83, 133, -16777216);

		this.f_96547_.m_92883_(ms, " eiusmod tempor incididunt", -110, 142, -16777216);

		this.f_96547_.m_92883_(ms, " ut labore et dolore magna", -110, 151, -16777216);

		this.f_96547_.m_92883_(ms, " aliqua. Ut enim ad minim", -110, 160, -16777216);

		// Out of order: y 70 ends the first block after 61, and the line at 169 ends the second.
		this.f_96547_.m_92883_(ms, " veniam, quis nostrud ", -110, 70, -16777216);

		this.f_96547_.m_92883_(ms, " veniam, quis nostrud ", -110, 169, -16777216);

	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Restores to false the flag set true in m_7856_; the two calls form a pair.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Back sits at x -110, y -20, the same top-left as the title image drawn at +15, -20 in
		// the other column, and sends id 0 to the server and locally.
		this.m_142416_(new Button(this.f_97735_ - 110, this.f_97736_ - 20, 56, 20, new TextComponent("< Back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new Test2GUIButtonMessage(0, x, y, z));
			Test2GUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
