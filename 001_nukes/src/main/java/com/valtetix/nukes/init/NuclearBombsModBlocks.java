package com.valtetix.nukes.init;

import com.valtetix.nukes.block.CHemCompressBlock;
import com.valtetix.nukes.block.ChemicalProcChamerBlock;
import com.valtetix.nukes.block.DeepslateLeadOreBlock;
import com.valtetix.nukes.block.ExplosiveCrafterBlock;
import com.valtetix.nukes.block.FluorineOreBlock;
import com.valtetix.nukes.block.FluorineTuffBlock;
import com.valtetix.nukes.block.GasCentrifugeBlock;
import com.valtetix.nukes.block.IsotopicSepereatorBlock;
import com.valtetix.nukes.block.LeadOreBlock;
import com.valtetix.nukes.block.MachineBlockBlock;
import com.valtetix.nukes.block.MicroReactorBlockBlock;
import com.valtetix.nukes.block.Nuke10TonBlock;
import com.valtetix.nukes.block.Nuke20TonBlock;
import com.valtetix.nukes.block.NukeBlock;
import com.valtetix.nukes.block.ThermonuclearbombBlock;
import com.valtetix.nukes.block.UraniumOreBlock;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Declares every block of the mod under the "nuclear_bombs" namespace. The registry name given
 * here becomes the block's id, so renaming one breaks blocks already placed in saved worlds.
 */
public class NuclearBombsModBlocks {
	/**
	 * This register must be attached to the mod event bus. Otherwise none of the entries below are
	 * created, and get() on them fails.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS,
			"nuclear_bombs");
	/**
	 * Each block is built inside a supplier, so no block exists until Forge runs registration.
	 * Reading a block here during class loading would be too early.
	 */
	public static final RegistryObject<Block> LEAD_ORE = REGISTRY.register("lead_ore", () -> new LeadOreBlock());
	public static final RegistryObject<Block> DEEPSLATE_LEAD_ORE = REGISTRY.register("deepslate_lead_ore",
			() -> new DeepslateLeadOreBlock());
	public static final RegistryObject<Block> URANIUM_ORE = REGISTRY.register("uranium_ore",
			() -> new UraniumOreBlock());
	public static final RegistryObject<Block> FLUORINE_ORE = REGISTRY.register("fluorine_ore",
			() -> new FluorineOreBlock());
	public static final RegistryObject<Block> FLUORINE_TUFF = REGISTRY.register("fluorine_tuff",
			() -> new FluorineTuffBlock());
	public static final RegistryObject<Block> MACHINE_BLOCK = REGISTRY.register("machine_block",
			() -> new MachineBlockBlock());
	public static final RegistryObject<Block> CHEMICAL_PROC_CHAMER = REGISTRY.register("chemical_proc_chamer",
			() -> new ChemicalProcChamerBlock());
	public static final RegistryObject<Block> C_HEM_COMPRESS = REGISTRY.register("c_hem_compress",
			() -> new CHemCompressBlock());
	public static final RegistryObject<Block> MICRO_REACTOR_BLOCK = REGISTRY.register("micro_reactor_block",
			() -> new MicroReactorBlockBlock());
	public static final RegistryObject<Block> EXPLOSIVE_CRAFTER = REGISTRY.register("explosive_crafter",
			() -> new ExplosiveCrafterBlock());
	public static final RegistryObject<Block> ISOTOPIC_SEPEREATOR = REGISTRY.register("isotopic_sepereator",
			() -> new IsotopicSepereatorBlock());
	public static final RegistryObject<Block> GAS_CENTRIFUGE = REGISTRY.register("gas_centrifuge",
			() -> new GasCentrifugeBlock());
	public static final RegistryObject<Block> NUKE = REGISTRY.register("nuke", () -> new NukeBlock());
	/**
	 * NuclearBombsModItems reuses these ids for the matching block items. Renaming a block here
	 * also renames its item.
	 */
	public static final RegistryObject<Block> NUKE_10_TON = REGISTRY.register("nuke_10_ton", () -> new Nuke10TonBlock());
	public static final RegistryObject<Block> NUKE_20_TON = REGISTRY.register("nuke_20_ton", () -> new Nuke20TonBlock());
	public static final RegistryObject<Block> THERMONUCLEARBOMB = REGISTRY.register("thermonuclearbomb",
			() -> new ThermonuclearbombBlock());
}
