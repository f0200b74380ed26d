/*
 * Client screen for a Pg310TonMenu, the same as Pg25TonScreen except that m_7286_ draws the
 * 10repic image. It takes the menu's level, coordinates and player and uses a 176 by 166 size. It
 * adds no buttons and draws nothing in m_7027_. guistate aliases Pg310TonMenu's static map.
 */
package com.valtetix.nukes.client.gui;

import com.valtetix.nukes.world.inventory.Pg310TonMenu;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Pg310TonScreen extends AbstractContainerScreen<Pg310TonMenu> {
	private final static HashMap<String, Object> guistate = Pg310TonMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public Pg310TonScreen(Pg310TonMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		// The draw in m_7286_ uses literal sizes and does not read this 166.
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
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("nuclear_bombs:textures/screens/10repic.png"));
		// Anchored at f_97735_ + 0, f_97736_ + 0, with a fixed 176 by 173 region and image size.
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 176, 173, 176, 173);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Code 256 returns true here after calling m_6915_ on f_96541_.f_91074_; all others go to
		// super.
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
	}
}
