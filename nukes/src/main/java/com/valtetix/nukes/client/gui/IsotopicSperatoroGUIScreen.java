/*
 * Client screen for IsotopicSperatoroGUIMenu that draws a 176 by 166 panel from
 * isotopic_speratoro_gui.png, then an arrow and two bar images along the bottom, plus one label.
 * Construction copies the menu's world, block coordinates and player into final fields. The static
 * guistate shares the menu class's map. Each frame m_86412_ calls m_7333_, then the superclass
 * render, then m_7025_. m_7286_ draws the images in a fixed order that decides which one shows
 * where two overlap.
 */
package com.valtetix.nukes.client.gui;

import com.valtetix.nukes.world.inventory.IsotopicSperatoroGUIMenu;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class IsotopicSperatoroGUIScreen extends AbstractContainerScreen<IsotopicSperatoroGUIMenu> {
	/**
	 * This points at IsotopicSperatoroGUIMenu.guistate itself, so the menu class and every screen
	 * instance read and write one shared map.
	 */
	private final static HashMap<String, Object> guistate = IsotopicSperatoroGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public IsotopicSperatoroGUIScreen(IsotopicSperatoroGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel draw in m_7286_ takes its size from these two fields.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	/**
	 * This location is made once per class, but the arrow, fuel and wastebar locations are built
	 * anew on each m_7286_ call.
	 */
	private static final ResourceLocation texture = new ResourceLocation("nuclear_bombs:textures/screens/isotopic_speratoro_gui.png");

	@Override
	public void m_86412_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		// Because m_7025_ is called after the superclass render, whatever it draws ends up on top.
		this.m_7333_(poseStack);
		super.m_86412_(poseStack, mouseX, mouseY, partialTicks);
		this.m_7025_(poseStack, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack poseStack, float partialTicks, int gx, int gy) {
		// These setup calls must precede the draws, and m_69461_ must follow the last one, for all
		// four images to share the same state.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		m_93133_(poseStack, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("nuclear_bombs:textures/screens/arow.png"));
		m_93133_(poseStack, this.f_97735_ + 68, this.f_97736_ + 21, 0, 0, 32, 32, 32, 32);
		// The fuel image spans columns 80 to 111 and the wastebar 55 to 86, so they overlap over
		// columns 80 to 86. The wastebar is drawn later, so it covers the fuel image there;
		// swapping the two pairs would reverse that.
		RenderSystem.m_157456_(0, new ResourceLocation("nuclear_bombs:textures/screens/fuel.png"));
		m_93133_(poseStack, this.f_97735_ + 80, this.f_97736_ + 54, 0, 0, 32, 32, 32, 32);
		// Like every draw here, this m_93133_ depends on the m_157456_ just before it.
		RenderSystem.m_157456_(0, new ResourceLocation("nuclear_bombs:textures/screens/wastebar.png"));
		m_93133_(poseStack, this.f_97735_ + 55, this.f_97736_ + 54, 0, 0, 32, 32, 32, 32);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key 256 is swallowed: m_6915_ is called on f_96541_.f_91074_ and true is returned before
		// super is reached. Other key codes go to the superclass.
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
		// The label is passed as a key string and drawn at 16, 6, the highest label position among
		// these screens.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.nuclear_bombs.isotopic_speratoro_gui.label_isotopic_separation_machine"), 16, 6, -12829636);
	}

	@Override
	public void m_7379_() {
		// m_7379_, m_7856_ and m_181908_ keep the superclass behaviour by doing nothing except
		// calling it.
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
	}
}
