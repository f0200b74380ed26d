/*
 * Registers the mod's items in a second Forge deferred register that shares the nuclear_bombs
 * namespace with the blocks. Plain items are built by their own classes through suppliers. Each of
 * the 26 blocks from NuclearBombsModBlocks gets a BlockItem through the private block helper,
 * which names the item from that block's id. The helper reads only the block's id when this class
 * loads and resolves the block itself inside the supplier, so it relies on Forge creating blocks
 * before items. Static fields initialize in declaration order, and reading the first block field
 * also loads NuclearBombsModBlocks and runs its registrations.
 */
package com.valtetix.nukes.init;

import com.valtetix.nukes.item.BlankCircutItem;
import com.valtetix.nukes.item.CoolantTankItem;
import com.valtetix.nukes.item.DyeMixtureItem;
import com.valtetix.nukes.item.EasyModeItemItem;
import com.valtetix.nukes.item.EnrichedPlutoniumItem;
import com.valtetix.nukes.item.EnrichedUraniumPelletItem;
import com.valtetix.nukes.item.FluorineCrystalItem;
import com.valtetix.nukes.item.LeadArmorItem;
import com.valtetix.nukes.item.LeadIngotItem;
import com.valtetix.nukes.item.MachineCircutBoardItem;
import com.valtetix.nukes.item.MediumCoolantTankItem;
import com.valtetix.nukes.item.NuclearBombsBookItem;
import com.valtetix.nukes.item.NuclearBombsLogoItem;
import com.valtetix.nukes.item.NuclearCircutItem;
import com.valtetix.nukes.item.NuclearCircutTier2Item;
import com.valtetix.nukes.item.NuclearCircutTier3Item;
import com.valtetix.nukes.item.NuclearbombslogoNewItem;
import com.valtetix.nukes.item.Plutonium242Item;
import com.valtetix.nukes.item.PlutoniumIngotItem;
import com.valtetix.nukes.item.PlutoniumRodItem;
import com.valtetix.nukes.item.RawLeadItem;
import com.valtetix.nukes.item.Tier2MachineCircutBoardItem;
import com.valtetix.nukes.item.UraniumDioxidePowderItem;
import com.valtetix.nukes.item.UraniumHexafluorideItem;
import com.valtetix.nukes.item.UraniumIngotItem;
import com.valtetix.nukes.item.UraniumPelletItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class NuclearBombsModItems {
	/**
	 * This is declared before every entry for the same reason as the block register. Both the
	 * register calls and the block helper use this field while the class is still initializing, so
	 * it must already be set.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "nuclear_bombs");
	/**
	 * Each direct registration pairs a unique path with a supplier for its item class. Nothing is
	 * constructed until the item registry event reaches this register, and get() on the field only
	 * works after that.
	 */
	public static final RegistryObject<Item> NUCLEAR_BOMBS_BOOK = REGISTRY.register("nuclear_bombs_book", () -> new NuclearBombsBookItem());
	public static final RegistryObject<Item> EASY_MODE_ITEM = REGISTRY.register("easy_mode_item", () -> new EasyModeItemItem());
	/**
	 * No path string is written here, because block() derives the item's name from the block's id.
	 * Renaming a block in NuclearBombsModBlocks therefore also changes the name of its item.
	 */
	public static final RegistryObject<Item> LEAD_ORE = block(NuclearBombsModBlocks.LEAD_ORE);
	public static final RegistryObject<Item> DEEPSLATE_LEAD_ORE = block(NuclearBombsModBlocks.DEEPSLATE_LEAD_ORE);
	public static final RegistryObject<Item> RAW_LEAD = REGISTRY.register("raw_lead", () -> new RawLeadItem());
	public static final RegistryObject<Item> LEAD_INGOT = REGISTRY.register("lead_ingot", () -> new LeadIngotItem());
	public static final RegistryObject<Item> URANIUM_ORE = block(NuclearBombsModBlocks.URANIUM_ORE);
	public static final RegistryObject<Item> URANIUM_INGOT = REGISTRY.register("uranium_ingot", () -> new UraniumIngotItem());
	public static final RegistryObject<Item> URANIUM_DIOXIDE_POWDER = REGISTRY.register("uranium_dioxide_powder", () -> new UraniumDioxidePowderItem());
	public static final RegistryObject<Item> URANIUM_HEXAFLUORIDE = REGISTRY.register("uranium_hexafluoride", () -> new UraniumHexafluorideItem());
	public static final RegistryObject<Item> URANIUM_PELLET = REGISTRY.register("uranium_pellet", () -> new UraniumPelletItem());
	public static final RegistryObject<Item> ENRICHED_URANIUM_PELLET = REGISTRY.register("enriched_uranium_pellet", () -> new EnrichedUraniumPelletItem());
	public static final RegistryObject<Item> FLUORINE_ORE = block(NuclearBombsModBlocks.FLUORINE_ORE);
	public static final RegistryObject<Item> FLUORINE_TUFF = block(NuclearBombsModBlocks.FLUORINE_TUFF);
	public static final RegistryObject<Item> FLUORINE_CRYSTAL = REGISTRY.register("fluorine_crystal", () -> new FluorineCrystalItem());
	public static final RegistryObject<Item> PLUTONIUM_INGOT = REGISTRY.register("plutonium_ingot", () -> new PlutoniumIngotItem());
	public static final RegistryObject<Item> PLUTONIUM_242 = REGISTRY.register("plutonium_242", () -> new Plutonium242Item());
	public static final RegistryObject<Item> ENRICHED_PLUTONIUM = REGISTRY.register("enriched_plutonium", () -> new EnrichedPlutoniumItem());
	public static final RegistryObject<Item> MEDIUM_COOLANT_TANK = REGISTRY.register("medium_coolant_tank", () -> new MediumCoolantTankItem());
	public static final RegistryObject<Item> COOLANT_TANK = REGISTRY.register("coolant_tank", () -> new CoolantTankItem());
	public static final RegistryObject<Item> BLANK_CIRCUT = REGISTRY.register("blank_circut", () -> new BlankCircutItem());
	public static final RegistryObject<Item> MACHINE_CIRCUT_BOARD = REGISTRY.register("machine_circut_board", () -> new MachineCircutBoardItem());
	public static final RegistryObject<Item> TIER_2_MACHINE_CIRCUT_BOARD = REGISTRY.register("tier_2_machine_circut_board", () -> new Tier2MachineCircutBoardItem());
	public static final RegistryObject<Item> NUCLEAR_CIRCUT = REGISTRY.register("nuclear_circut", () -> new NuclearCircutItem());
	public static final RegistryObject<Item> NUCLEAR_CIRCUT_TIER_2 = REGISTRY.register("nuclear_circut_tier_2", () -> new NuclearCircutTier2Item());
	public static final RegistryObject<Item> NUCLEAR_CIRCUT_TIER_3 = REGISTRY.register("nuclear_circut_tier_3", () -> new NuclearCircutTier3Item());
	/**
	 * The four armor pieces are separate nested classes of LeadArmorItem, each registered under
	 * its own path. They are plain items, not block items.
	 */
	public static final RegistryObject<Item> LEAD_ARMOR_HELMET = REGISTRY.register("lead_armor_helmet", () -> new LeadArmorItem.Helmet());
	public static final RegistryObject<Item> LEAD_ARMOR_CHESTPLATE = REGISTRY.register("lead_armor_chestplate", () -> new LeadArmorItem.Chestplate());
	public static final RegistryObject<Item> LEAD_ARMOR_LEGGINGS = REGISTRY.register("lead_armor_leggings", () -> new LeadArmorItem.Leggings());
	public static final RegistryObject<Item> LEAD_ARMOR_BOOTS = REGISTRY.register("lead_armor_boots", () -> new LeadArmorItem.Boots());
	public static final RegistryObject<Item> MACHINE_BLOCK = block(NuclearBombsModBlocks.MACHINE_BLOCK);
	public static final RegistryObject<Item> CHEMICAL_PROC_CHAMER = block(NuclearBombsModBlocks.CHEMICAL_PROC_CHAMER);
	public static final RegistryObject<Item> C_HEM_COMPRESS = block(NuclearBombsModBlocks.C_HEM_COMPRESS);
	public static final RegistryObject<Item> MICRO_REACTOR_BLOCK = block(NuclearBombsModBlocks.MICRO_REACTOR_BLOCK);
	public static final RegistryObject<Item> EXPLOSIVE_CRAFTER = block(NuclearBombsModBlocks.EXPLOSIVE_CRAFTER);
	public static final RegistryObject<Item> ISOTOPIC_SEPEREATOR = block(NuclearBombsModBlocks.ISOTOPIC_SEPEREATOR);
	public static final RegistryObject<Item> GAS_CENTRIFUGE = block(NuclearBombsModBlocks.GAS_CENTRIFUGE);
	/**
	 * The bomb block items come from the same helper, so each gets a default Item.Properties with
	 * no settings added in this file.
	 */
	public static final RegistryObject<Item> NUKE = block(NuclearBombsModBlocks.NUKE);
	public static final RegistryObject<Item> NUKE_10_TON = block(NuclearBombsModBlocks.NUKE_10_TON);
	public static final RegistryObject<Item> NUKE_20_TON = block(NuclearBombsModBlocks.NUKE_20_TON);
	public static final RegistryObject<Item> THERMONUCLEARBOMB = block(NuclearBombsModBlocks.THERMONUCLEARBOMB);
	public static final RegistryObject<Item> FOLIAGE_BOMB = block(NuclearBombsModBlocks.FOLIAGE_BOMB);
	public static final RegistryObject<Item> OCEAN_BOMB = block(NuclearBombsModBlocks.OCEAN_BOMB);
	public static final RegistryObject<Item> END_BOMB = block(NuclearBombsModBlocks.END_BOMB);
	public static final RegistryObject<Item> SCULK_BOMB = block(NuclearBombsModBlocks.SCULK_BOMB);
	public static final RegistryObject<Item> NETHER_BOMB = block(NuclearBombsModBlocks.NETHER_BOMB);
	public static final RegistryObject<Item> PLUTONIUM_ROD = REGISTRY.register("plutonium_rod", () -> new PlutoniumRodItem());
	public static final RegistryObject<Item> NUCLEAR_BOMBS_LOGO = REGISTRY.register("nuclear_bombs_logo", () -> new NuclearBombsLogoItem());
	public static final RegistryObject<Item> NUCLEARBOMBSLOGO_NEW = REGISTRY.register("nuclearbombslogo_new", () -> new NuclearbombslogoNewItem());
	public static final RegistryObject<Item> STONE_BOMB = block(NuclearBombsModBlocks.STONE_BOMB);
	public static final RegistryObject<Item> DEEPSLATE_BOMB = block(NuclearBombsModBlocks.DEEPSLATE_BOMB);
	public static final RegistryObject<Item> RAINBOW_BOMB = block(NuclearBombsModBlocks.RAINBOW_BOMB);
	public static final RegistryObject<Item> DYE_MIXTURE = REGISTRY.register("dye_mixture", () -> new DyeMixtureItem());
	public static final RegistryObject<Item> LIT_BOMB = block(NuclearBombsModBlocks.LIT_BOMB);
	/**
	 * This is the last entry. With it, every block declared in NuclearBombsModBlocks has exactly
	 * one block item in this register.
	 */
	public static final RegistryObject<Item> NUKE_5TON = block(NuclearBombsModBlocks.NUKE_5TON);

	/**
	 * Builds and registers a BlockItem for one registered block. The name comes from m_135815_ on
	 * the block's id, which is fixed when the block field is created and can therefore be read
	 * while this class loads. block.get() stays inside the supplier because the block object
	 * exists only after the block registry event has run, which Forge fires before the item event.
	 * Calling get() outside the lambda would fail during class loading. Each block must be passed
	 * once, because a second call would register the same derived name twice.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		// A new Item.Properties is created each time the supplier runs, so no two block items
		// share a properties object.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
