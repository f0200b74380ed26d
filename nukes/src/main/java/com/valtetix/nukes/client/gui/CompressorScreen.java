/*
 * Client screen for CompressorMenu that draws a 176 by 166 panel from compressor.png with an arrow
 * image and a fuel image on top, plus one label. The menu's world, block coordinates and player
 * are copied into final fields at construction. The static guistate aliases the menu class's map.
 * Each frame m_86412_ calls m_7333_, then the superclass render, then m_7025_. m_7286_ paints the
 * images in order and m_7027_ writes the label.
 */
package com.valtetix.nukes.client.gui;

import com.valtetix.nukes.world.inventory.CompressorMenu;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class CompressorScreen extends AbstractContainerScreen<CompressorMenu> {
	/**
	 * This holds the very map from CompressorMenu.guistate, so writes through either reference are
	 * seen through both, across all instances.
	 */
	private final static HashMap<String, Object> guistate = CompressorMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public CompressorScreen(CompressorMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These values double as the width and height of the base-texture draw in m_7286_, so
		// resizing here resizes the drawn panel.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	/**
	 * This is created once; the arrow and fuel locations in m_7286_ are constructed on every call
	 * instead.
	 */
	private static final ResourceLocation texture = new ResourceLocation("nuclear_bombs:textures/screens/compressor.png");

	@Override
	public void m_86412_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(poseStack);
		// The order matters for layering: anything from m_7025_ is drawn after, and so over, the
		// superclass output.
		super.m_86412_(poseStack, mouseX, mouseY, partialTicks);
		this.m_7025_(poseStack, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack poseStack, float partialTicks, int gx, int gy) {
		// These state calls precede every draw, and m_69461_ comes only after the final image, so
		// all three images share the same settings.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		m_93133_(poseStack, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Each image is set on slot 0 just before its m_93133_ call; split a pair and the draw
		// would use the previous image. The arrow spans rows 23 to 54 and the fuel image starts at
		// row 56, so the two 32-pixel images sit one pixel apart without overlapping.
		RenderSystem.m_157456_(0, new ResourceLocation("nuclear_bombs:textures/screens/arow.png"));
		m_93133_(poseStack, this.f_97735_ + 71, this.f_97736_ + 23, 0, 0, 32, 32, 32, 32);
		RenderSystem.m_157456_(0, new ResourceLocation("nuclear_bombs:textures/screens/fuel.png"));
		m_93133_(poseStack, this.f_97735_ + 70, this.f_97736_ + 56, 0, 0, 32, 32, 32, 32);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// For key 256 the method calls m_6915_ on the client player field and returns true, which
		// keeps super from seeing the key; any other key is passed on unchanged.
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
		// The label is given as a key string and drawn at 15, 9, two pixels higher and one left of
		// the chemical screen's label.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.nuclear_bombs.compressor.label_chemical_compression_chamber"), 15, 9, -12829636);
	}

	@Override
	public void m_7379_() {
		// m_7379_, m_7856_ and m_181908_ add nothing beyond their super calls.
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
	}
}
