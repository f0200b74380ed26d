/*
 * Builds the mod's single creative tab, nuclear_bombs:nuclear_bombs_tab, when the creative tab
 * registration event fires on the mod bus. The builder receives three things: a title made from a
 * translation key, an icon supplier based on the logo item, and a callback that hands every entry
 * to tabData. Items are passed directly, while blocks are passed through m_5456_ on the block.
 */
package com.valtetix.nukes.init;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.CreativeModeTabEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * There is no Dist limit here, so this subscriber loads on both client and server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class NuclearBombsModTabs {
	@SubscribeEvent
	public static void buildTabContentsModded(CreativeModeTabEvent.Register event) {
		// Because the icon is a supplier, the logo ItemStack is created when the icon is requested
		// rather than at registration time. The title's displayed text comes from the language
		// files entry for the given key.
		event.registerCreativeModeTab(new ResourceLocation("nuclear_bombs", "nuclear_bombs_tab"),
				builder -> builder.m_257941_(Component.m_237115_("item_group.nuclear_bombs.nuclear_bombs_tab")).m_257737_(() -> new ItemStack(NuclearBombsModItems.NUCLEAR_BOMBS_LOGO.get())).m_257501_((parameters, tabData) -> {
					// The callback reads each RegistryObject through get(), so every item and
					// block listed here must already be registered when the tab contents are
					// built. Entries are handed over in the order they are written.
					tabData.m_246326_(NuclearBombsModItems.NUCLEAR_BOMBS_BOOK.get());
					// Ore and machine blocks are added through m_5456_ on the block, not as the
					// block object itself. The same pattern repeats for every block below.
					tabData.m_246326_(NuclearBombsModBlocks.LEAD_ORE.get().m_5456_());
					tabData.m_246326_(NuclearBombsModBlocks.DEEPSLATE_LEAD_ORE.get().m_5456_());
					tabData.m_246326_(NuclearBombsModItems.RAW_LEAD.get());
					tabData.m_246326_(NuclearBombsModItems.LEAD_INGOT.get());
					tabData.m_246326_(NuclearBombsModBlocks.URANIUM_ORE.get().m_5456_());
					tabData.m_246326_(NuclearBombsModItems.URANIUM_INGOT.get());
					tabData.m_246326_(NuclearBombsModItems.URANIUM_DIOXIDE_POWDER.get());
					tabData.m_246326_(NuclearBombsModItems.URANIUM_HEXAFLUORIDE.get());
					tabData.m_246326_(NuclearBombsModItems.URANIUM_PELLET.get());
					tabData.m_246326_(NuclearBombsModItems.ENRICHED_URANIUM_PELLET.get());
					tabData.m_246326_(NuclearBombsModBlocks.FLUORINE_ORE.get().m_5456_());
					tabData.m_246326_(NuclearBombsModBlocks.FLUORINE_TUFF.get().m_5456_());
					tabData.m_246326_(NuclearBombsModItems.FLUORINE_CRYSTAL.get());
					tabData.m_246326_(NuclearBombsModItems.PLUTONIUM_INGOT.get());
					tabData.m_246326_(NuclearBombsModItems.PLUTONIUM_242.get());
					tabData.m_246326_(NuclearBombsModItems.ENRICHED_PLUTONIUM.get());
					tabData.m_246326_(NuclearBombsModItems.MEDIUM_COOLANT_TANK.get());
					tabData.m_246326_(NuclearBombsModItems.COOLANT_TANK.get());
					tabData.m_246326_(NuclearBombsModItems.BLANK_CIRCUT.get());
					tabData.m_246326_(NuclearBombsModItems.MACHINE_CIRCUT_BOARD.get());
					tabData.m_246326_(NuclearBombsModItems.TIER_2_MACHINE_CIRCUT_BOARD.get());
					tabData.m_246326_(NuclearBombsModItems.NUCLEAR_CIRCUT.get());
					tabData.m_246326_(NuclearBombsModItems.NUCLEAR_CIRCUT_TIER_2.get());
					tabData.m_246326_(NuclearBombsModItems.NUCLEAR_CIRCUT_TIER_3.get());
					tabData.m_246326_(NuclearBombsModItems.LEAD_ARMOR_HELMET.get());
					tabData.m_246326_(NuclearBombsModItems.LEAD_ARMOR_CHESTPLATE.get());
					tabData.m_246326_(NuclearBombsModItems.LEAD_ARMOR_LEGGINGS.get());
					tabData.m_246326_(NuclearBombsModItems.LEAD_ARMOR_BOOTS.get());
					tabData.m_246326_(NuclearBombsModBlocks.MACHINE_BLOCK.get().m_5456_());
					tabData.m_246326_(NuclearBombsModBlocks.CHEMICAL_PROC_CHAMER.get().m_5456_());
					tabData.m_246326_(NuclearBombsModBlocks.C_HEM_COMPRESS.get().m_5456_());
					tabData.m_246326_(NuclearBombsModBlocks.MICRO_REACTOR_BLOCK.get().m_5456_());
					tabData.m_246326_(NuclearBombsModBlocks.EXPLOSIVE_CRAFTER.get().m_5456_());
					tabData.m_246326_(NuclearBombsModBlocks.ISOTOPIC_SEPEREATOR.get().m_5456_());
					tabData.m_246326_(NuclearBombsModBlocks.GAS_CENTRIFUGE.get().m_5456_());
					tabData.m_246326_(NuclearBombsModBlocks.NUKE.get().m_5456_());
					tabData.m_246326_(NuclearBombsModBlocks.NUKE_10_TON.get().m_5456_());
					tabData.m_246326_(NuclearBombsModBlocks.NUKE_20_TON.get().m_5456_());
					tabData.m_246326_(NuclearBombsModBlocks.THERMONUCLEARBOMB.get().m_5456_());
					// EASY_MODE_ITEM is the final call in the callback, so any entry added after
					// it is handed to tabData last.
					tabData.m_246326_(NuclearBombsModItems.EASY_MODE_ITEM.get());
				}));
	}
}
