/*
 * Opens a screen for every registered menu type, renders it once into a PoseStack and checks the
 * recorded draws. It then checks the mod's creative tab, its title, icon and entry order. The
 * texture checks read RenderSystem's records of bound and missing textures, which keep collecting
 * for as long as the JVM runs.
 */
package com.valtetix.nukes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.valtetix.nukes.init.NuclearBombsModItems;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.CreativeModeTabRegistry;
import net.minecraftforge.registries.ForgeRegistries;

class ScreenTest {
	/**
	 * Keyed by menu id path. Only these menu types must show this exact text; the rest are checked
	 * only for raw translation keys.
	 */
	private static final Map<String, String> SHOWN = Map.of("chemical", "Chemical Processing Chamber", "compressor", "Chemical Compression Chamber", "gas_centrifuge_gui", "Gas Centrifuge", "isotopic_speratoro_gui",
			"Isotopic Separation Machine", "micro_reactor", "Micro Reactor", "nukecrafter_10", "10 Ton Crafter", "nukecrafter_5", "5 Ton Crafter", "nukelaunch", "Launch");

	@Test
	void everyScreenOpensOnItsMenuDrawsItsTexturesAndShowsTranslatedText() {
		TestWorld world = new TestWorld();
		int screens = 0;
		// The loop covers every MENU_TYPES key, not just nuclear_bombs ones, so the final count of
		// 14 also shows that no other menu type is registered.
		for (ResourceLocation id : ForgeRegistries.MENU_TYPES.getKeys()) {
			world.open(ForgeRegistries.MENU_TYPES.getValue(id), new BlockPos(0, 64, 0));
			AbstractContainerScreen<?> screen = (AbstractContainerScreen<?>) world.minecraft.f_91080_;
			assertNotNull(screen, id.toString());
			// The screen must wrap the same menu the client player has open, and that menu's type
			// must be the one just opened.
			assertSame(world.client.f_36096_, screen.m_6262_());
			assertSame(ForgeRegistries.MENU_TYPES.getValue(id), screen.m_6262_().m_6772_());
			PoseStack poseStack = new PoseStack();
			screen.m_86412_(poseStack, 0, 0, 0);
			// Lines starting with "text " are drawn strings. Any line containing nuclear_bombs. is
			// a translation key shown without being translated.
			List<String> texts = poseStack.drawn().stream().filter(line -> line.startsWith("text ")).toList();
			assertFalse(texts.stream().anyMatch(line -> line.contains("nuclear_bombs.")), id + " shows a key: " + texts);
			if (SHOWN.containsKey(id.m_135815_()))
				assertTrue(texts.stream().anyMatch(line -> line.startsWith("text " + SHOWN.get(id.m_135815_()) + " ")), id + " " + texts);
			// Closes the screen before the next menu type is opened.
			world.pressKey(256);
			screens++;
		}
		assertEquals(14, screens);
		// boundTextures keeps every bind in order, duplicates included, so it goes into a HashSet
		// and the count is of distinct textures.
		assertEquals(25, new java.util.HashSet<>(RenderSystem.boundTextures()).size());
		// Copying the set into a List lets an empty result equal List.of(), and on failure the
		// message shows which ids are missing.
		assertEquals(List.of(), List.copyOf(RenderSystem.missingTextures()));
	}

	@Test
	void theCreativeTabListsItsEntriesInTheDeclaredOrderWithTheLogoAsIcon() {
		new TestWorld();
		CreativeModeTab tab = CreativeModeTabRegistry.getTab(new ResourceLocation("nuclear_bombs", "nuclear_bombs_tab"));
		assertEquals("Nuclear Bombs", tab.m_40786_().getString());
		assertSame(NuclearBombsModItems.NUCLEAR_BOMBS_LOGO.get(), tab.m_40787_().m_41720_());
		List<String> expected = List.of("nuclear_bombs_book", "lead_ore", "deepslate_lead_ore", "raw_lead", "lead_ingot", "uranium_ore", "uranium_ingot", "uranium_dioxide_powder", "uranium_hexafluoride", "uranium_pellet",
				"enriched_uranium_pellet", "fluorine_ore", "fluorine_tuff", "fluorine_crystal", "plutonium_ingot", "plutonium_242", "enriched_plutonium", "medium_coolant_tank", "coolant_tank", "blank_circut", "machine_circut_board",
				"tier_2_machine_circut_board", "nuclear_circut", "nuclear_circut_tier_2", "nuclear_circut_tier_3", "lead_armor_helmet", "lead_armor_chestplate", "lead_armor_leggings", "lead_armor_boots", "machine_block",
				"chemical_proc_chamer", "c_hem_compress", "micro_reactor_block", "explosive_crafter", "isotopic_sepereator", "gas_centrifuge", "nuke", "nuke_10_ton", "nuke_20_ton", "thermonuclearbomb", "easy_mode_item");
		List<ItemStack> entries = tab.m_260957_();
		// Entries are compared by registry path and in order, so a missing, extra or reordered
		// entry fails. The icon, nuclear_bombs_logo, is not among the expected entries.
		assertEquals(expected, entries.stream().map(stack -> ForgeRegistries.ITEMS.getKey(stack.m_41720_()).m_135815_()).toList());
	}
}
