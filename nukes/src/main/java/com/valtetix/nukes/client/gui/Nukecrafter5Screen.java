/*
 * Client screen for a Nukecrafter5Menu, built like the 10-ton crafter screen. It copies the menu's
 * level, coordinates and player, uses a 176 by 166 area, paints the nukecrafter_5 image over it in
 * m_7286_ and writes one label. guistate points at the static map in Nukecrafter5Menu, so all
 * instances share it.
 */
package com.valtetix.nukes.client.gui;

import com.valtetix.nukes.world.inventory.Nukecrafter5Menu;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Nukecrafter5Screen extends AbstractContainerScreen<Nukecrafter5Menu> {
	private final static HashMap<String, Object> guistate = Nukecrafter5Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public Nukecrafter5Screen(Nukecrafter5Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		// m_7286_ passes these field values as both the region and the image size, so a change
		// here changes every size argument of that draw.
		this.f_97727_ = 166;
	}

	/**
	 * Created once per class load. It is passed with index 0 to m_157456_ on each m_7286_ call.
	 */
	private static final ResourceLocation texture = new ResourceLocation("nuclear_bombs:textures/screens/nukecrafter_5.png");

	@Override
	public void m_86412_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_86412_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// m_69461_ runs last, after the single m_93133_ call anchored at f_97735_, f_97736_.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Code 256 calls m_6915_ on f_96541_.f_91074_ and returns true. Every other code is left
		// to super.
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
		// Label at 53, 8 in colour value -12829636, two units right of the 10-ton screen's 51.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.nuclear_bombs.nukecrafter_5.label_5_ton_crafter"), 53, 8, -12829636);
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
