/*
 * Shows a selection page for one race: a stone tablet with a heading image, a splash picture, a
 * difficulty image and descriptive text, plus navigation and select buttons. Five of the six
 * buttons are guarded: ShowFarProcedure, ShowCloseProcedure or AllowSelect4Procedure is checked
 * both when the button draws and when it is clicked. A button that fails its check is therefore
 * not drawn, and clicking it does nothing. A click that passes sends HarpySelectorGUIButtonMessage
 * to the server with the button's index and the captured position, and also runs
 * handleButtonAction locally. A censor bar image is drawn over the page only while
 * ShowCensorBarProcedure returns true for the world.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.HarpySelectorGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect4Procedure;
import mc.sayda.creraces.procedures.ShowCensorBarProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowFarProcedure;
import mc.sayda.creraces.world.inventory.HarpySelectorGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class HarpySelectorGUIScreen extends AbstractContainerScreen<HarpySelectorGUIMenu> {
	private final static HashMap<String, Object> guistate = HarpySelectorGUIMenu.guistate;
	private final Level world;
	/**
	 * Block position copied from the menu and sent unchanged with every button message.
	 */
	private final int x, y, z;
	private final Player entity;

	public HarpySelectorGUIScreen(HarpySelectorGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Base 176 by 166 box; everything below is positioned by offsets from f_97735_ and
		// f_97736_, many of them outside this box.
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
		// The texture draws below all run between m_69478_/m_69453_ and the closing m_69461_, so
		// new draws belong before that last call.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/valkyrie_tablet.png"));
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 0, 0, 0, 0);
		// The splash is drawn after the tablet over a 200 by 250 area starting at f_97735_ - 2.
		// The tablet spans x -119 to 32, so the splash paints over its right edge. harpie_text is
		// then drawn on top of both, near the tablet's top-left corner.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/harpie_splash.png"));
		this.m_93133_(ms, this.f_97735_ - 2, this.f_97736_ - 83, 0, 0, 200, 250, 200, 250);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/harpie_text.png"));
		this.m_93133_(ms, this.f_97735_ - 112, this.f_97736_ - 28, 0, 0, 134, 57, 134, 57);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/difficulty_1.png"));
		// The difficulty image at f_97736_ + 151 sits near the bottom of the tablet, which runs
		// from -29 down to 171.
		this.m_93133_(ms, this.f_97735_ - 110, this.f_97736_ + 151, 0, 0, 93, 12, 93, 12);
		// ShowCensorBarProcedure is queried with the world on every frame, so the bar appears or
		// disappears as soon as its result changes, without reopening the screen.
		if (ShowCensorBarProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/censor_bar.png"));
			this.m_93133_(ms, this.f_97735_ + 62, this.f_97736_ + 46, 0, 0, 58, 18, 58, 18);
		}
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 calls m_6915_ on the local player field and returns true; any other key
		// goes to the superclass.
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
		// Lines use x = -110, 9 pixels inside the tablet drawn at f_97735_ - 119. Rows step by 9
		// from 16 to 115 with a gap at 61, splitting the text into two paragraphs. Calls are not
		// in row order (the line at 106 comes before 88 and 97), so only the y values decide
		// reading order. "Info" at (6, 133) sits just above the ">" button at f_97735_ + 6,
		// f_97736_ + 142.
		this.f_96547_.m_92883_(poseStack, "The Harpies", -110, 16, -16777216);
		this.f_96547_.m_92883_(poseStack, "Info", 6, 133, -16777216);
		this.f_96547_.m_92883_(poseStack, "are an Ancient race of", -110, 25, -16777216);
		this.f_96547_.m_92883_(poseStack, "bird-like people who will", -110, 34, -16777216);
		this.f_96547_.m_92883_(poseStack, "happily ruin your day", -110, 43, -16777216);
		this.f_96547_.m_92883_(poseStack, "for their own enjoyment.", -110, 52, -16777216);
		this.f_96547_.m_92883_(poseStack, "Harpies are quick and", -110, 70, -16777216);
		this.f_96547_.m_92883_(poseStack, "agile creatures and", -110, 79, -16777216);
		this.f_96547_.m_92883_(poseStack, "easily fly and hover ", -110, 106, -16777216);
		this.f_96547_.m_92883_(poseStack, "thanks to their feather", -110, 88, -16777216);
		this.f_96547_.m_92883_(poseStack, "covered bodies they can", -110, 97, -16777216);
		this.f_96547_.m_92883_(poseStack, "mid-air.", -110, 115, -16777216);
	}

	@Override
	public void m_7379_() {
		// Reverses the f_91068_.m_90926_(true) done in m_7856_ after the superclass has run.
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Turned on here and off again only in m_7379_.
		this.f_96541_.f_91068_.m_90926_(true);
		// Indices 0 and 1 are the outer arrows at x -119 and +267, both guarded by
		// ShowFarProcedure. The check runs in the click lambda and again in the overriding
		// m_6305_, so while it is false the button is not drawn and a click in its area sends
		// nothing.
		this.m_142416_(new Button(this.f_97735_ - 119, this.f_97736_ + 178, 30, 20, new TextComponent("<<"), e -> {
			if (ShowFarProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new HarpySelectorGUIButtonMessage(0, x, y, z));
				HarpySelectorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowFarProcedure.execute(entity)) {
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
				}
			}
		});
		this.m_142416_(new Button(this.f_97735_ + 267, this.f_97736_ + 178, 30, 20, new TextComponent(">>"), e -> {
			if (ShowFarProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new HarpySelectorGUIButtonMessage(1, x, y, z));
				HarpySelectorGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowFarProcedure.execute(entity)) {
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
				}
			}
		});
		// Index 2 requires AllowSelect4Procedure with both world and player; the same guard in
		// click and draw keeps Select hidden and inert until the check passes.
		this.m_142416_(new Button(this.f_97735_ + 60, this.f_97736_ + 178, 55, 20, new TextComponent("Select"), e -> {
			if (AllowSelect4Procedure.execute(world, entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new HarpySelectorGUIButtonMessage(2, x, y, z));
				HarpySelectorGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (AllowSelect4Procedure.execute(world, entity)) {
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
				}
			}
		});
		// Index 3 is the only unguarded button on this screen; it is always drawn and always sends
		// its message.
		this.m_142416_(new Button(this.f_97735_ + 6, this.f_97736_ + 142, 18, 20, new TextComponent(">"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new HarpySelectorGUIButtonMessage(3, x, y, z));
			HarpySelectorGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}));
		// Indices 4 and 5 are a narrower pair of arrows guarded by ShowCloseProcedure. They flank
		// Select exactly: Select covers +60 to +115, the left arrow +24 to +59 and the right arrow
		// +116 to +151.
		this.m_142416_(new Button(this.f_97735_ + 24, this.f_97736_ + 178, 35, 20, new TextComponent("<<"), e -> {
			if (ShowCloseProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new HarpySelectorGUIButtonMessage(4, x, y, z));
				HarpySelectorGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowCloseProcedure.execute(entity)) {
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
				}
			}
		});
		this.m_142416_(new Button(this.f_97735_ + 116, this.f_97736_ + 178, 35, 20, new TextComponent(">>"), e -> {
			if (ShowCloseProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new HarpySelectorGUIButtonMessage(5, x, y, z));
				HarpySelectorGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowCloseProcedure.execute(entity)) {
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
				}
			}
		});
	}
}
