/*
 * Declares every block the mod adds, each as a lazily built entry in one Forge deferred register
 * under the namespace nuclear_bombs. Each static field pairs a registry name with a supplier that
 * constructs that block's class. Forge runs the suppliers only when the block registry event
 * reaches this register, so no block object exists yet when this class loads. NuclearBombsModItems
 * reads these fields, first for their ids and later for the built blocks.
 */
package com.valtetix.nukes.init;

import com.valtetix.nukes.block.CHemCompressBlock;
import com.valtetix.nukes.block.ChemicalProcChamerBlock;
import com.valtetix.nukes.block.DeepslateBombBlock;
import com.valtetix.nukes.block.DeepslateLeadOreBlock;
import com.valtetix.nukes.block.EndBombBlock;
import com.valtetix.nukes.block.ExplosiveCrafterBlock;
import com.valtetix.nukes.block.FluorineOreBlock;
import com.valtetix.nukes.block.FluorineTuffBlock;
import com.valtetix.nukes.block.FoliageBombBlock;
import com.valtetix.nukes.block.GasCentrifugeBlock;
import com.valtetix.nukes.block.IsotopicSepereatorBlock;
import com.valtetix.nukes.block.LeadOreBlock;
import com.valtetix.nukes.block.LitBombBlock;
import com.valtetix.nukes.block.MachineBlockBlock;
import com.valtetix.nukes.block.MicroReactorBlockBlock;
import com.valtetix.nukes.block.NetherBombBlock;
import com.valtetix.nukes.block.Nuke10TonBlock;
import com.valtetix.nukes.block.Nuke20TonBlock;
import com.valtetix.nukes.block.Nuke5tonBlock;
import com.valtetix.nukes.block.NukeBlock;
import com.valtetix.nukes.block.OceanBombBlock;
import com.valtetix.nukes.block.RainbowBombBlock;
import com.valtetix.nukes.block.SculkBombBlock;
import com.valtetix.nukes.block.StoneBombBlock;
import com.valtetix.nukes.block.ThermonuclearbombBlock;
import com.valtetix.nukes.block.UraniumOreBlock;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class NuclearBombsModBlocks {
	/**
	 * This must stay the first field. Static fields initialize from top to bottom, so if REGISTRY
	 * were declared after the entries, every register call below would find it still null. The
	 * namespace string is the first half of every id created here, so lead_ore below becomes
	 * nuclear_bombs:lead_ore.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "nuclear_bombs");
	/**
	 * Every entry follows the same pattern. The string is the registry path, which must be unique
	 * within this register. The lambda delays construction until registration. The returned
	 * RegistryObject only yields the block through get() after that registration has run.
	 */
	public static final RegistryObject<Block> LEAD_ORE = REGISTRY.register("lead_ore", () -> new LeadOreBlock());
	public static final RegistryObject<Block> DEEPSLATE_LEAD_ORE = REGISTRY.register("deepslate_lead_ore", () -> new DeepslateLeadOreBlock());
	public static final RegistryObject<Block> URANIUM_ORE = REGISTRY.register("uranium_ore", () -> new UraniumOreBlock());
	public static final RegistryObject<Block> FLUORINE_ORE = REGISTRY.register("fluorine_ore", () -> new FluorineOreBlock());
	public static final RegistryObject<Block> FLUORINE_TUFF = REGISTRY.register("fluorine_tuff", () -> new FluorineTuffBlock());
	public static final RegistryObject<Block> MACHINE_BLOCK = REGISTRY.register("machine_block", () -> new MachineBlockBlock());
	public static final RegistryObject<Block> CHEMICAL_PROC_CHAMER = REGISTRY.register("chemical_proc_chamer", () -> new ChemicalProcChamerBlock());
	public static final RegistryObject<Block> C_HEM_COMPRESS = REGISTRY.register("c_hem_compress", () -> new CHemCompressBlock());
	public static final RegistryObject<Block> MICRO_REACTOR_BLOCK = REGISTRY.register("micro_reactor_block", () -> new MicroReactorBlockBlock());
	public static final RegistryObject<Block> EXPLOSIVE_CRAFTER = REGISTRY.register("explosive_crafter", () -> new ExplosiveCrafterBlock());
	public static final RegistryObject<Block> ISOTOPIC_SEPEREATOR = REGISTRY.register("isotopic_sepereator", () -> new IsotopicSepereatorBlock());
	public static final RegistryObject<Block> GAS_CENTRIFUGE = REGISTRY.register("gas_centrifuge", () -> new GasCentrifugeBlock());
	/**
	 * The bomb entries use the same pattern as the ores and machines. Each one's behavior sits in
	 * its own block class, and this file only fixes its registry name.
	 */
	public static final RegistryObject<Block> NUKE = REGISTRY.register("nuke", () -> new NukeBlock());
	public static final RegistryObject<Block> NUKE_10_TON = REGISTRY.register("nuke_10_ton", () -> new Nuke10TonBlock());
	public static final RegistryObject<Block> NUKE_20_TON = REGISTRY.register("nuke_20_ton", () -> new Nuke20TonBlock());
	public static final RegistryObject<Block> THERMONUCLEARBOMB = REGISTRY.register("thermonuclearbomb", () -> new ThermonuclearbombBlock());
	public static final RegistryObject<Block> FOLIAGE_BOMB = REGISTRY.register("foliage_bomb", () -> new FoliageBombBlock());
	public static final RegistryObject<Block> OCEAN_BOMB = REGISTRY.register("ocean_bomb", () -> new OceanBombBlock());
	public static final RegistryObject<Block> END_BOMB = REGISTRY.register("end_bomb", () -> new EndBombBlock());
	public static final RegistryObject<Block> SCULK_BOMB = REGISTRY.register("sculk_bomb", () -> new SculkBombBlock());
	public static final RegistryObject<Block> NETHER_BOMB = REGISTRY.register("nether_bomb", () -> new NetherBombBlock());
	public static final RegistryObject<Block> STONE_BOMB = REGISTRY.register("stone_bomb", () -> new StoneBombBlock());
	public static final RegistryObject<Block> DEEPSLATE_BOMB = REGISTRY.register("deepslate_bomb", () -> new DeepslateBombBlock());
	public static final RegistryObject<Block> RAINBOW_BOMB = REGISTRY.register("rainbow_bomb", () -> new RainbowBombBlock());
	public static final RegistryObject<Block> LIT_BOMB = REGISTRY.register("lit_bomb", () -> new LitBombBlock());
	/**
	 * To add another block, register it the same way here. If it should also have an item form,
	 * add a matching block() line in NuclearBombsModItems.
	 */
	public static final RegistryObject<Block> NUKE_5TON = REGISTRY.register("nuke_5ton", () -> new Nuke5tonBlock());
}
