/*
 * Client screen for IgniteGuiMenu that, unlike the other screens in this package, draws no
 * background panel and no label. It paints a grid of small images in three rows, each with an item
 * picture, a plus sign and a redstone-torch picture. Construction copies the menu's world,
 * coordinates and player into final fields and sets the 176 by 166 size, which no draw here reads.
 * The static guistate aliases the menu class's map. m_86412_ runs m_7333_, the superclass render
 * and m_7025_ in that order.
 */
package com.valtetix.nukes.client.gui;

import com.valtetix.nukes.world.inventory.IgniteGuiMenu;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class IgniteGuiScreen extends AbstractContainerScreen<IgniteGuiMenu> {
	/**
	 * This is the same map instance as IgniteGuiMenu.guistate, so contents are shared with the
	 * menu class and across all instances.
	 */
	private final static HashMap<String, Object> guistate = IgniteGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public IgniteGuiScreen(IgniteGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// No draw in m_7286_ reads these two values, because this screen draws no full-panel
		// texture; they are still set on the superclass fields.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_86412_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		// m_7333_ comes first and m_7025_ last, so anything m_7025_ draws is layered over the
		// superclass output.
		this.m_7333_(poseStack);
		super.m_86412_(poseStack, mouseX, mouseY, partialTicks);
		this.m_7025_(poseStack, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack poseStack, float partialTicks, int gx, int gy) {
		// All nine draws sit between these setup calls and m_69461_, so they share one set of
		// state; keep new images inside that range.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// Each row is a picture at x 58 or 59, a plus at x 84 and a torch at x 105. The torch and
		// plus are 16 pixels high and sit 3 below a 22-pixel picture, and (22 - 16) / 2 = 3
		// centres them vertically. Each m_157456_ must stay directly before the m_93133_ it feeds.
		RenderSystem.m_157456_(0, new ResourceLocation("nuclear_bombs:textures/screens/redstone_torch.png"));
		m_93133_(poseStack, this.f_97735_ + 105, this.f_97736_ + 25, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("nuclear_bombs:textures/screens/10ton.png"));
		m_93133_(poseStack, this.f_97735_ + 58, this.f_97736_ + 22, 0, 0, 22, 22, 22, 22);
		RenderSystem.m_157456_(0, new ResourceLocation("nuclear_bombs:textures/screens/plus.png"));
		m_93133_(poseStack, this.f_97735_ + 84, this.f_97736_ + 25, 0, 0, 16, 16, 16, 16);
		// The second row uses the same 22-pixel sizing and sits 44 pixels below the first, with
		// its plus and torch at row 69, which is 66 + 3.
		RenderSystem.m_157456_(0, new ResourceLocation("nuclear_bombs:textures/screens/20ton.png"));
		m_93133_(poseStack, this.f_97735_ + 58, this.f_97736_ + 66, 0, 0, 22, 22, 22, 22);
		RenderSystem.m_157456_(0, new ResourceLocation("nuclear_bombs:textures/screens/plus.png"));
		m_93133_(poseStack, this.f_97735_ + 84, this.f_97736_ + 69, 0, 0, 16, 16, 16, 16);
		// This picture is 19 pixels, so the 16-pixel plus and torch sit at 110, 2 below 108, which
		// is as close to centred as (19 - 16) / 2 = 1.5 allows. The x of 59 likewise shifts it
		// right to roughly line up with the 22-pixel pictures above.
		RenderSystem.m_157456_(0, new ResourceLocation("nuclear_bombs:textures/screens/5tonitem.png"));
		m_93133_(poseStack, this.f_97735_ + 59, this.f_97736_ + 108, 0, 0, 19, 19, 19, 19);
		RenderSystem.m_157456_(0, new ResourceLocation("nuclear_bombs:textures/screens/plus.png"));
		m_93133_(poseStack, this.f_97735_ + 84, this.f_97736_ + 110, 0, 0, 16, 16, 16, 16);
		// The second and third torches are drawn out of row order, after the third row's plus;
		// since they do not overlap anything, the order only affects readability.
		RenderSystem.m_157456_(0, new ResourceLocation("nuclear_bombs:textures/screens/redstone_torch.png"));
		m_93133_(poseStack, this.f_97735_ + 105, this.f_97736_ + 69, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("nuclear_bombs:textures/screens/redstone_torch.png"));
		m_93133_(poseStack, this.f_97735_ + 105, this.f_97736_ + 110, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// For key 256, m_6915_ is called on the client player field and true is returned without
		// involving super; any other key is delegated.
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
	 * The empty body means this screen writes no label text at all.
	 */
	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
	}

	@Override
	public void m_7379_() {
		// m_7379_, m_7856_ and m_181908_ only defer to the superclass.
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
	}
}
