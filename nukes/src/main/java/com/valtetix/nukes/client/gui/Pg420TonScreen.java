/*
 * Client screen for Pg420TonMenu. At construction it copies the menu's world, block position and
 * player. It draws one 176 by 173 texture at the screen's inherited offsets and answers key code
 * 256 itself. It hands every other key, and the remaining lifecycle calls, to the base container
 * screen.
 */
package com.valtetix.nukes.client.gui;

import com.valtetix.nukes.world.inventory.Pg420TonMenu;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Pg420TonScreen extends AbstractContainerScreen<Pg420TonMenu> {
	private final static HashMap<String, Object> guistate = Pg420TonMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public Pg420TonScreen(Pg420TonMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// These values are read once from the menu, so the menu must have them set before this
		// screen is built.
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
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("nuclear_bombs:textures/screens/20repic.png"));
		// Both size pairs are 176 by 173, so the drawn region and the declared texture size match.
		m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 176, 173, 176, 173);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the screen
		if (key == 256) {
			// Returning true stops the base handler below from also seeing this key.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * This override and the two after it only call super, so they leave the base screen's
	 * behaviour unchanged.
	 */
	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
	}
}
