/*
 * Client screen for TestGUIMenu laid out as a five-column grid. Row one holds five 54 by 20
 * buttons, row two holds four more plus an icon, and row three holds five 54 by 54 icons, with
 * columns at x -83, -11, 60, 132 and 204 from f_97735_. A separate "+" button sits at the lower
 * right. The click handlers shown send TestGUIButtonMessage ids 0 to 2 with x, y, z to the server
 * through CreracesMod.PACKET_HANDLER and run TestGUIButtonMessage.handleButtonAction locally with
 * the same values. m_7856_ sets a flag on f_91068_ to true and m_7379_ resets it to false.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.TestGUIButtonMessage;
import mc.sayda.creraces.world.inventory.TestGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class TestGUIScreen extends AbstractContainerScreen<TestGUIMenu> {
	/**
	 * Refers to TestGUIMenu's static guistate map itself, so both classes see the same entries.
	 */
	private final static HashMap<String, Object> guistate = TestGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	/**
	 * Copies world, position and player from the menu; x, y and z are what every button message
	 * carries.
	 */
	public TestGUIScreen(TestGUIMenu container, Inventory inventory, Component text) {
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
		// m_7333_ runs before and m_7025_ after the superclass pass, layering their output below
		// and above it.
		super.m_6305_(poseStack, mouseX, mouseY, partialTicks);
		this.m_7025_(poseStack, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		// The enabling calls here and m_69461_ at the end bracket all six icon draws.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/autumn_fairy_icon.png"));
		// This icon at (204, +43) takes the fifth slot of the second row, where the other four
		// columns hold buttons at y +43.
		this.m_93133_(ms, this.f_97735_ + 204, this.f_97736_ + 43, 0, 0, 54, 54, 54, 54);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/autumn_fairy_icon.png"));
		// The third row repeats the column x values at y +115; columns step 71 or 72 px, so 54 px
		// icons leave 17 to 18 px gaps.
		this.m_93133_(ms, this.f_97735_ - 83, this.f_97736_ + 115, 0, 0, 54, 54, 54, 54);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/autumn_fairy_icon.png"));
		this.m_93133_(ms, this.f_97735_ - 11, this.f_97736_ + 115, 0, 0, 54, 54, 54, 54);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/autumn_fairy_icon.png"));
		this.m_93133_(ms, this.f_97735_ + 60, this.f_97736_ + 115, 0, 0, 54, 54, 54, 54);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/autumn_fairy_icon.png"));
		this.m_93133_(ms, this.f_97735_ + 132, this.f_97736_ + 115, 0, 0, 54, 54, 54, 54);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/autumn_fairy_icon.png"));
		this.m_93133_(ms, this.f_97735_ + 204, this.f_97736_ + 115, 0, 0, 54, 54, 54, 54);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// 256 is the Escape key
		if (key == 256) {
			// Escape is consumed here, calling m_6915_ and returning true; other keys fall through
			// to the superclass.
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

	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Resets to false the flag m_7856_ sets true, so the two must change together.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// The 18 by 20 "+" button at (+276, +178) lies right of and below the grid, which ends at
		// x 258 (204 + 54) and y 169 (115 + 54); it sends id 0.
		this.m_142416_(new Button(this.f_97735_ + 276, this.f_97736_ + 178, 18, 20, new TextComponent("+"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new TestGUIButtonMessage(0, x, y, z));
			TestGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		// Top-row buttons at y -29 share the icon column x values and their 54 px width, so each
		// lines up above its column; "H" and "U" send ids 1 and 2.
		this.m_142416_(new Button(this.f_97735_ - 83, this.f_97736_ - 29, 54, 20, new TextComponent("H"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new TestGUIButtonMessage(1, x, y, z));
			TestGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ - 11, this.f_97736_ - 29, 54, 20, new TextComponent("U"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new TestGUIButtonMessage(2, x, y, z));
			TestGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 60, this.f_97736_ - 29, 54, 20, new TextComponent("D"), e -> {
		}));
		this.m_142416_(new Button(this.f_97735_ + 132, this.f_97736_ - 29, 54, 20, new TextComponent("D"), e -> {
		}));
		this.m_142416_(new Button(this.f_97735_ + 204, this.f_97736_ - 29, 54, 20, new TextComponent("H"), e -> {
		}));
		this.m_142416_(new Button(this.f_97735_ - 83, this.f_97736_ + 43, 54, 20, new TextComponent("F"), e -> {
		}));
		this.m_142416_(new Button(this.f_97735_ - 11, this.f_97736_ + 43, 54, 20, new TextComponent("M"), e -> {
		}));
		this.m_142416_(new Button(this.f_97735_ + 60, this.f_97736_ + 43, 54, 20, new TextComponent("E"), e -> {
		}));
		this.m_142416_(new Button(this.f_97735_ + 132, this.f_97736_ + 43, 54, 20, new TextComponent("G"), e -> {
		}));
	}
}
