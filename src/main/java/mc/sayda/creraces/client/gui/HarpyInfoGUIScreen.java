/*
 * Shows a read-only information page made of three stone tablet panels side by side, each filled
 * with fixed lines of text about a passive, a primary and a secondary ability. The constructor
 * copies the world, block position and player from the HarpyInfoGUIMenu it is built on. Those
 * values are handed to HarpyInfoGUIButtonMessage when either of the two buttons is pressed. Each
 * frame, m_6305_ draws through the superclass, which calls m_7286_ for the tablet textures and
 * m_7027_ for the text. m_7856_ sets f_91068_.m_90926_ to true when the screen is set up, and
 * m_7379_ sets it back to false.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.HarpyInfoGUIButtonMessage;
import mc.sayda.creraces.world.inventory.HarpyInfoGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class HarpyInfoGUIScreen extends AbstractContainerScreen<HarpyInfoGUIMenu> {
	private final static HashMap<String, Object> guistate = HarpyInfoGUIMenu.guistate;
	private final Level world;
	/**
	 * Block position taken from the menu; it is only passed on in button messages, so the handler
	 * receives the same coordinates the menu was opened with.
	 */
	private final int x, y, z;
	/**
	 * Player taken from the menu, passed to handleButtonAction when a button runs its local
	 * action.
	 */
	private final Player entity;

	public HarpyInfoGUIScreen(HarpyInfoGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The 176 by 166 size set here is only a base box; the tablets, text and buttons below are
		// placed well outside it using negative and large offsets from f_97735_ and f_97736_.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		// m_69478_ and m_69453_ here are paired with m_69461_ at the end of the method, and every
		// texture draw runs between them, so a new texture draw belongs before m_69461_.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// The same texture is bound again before each of the three draws. Each draw covers a 151
		// by 200 area at f_97736_ - 29, with x offsets +132, +6 and -119, giving right, middle and
		// left columns about 125 pixels apart.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + 132, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// For key code 256 this calls m_6915_ on f_96541_.f_91074_ and returns true, so the
		// superclass never sees that key; every other key falls through to super.
		if (key == 256) {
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
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// Text sits in three columns whose x values (-110, 33, 159) lie 9, 27 and 27 pixels inside
		// the tablet offsets -119, 6 and 132 used in m_7286_. Rows step 9 apart (-2, 7, 16, 25 and
		// so on), so inserting a line into a column means shifting every line below it by 9. The
		// order of the calls does not decide reading order; only the coordinates do.
		this.f_96547_.m_92883_(poseStack, "Passive", -65, -20, -16777216);
		this.f_96547_.m_92883_(poseStack, "Primary Ability", 54, -20, -16777216);
		this.f_96547_.m_92883_(poseStack, "Secondary Ability", 176, -20, -16777216);
		this.f_96547_.m_92883_(poseStack, "", -110, -2, -16777216);
		this.f_96547_.m_92883_(poseStack, "Innate: ", -110, -2, -16777216);
		this.f_96547_.m_92883_(poseStack, " The Harpie also ", 159, 97, -16777216);
		this.f_96547_.m_92883_(poseStack, "Active:", 33, -2, -16777216);
		this.f_96547_.m_92883_(poseStack, " The Harpy dashes in ", 33, 7, -16777216);
		this.f_96547_.m_92883_(poseStack, " upwards with the", 33, 79, -16777216);
		this.f_96547_.m_92883_(poseStack, "Cooldown:", 33, 106, -16777216);
		this.f_96547_.m_92883_(poseStack, " 480 ticks", 33, 115, -16777216);
		this.f_96547_.m_92883_(poseStack, "Toggle:", 159, -2, -16777216);
		this.f_96547_.m_92883_(poseStack, " The Harpie toggles", 159, 7, -16777216);
		this.f_96547_.m_92883_(poseStack, " the ability to fly", 159, 16, -16777216);
		this.f_96547_.m_92883_(poseStack, " which starts to drain", 159, 25, -16777216);
		this.f_96547_.m_92883_(poseStack, " takes no fall-damage.", 159, 106, -16777216);
		// Ability titles go on row -11, between the headings at -20 and the section labels at -2,
		// and each uses its own colour value instead of the one shared by the body text.
		this.f_96547_.m_92883_(poseStack, "Featherstorm", -77, -11, -16751104);
		this.f_96547_.m_92883_(poseStack, "Quill Skipin'", 62, -11, -3407872);
		this.f_96547_.m_92883_(poseStack, "Harpy Flight", 186, -11, -16750951);
		this.f_96547_.m_92883_(poseStack, " a target direction ", 33, 16, -16777216);
		this.f_96547_.m_92883_(poseStack, " - 0.1 energy every", 159, 34, -16777216);
		this.f_96547_.m_92883_(poseStack, " tick. If it reaches", 159, 43, -16777216);
		this.f_96547_.m_92883_(poseStack, " 0 the flight cancels", 159, 52, -16777216);
		this.f_96547_.m_92883_(poseStack, " and goes on a 25 sec", 159, 61, -16777216);
		this.f_96547_.m_92883_(poseStack, " The Harpy gains 1", -110, 7, -16777216);
		this.f_96547_.m_92883_(poseStack, " Featherstorm stack", -110, 16, -16777216);
		this.f_96547_.m_92883_(poseStack, " every time they hit", -110, 25, -16777216);
		this.f_96547_.m_92883_(poseStack, " something with a", -110, 34, -16777216);
		this.f_96547_.m_92883_(poseStack, " cooldown of 1 second.", -110, 43, -16777216);
		this.f_96547_.m_92883_(poseStack, " cooldown.", 159, 70, -16777216);
		this.f_96547_.m_92883_(poseStack, " with the power of 2.", 33, 25, -16777216);
		this.f_96547_.m_92883_(poseStack, "Passive: ", 159, 88, -16777216);
		this.f_96547_.m_92883_(poseStack, " Once the Harpy reaches", -110, 61, -16777216);
		this.f_96547_.m_92883_(poseStack, " 6 or more stacks they ", -110, 70, -16777216);
		this.f_96547_.m_92883_(poseStack, " gain the Featherstorm", -110, 79, -16777216);
		this.f_96547_.m_92883_(poseStack, " effect for 3 sec on ", -110, 88, -16777216);
		this.f_96547_.m_92883_(poseStack, " every proc and also", -110, 97, -16777216);
		this.f_96547_.m_92883_(poseStack, " If the Harpy is ", 33, 43, -16777216);
		this.f_96547_.m_92883_(poseStack, " sneaking while using ", 33, 52, -16777216);
		this.f_96547_.m_92883_(poseStack, " this ability they", 33, 61, -16777216);
		this.f_96547_.m_92883_(poseStack, " instead get boosted", 33, 70, -16777216);
		this.f_96547_.m_92883_(poseStack, " gain the ability to shoot", -110, 106, -16777216);
		this.f_96547_.m_92883_(poseStack, " feathers when right-", -110, 115, -16777216);
		this.f_96547_.m_92883_(poseStack, " Once the Harpy reaches", -110, 142, -16777216);
		this.f_96547_.m_92883_(poseStack, " 19 stacks they reset.", -110, 151, -16777216);
		this.f_96547_.m_92883_(poseStack, " clicking with an item.", -110, 124, -16777216);
		this.f_96547_.m_92883_(poseStack, " same power level.", 33, 88, -16777216);
		this.f_96547_.m_92883_(poseStack, "Passive:", 33, 133, -16777216);
		this.f_96547_.m_92883_(poseStack, " Killing any entity", 33, 142, -16777216);
		this.f_96547_.m_92883_(poseStack, " resets this ability.", 33, 151, -16777216);
	}

	@Override
	public void m_7379_() {
		// Calls the superclass first and then turns f_91068_.m_90926_ off again, undoing the true
		// set in m_7856_.
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The true set here is undone only by m_7379_; both reach the same client instance, one
		// through f_96541_ and the other through Minecraft.m_91087_().
		this.f_96541_.f_91068_.m_90926_(true);
		// Each button sends a HarpyInfoGUIButtonMessage to the server with its index (0 here, 1
		// for the "i" button) and the captured x, y, z. It also runs handleButtonAction locally
		// with the same arguments, so client and server act on the same index.
		this.m_142416_(new Button(this.f_97735_ - 119, this.f_97736_ + 178, 55, 20, new TextComponent("< Back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new HarpyInfoGUIButtonMessage(0, x, y, z));
			HarpyInfoGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		// The 9 by 20 "i" button is placed at f_97735_ - 119, f_97736_ - 29, the same corner where
		// the leftmost tablet is drawn.
		this.m_142416_(new Button(this.f_97735_ - 119, this.f_97736_ - 29, 9, 20, new TextComponent("i"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new HarpyInfoGUIButtonMessage(1, x, y, z));
			HarpyInfoGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
	}
}
