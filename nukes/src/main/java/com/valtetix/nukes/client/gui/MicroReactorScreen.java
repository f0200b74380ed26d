/*
 * Client screen for MicroReactorMenu that draws a 176 by 166 panel from micro_reactor.png, an
 * arrow, and three bar images in one row, then a label. Construction copies the menu's world,
 * block coordinates and player into final fields. The static guistate aliases the menu class's
 * map. m_86412_ runs m_7333_, the superclass render and m_7025_ in sequence each frame. In m_7286_
 * the later of two overlapping images covers the earlier one.
 */
package com.valtetix.nukes.client.gui;

import com.valtetix.nukes.world.inventory.MicroReactorMenu;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class MicroReactorScreen extends AbstractContainerScreen<MicroReactorMenu> {
	/**
	 * This is the same object as MicroReactorMenu.guistate, so its entries are shared with the
	 * menu class and with every instance of this screen.
	 */
	private final static HashMap<String, Object> guistate = MicroReactorMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public MicroReactorScreen(MicroReactorMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// m_7286_ passes these values as the size of the base panel draw.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	/**
	 * This is cached as a constant, while the four overlay locations in m_7286_ are created again
	 * on every call.
	 */
	private static final ResourceLocation texture = new ResourceLocation("nuclear_bombs:textures/screens/micro_reactor.png");

	@Override
	public void m_86412_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		// The sequence puts the output of m_7025_ over both the m_7333_ output and the superclass
		// render.
		this.m_7333_(poseStack);
		super.m_86412_(poseStack, mouseX, mouseY, partialTicks);
		this.m_7025_(poseStack, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack poseStack, float partialTicks, int gx, int gy) {
		// Setup happens once before the five draws and m_69461_ once after them, so all of them
		// render under the same state.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		m_93133_(poseStack, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("nuclear_bombs:textures/screens/arow.png"));
		m_93133_(poseStack, this.f_97735_ + 68, this.f_97736_ + 20, 0, 0, 32, 32, 32, 32);
		// The three bottom images sit at x 45, 68 and 90, each 32 wide, so their spans of 45 to
		// 76, 68 to 99 and 90 to 121 overlap. The waterfulel image at 68 is drawn last, so it
		// covers the right edge of the wastebar and the left edge of the fuel image.
		RenderSystem.m_157456_(0, new ResourceLocation("nuclear_bombs:textures/screens/fuel.png"));
		m_93133_(poseStack, this.f_97735_ + 90, this.f_97736_ + 54, 0, 0, 32, 32, 32, 32);
		RenderSystem.m_157456_(0, new ResourceLocation("nuclear_bombs:textures/screens/wastebar.png"));
		m_93133_(poseStack, this.f_97735_ + 45, this.f_97736_ + 54, 0, 0, 32, 32, 32, 32);
		// Keep this draw after the fuel and wastebar draws if the middle image should stay on top,
		// and keep it right after its own m_157456_.
		RenderSystem.m_157456_(0, new ResourceLocation("nuclear_bombs:textures/screens/waterfulel.png"));
		m_93133_(poseStack, this.f_97735_ + 68, this.f_97736_ + 54, 0, 0, 32, 32, 32, 32);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// On key 256 the method calls m_6915_ on the client player field and returns true, so
		// super does not see it; other keys continue to the superclass.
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
		// The label key is drawn at 53, 8 in the fixed colour shared by these screens.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.nuclear_bombs.micro_reactor.label_micro_reactor"), 53, 8, -12829636);
	}

	@Override
	public void m_7379_() {
		// m_7379_, m_7856_ and m_181908_ only forward to the superclass.
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
	}
}
