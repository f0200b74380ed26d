/*
 * Client screen for ChemicalMenu that draws a 176 by 166 panel from chemical.png, lays an arrow
 * image over it, and writes one label. The constructor copies the menu's world, block coordinates
 * and player into final fields, and the static guistate points at the menu class's own map.
 * m_86412_ drives each frame by calling m_7333_, the superclass render and m_7025_ in that order.
 * m_7286_ supplies the images and m_7027_ the label text.
 */
package com.valtetix.nukes.client.gui;

import com.valtetix.nukes.world.inventory.ChemicalMenu;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ChemicalScreen extends AbstractContainerScreen<ChemicalMenu> {
	/**
	 * This is the same map object as ChemicalMenu.guistate, not a copy, so entries stored through
	 * either name are visible through the other and are shared by every instance.
	 */
	private final static HashMap<String, Object> guistate = ChemicalMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public ChemicalScreen(ChemicalMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// m_7286_ reads these two values back as the size of the base-texture draw, so changing
		// them also changes how much of the panel is drawn.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	/**
	 * This is built once per class, while the arrow location in m_7286_ is created anew on every
	 * call.
	 */
	private static final ResourceLocation texture = new ResourceLocation("nuclear_bombs:textures/screens/chemical.png");

	@Override
	public void m_86412_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(poseStack);
		super.m_86412_(poseStack, mouseX, mouseY, partialTicks);
		this.m_7025_(poseStack, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack poseStack, float partialTicks, int gx, int gy) {
		// The state calls come before any draw and m_69461_ follows the last one, so every image
		// is drawn under the same settings; put new draws between them.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// Each m_93133_ follows its own m_157456_ call on slot 0, and a draw uses whichever image
		// was set last, so keep each pair together. Offsets count from f_97735_, f_97736_: the 32
		// by 32 arrow starts 70 right of and 27 below that corner.
		RenderSystem.m_157456_(0, texture);
		m_93133_(poseStack, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("nuclear_bombs:textures/screens/arow.png"));
		m_93133_(poseStack, this.f_97735_ + 70, this.f_97736_ + 27, 0, 0, 32, 32, 32, 32);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key 256 is consumed here: m_6915_ is called on f_96541_.f_91074_ and true is returned,
		// so the superclass never handles that key in this method. All other keys fall through to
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
		// The string is a key, not display text; the label is drawn at 16, 11 with a fixed colour
		// value.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.nuclear_bombs.chemical.label_chemical_processing_chamber"), 16, 11, -12829636);
	}

	@Override
	public void m_7379_() {
		// m_7379_, m_7856_ and m_181908_ only forward to the superclass, so its behaviour is
		// unchanged.
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
	}
}
