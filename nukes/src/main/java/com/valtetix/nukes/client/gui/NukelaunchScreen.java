/*
 * Client screen for a NukelaunchMenu whose only control is a launch button. Each click sends a
 * NukelaunchButtonMessage with id 0 and the menu's coordinates through
 * NuclearBombsMod.PACKET_HANDLER. It then runs NukelaunchButtonMessage.handleButtonAction on the
 * client with the same values. m_7856_ stores the button in the menu class's static guistate map
 * under "button:button_launch" and registers it with m_142416_. m_7286_ binds no image.
 */
package com.valtetix.nukes.client.gui;

import com.valtetix.nukes.NuclearBombsMod;
import com.valtetix.nukes.network.NukelaunchButtonMessage;
import com.valtetix.nukes.world.inventory.NukelaunchMenu;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class NukelaunchScreen extends AbstractContainerScreen<NukelaunchMenu> {
	private final static HashMap<String, Object> guistate = NukelaunchMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Assigned only in m_7856_, so it is null until that method first runs.
	 */
	Button button_launch;

	public NukelaunchScreen(NukelaunchMenu container, Inventory inventory, Component text) {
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
	public void m_86412_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_86412_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// No texture is bound or drawn here; only the four RenderSystem calls run.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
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
		// Both the sent message and the local call use the x, y and z copied from the menu in the
		// constructor, so server and client get the same id and position.
		this.button_launch = Button.m_253074_(Component.m_237115_("gui.nuclear_bombs.nukelaunch.button_launch"), e -> {
			NuclearBombsMod.PACKET_HANDLER.sendToServer(new NukelaunchButtonMessage(0, x, y, z));
			NukelaunchButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 59, this.f_97736_ + 77, 56, 20).m_253136_();
		// put replaces the previous entry on every m_7856_ call, so the map holds only the newest
		// button.
		guistate.put("button:button_launch", button_launch);
		this.m_142416_(button_launch);
	}
}
