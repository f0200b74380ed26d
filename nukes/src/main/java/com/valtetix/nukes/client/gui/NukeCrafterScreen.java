/*
 * Client screen for a NukeCrafterMenu that copies the menu's level, block coordinates and player,
 * sets its size fields to 176 by 173, and paints one image, built once per class load, over that
 * area in m_7286_. Its guistate field points at the menu class's static map, so this screen class
 * and NukeCrafterMenu share one map for the whole run. It adds no buttons and no label.
 */
package com.valtetix.nukes.client.gui;

import com.valtetix.nukes.world.inventory.NukeCrafterMenu;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class NukeCrafterScreen extends AbstractContainerScreen<NukeCrafterMenu> {
	/**
	 * Static alias of NukeCrafterMenu.guistate: every instance of this screen reads and writes the
	 * same map object.
	 */
	private final static HashMap<String, Object> guistate = NukeCrafterMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public NukeCrafterScreen(NukeCrafterMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// m_7286_ passes these two field values twice to m_93133_, so changing them changes every
		// size argument of that call.
		this.f_97726_ = 176;
		this.f_97727_ = 173;
	}

	private static final ResourceLocation texture = new ResourceLocation("nuclear_bombs:textures/screens/nuke_crafter.png");

	@Override
	public void m_86412_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// Calls m_7333_, then the inherited m_86412_, then m_7025_, all with the same PoseStack
		// and mouse position.
		this.m_7333_(ms);
		super.m_86412_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here: m_6915_ is called on f_96541_.f_91074_ and true is
		// returned without reaching super. All other codes go to super.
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

	/**
	 * The empty body replaces the inherited version, so none of its code runs for this screen.
	 */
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
