/*
 * Client screen for a Pg1GuiMenu showing four 32 by 32 image buttons, each with a smaller icon
 * drawn at its centre in m_7286_. Clicking a button sends a Pg1GuiButtonMessage to the server
 * through NuclearBombsMod.PACKET_HANDLER. The message carries a fixed id from 0 to 3 and the
 * menu's coordinates. The click then runs Pg1GuiButtonMessage.handleButtonAction on the client
 * with the same id. m_7856_ builds the buttons, stores each in the static guistate map under a
 * "button:" key and registers it with m_142416_. The size fields are set to 200 by 180.
 */
package com.valtetix.nukes.client.gui;

import com.valtetix.nukes.NuclearBombsMod;
import com.valtetix.nukes.network.Pg1GuiButtonMessage;
import com.valtetix.nukes.world.inventory.Pg1GuiMenu;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Pg1GuiScreen extends AbstractContainerScreen<Pg1GuiMenu> {
	private final static HashMap<String, Object> guistate = Pg1GuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * The four buttons are assigned only in m_7856_ and stay null before it runs.
	 */
	ImageButton imagebutton_f1;
	ImageButton imagebutton_f11;
	ImageButton imagebutton_fv1;
	ImageButton imagebutton_border1og;

	public Pg1GuiScreen(Pg1GuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 200 by 180 is larger than the 176-wide screens. All button and icon offsets below fit
		// inside it; the lowest button ends at 100 + 32 = 132.
		this.f_97726_ = 200;
		this.f_97727_ = 180;
	}


	@Override
	public void m_86412_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_86412_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// Each ResourceLocation is built anew on every call. Icon offsets follow the button
		// offsets: the 22-wide icon at 59, 57 sits in the button at 54, 52, because 54 + (32 - 22)
		// / 2 = 59 and 52 + 5 = 57.
		RenderSystem.m_157456_(0, new ResourceLocation("nuclear_bombs:textures/screens/5tonitem.png"));
		// 19 is odd, so this icon cannot be centred exactly. 83 + (32 - 19) / 2 = 89.5, and the
		// code uses 90; likewise 11 + 6.5 = 17.5 becomes 18.
		this.m_93133_(ms, this.f_97735_ + 90, this.f_97736_ + 18, 0, 0, 19, 19, 19, 19);
		RenderSystem.m_157456_(0, new ResourceLocation("nuclear_bombs:textures/screens/10ton.png"));
		this.m_93133_(ms, this.f_97735_ + 59, this.f_97736_ + 57, 0, 0, 22, 22, 22, 22);
		RenderSystem.m_157456_(0, new ResourceLocation("nuclear_bombs:textures/screens/20ton.png"));
		this.m_93133_(ms, this.f_97735_ + 118, this.f_97736_ + 57, 0, 0, 22, 22, 22, 22);
		RenderSystem.m_157456_(0, new ResourceLocation("nuclear_bombs:textures/screens/flint_and_steel.png"));
		// The 16-wide icon at 91, 108 sits in the button at 83, 100: 83 + 8 = 91 and 100 + 8 =
		// 108.
		this.m_93133_(ms, this.f_97735_ + 91, this.f_97736_ + 108, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The arguments give a 32 by 32 button at offset 83, 11 and a 32 by 64 image. For
		// ImageButton, the seventh value, 32, is the vertical step to the lower half of that image
		// for the hovered look.
		this.imagebutton_f1 = new ImageButton(this.f_97735_ + 83, this.f_97736_ + 11, 32, 32, 0, 0, 32, new ResourceLocation("nuclear_bombs:textures/screens/atlas/imagebutton_f1.png"), 32, 64, e -> {
			// Id 0 belongs to this button, and 1, 2 and 3 to the next three. The same id goes to
			// the server message and to the local handleButtonAction call.
			NuclearBombsMod.PACKET_HANDLER.sendToServer(new Pg1GuiButtonMessage(0, x, y, z));
			Pg1GuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// Each key is "button:" plus the field name. put overwrites any earlier entry, so after
		// m_7856_ runs again only the newest buttons are stored.
		guistate.put("button:imagebutton_f1", imagebutton_f1);
		this.m_142416_(imagebutton_f1);
		// Same layout as the first button, at offset 54, 52, and sends id 1.
		this.imagebutton_f11 = new ImageButton(this.f_97735_ + 54, this.f_97736_ + 52, 32, 32, 0, 0, 32, new ResourceLocation("nuclear_bombs:textures/screens/atlas/imagebutton_f11.png"), 32, 64, e -> {
			NuclearBombsMod.PACKET_HANDLER.sendToServer(new Pg1GuiButtonMessage(1, x, y, z));
			Pg1GuiButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_f11", imagebutton_f11);
		this.m_142416_(imagebutton_f11);
		// At offset 113, 52, level with the id 1 button and 59 to its right; sends id 2.
		this.imagebutton_fv1 = new ImageButton(this.f_97735_ + 113, this.f_97736_ + 52, 32, 32, 0, 0, 32, new ResourceLocation("nuclear_bombs:textures/screens/atlas/imagebutton_fv1.png"), 32, 64, e -> {
			NuclearBombsMod.PACKET_HANDLER.sendToServer(new Pg1GuiButtonMessage(2, x, y, z));
			Pg1GuiButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_fv1", imagebutton_fv1);
		this.m_142416_(imagebutton_fv1);
		// Bottom button at 83, 100, directly below the first one at the same x; sends id 3.
		this.imagebutton_border1og = new ImageButton(this.f_97735_ + 83, this.f_97736_ + 100, 32, 32, 0, 0, 32, new ResourceLocation("nuclear_bombs:textures/screens/atlas/imagebutton_border1og.png"), 32, 64, e -> {
			NuclearBombsMod.PACKET_HANDLER.sendToServer(new Pg1GuiButtonMessage(3, x, y, z));
			Pg1GuiButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_border1og", imagebutton_border1og);
		this.m_142416_(imagebutton_border1og);
	}
}
