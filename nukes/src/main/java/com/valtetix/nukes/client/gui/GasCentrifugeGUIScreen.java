/*
 * Client screen for GasCentrifugeGUIMenu that draws a 176 by 166 panel from
 * gas_centrifuge_gui.png, then an arrow, a fuel image and a small plus image over it, and writes a
 * label near the top. Construction copies the menu's world, coordinates and player into final
 * fields. The static guistate shares the menu class's map. m_86412_ orders each frame as m_7333_,
 * superclass render, then m_7025_. The overrides m_7286_ and m_7027_ supply the images and the
 * label.
 */
package com.valtetix.nukes.client.gui;

import com.valtetix.nukes.world.inventory.GasCentrifugeGUIMenu;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GasCentrifugeGUIScreen extends AbstractContainerScreen<GasCentrifugeGUIMenu> {
	/**
	 * This shares one map with GasCentrifugeGUIMenu.guistate rather than holding its own copy, so
	 * every instance and the menu class see the same entries.
	 */
	private final static HashMap<String, Object> guistate = GasCentrifugeGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public GasCentrifugeGUIScreen(GasCentrifugeGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// m_7286_ uses these as the base draw's size, so they must match the dimensions the panel
		// image is meant to be drawn at.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	/**
	 * Only the background location is cached here; the three overlay locations are built fresh on
	 * every m_7286_ call.
	 */
	private static final ResourceLocation texture = new ResourceLocation("nuclear_bombs:textures/screens/gas_centrifuge_gui.png");

	@Override
	public void m_86412_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		// m_7025_ is called last, after the superclass render, so its output is layered above
		// everything drawn before it.
		this.m_7333_(poseStack);
		super.m_86412_(poseStack, mouseX, mouseY, partialTicks);
		this.m_7025_(poseStack, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack poseStack, float partialTicks, int gx, int gy) {
		// Every draw sits between these setup calls and the closing m_69461_, so adding an image
		// after that call would draw it under different settings.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		m_93133_(poseStack, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// The arrow covers columns 86 to 117 and rows 23 to 54, and the fuel image starts at 85,
		// 56 just beneath it.
		RenderSystem.m_157456_(0, new ResourceLocation("nuclear_bombs:textures/screens/arow.png"));
		m_93133_(poseStack, this.f_97735_ + 86, this.f_97736_ + 23, 0, 0, 32, 32, 32, 32);
		RenderSystem.m_157456_(0, new ResourceLocation("nuclear_bombs:textures/screens/fuel.png"));
		m_93133_(poseStack, this.f_97735_ + 85, this.f_97736_ + 56, 0, 0, 32, 32, 32, 32);
		// The 16 by 16 plus image spans columns 43 to 58, well left of the arrow at 86, so draw
		// order does not matter for these two. Each m_93133_ still needs its own preceding
		// m_157456_.
		RenderSystem.m_157456_(0, new ResourceLocation("nuclear_bombs:textures/screens/plus.png"));
		m_93133_(poseStack, this.f_97735_ + 43, this.f_97736_ + 30, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key 256 is handled by calling m_6915_ on f_96541_.f_91074_ and returning true, which
		// stops the superclass from also acting on it. Other keys go to super.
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
		// The label key is drawn at 49, 8, further right than on the other screens in this
		// package.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.nuclear_bombs.gas_centrifuge_gui.label_gas_centrifuge"), 49, 8, -12829636);
	}

	@Override
	public void m_7379_() {
		// m_7379_, m_7856_ and m_181908_ simply call their super versions.
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
	}
}
