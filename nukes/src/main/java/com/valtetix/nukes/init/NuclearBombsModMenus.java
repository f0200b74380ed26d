/*
 * Creates a deferred register of menu types under the nuclear_bombs namespace and adds fourteen
 * entries to it. Each entry is built lazily by IForgeMenuType.create from a menu class's
 * constructor reference. The suppliers run only once Forge processes the register during menu-type
 * registration, and until then the RegistryObject fields cannot resolve to a MenuType. Each
 * resulting id is the namespace joined to the entry name, for example nuclear_bombs:nukelaunch.
 */
package com.valtetix.nukes.init;

import com.valtetix.nukes.world.inventory.ChemicalMenu;
import com.valtetix.nukes.world.inventory.CompressorMenu;
import com.valtetix.nukes.world.inventory.GasCentrifugeGUIMenu;
import com.valtetix.nukes.world.inventory.IgniteGuiMenu;
import com.valtetix.nukes.world.inventory.IsotopicSperatoroGUIMenu;
import com.valtetix.nukes.world.inventory.MicroReactorMenu;
import com.valtetix.nukes.world.inventory.NukeCrafterMenu;
import com.valtetix.nukes.world.inventory.Nukecrafter10Menu;
import com.valtetix.nukes.world.inventory.Nukecrafter5Menu;
import com.valtetix.nukes.world.inventory.NukelaunchMenu;
import com.valtetix.nukes.world.inventory.Pg1GuiMenu;
import com.valtetix.nukes.world.inventory.Pg25TonMenu;
import com.valtetix.nukes.world.inventory.Pg310TonMenu;
import com.valtetix.nukes.world.inventory.Pg420TonMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The class holds only static fields, so loading it runs the register calls in declaration order.
 */
public class NuclearBombsModMenus {
	/**
	 * The namespace string must match the mod id, because every entry's registry id is prefixed
	 * with it.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES,
			"nuclear_bombs");
	/**
	 * IForgeMenuType.create expects a factory taking a window id, the player inventory and a
	 * packet buffer. Each menu constructor referenced here must accept those three arguments so
	 * the client can rebuild the menu from data sent when it is opened.
	 */
	public static final RegistryObject<MenuType<NukelaunchMenu>> NUKELAUNCH = REGISTRY.register("nukelaunch",
			() -> IForgeMenuType.create(NukelaunchMenu::new));
	public static final RegistryObject<MenuType<ChemicalMenu>> CHEMICAL = REGISTRY.register("chemical",
			() -> IForgeMenuType.create(ChemicalMenu::new));
	public static final RegistryObject<MenuType<CompressorMenu>> COMPRESSOR = REGISTRY.register("compressor",
			() -> IForgeMenuType.create(CompressorMenu::new));
	public static final RegistryObject<MenuType<Nukecrafter5Menu>> NUKECRAFTER_5 = REGISTRY.register("nukecrafter_5",
			() -> IForgeMenuType.create(Nukecrafter5Menu::new));
	public static final RegistryObject<MenuType<Nukecrafter10Menu>> NUKECRAFTER_10 = REGISTRY.register("nukecrafter_10",
			() -> IForgeMenuType.create(Nukecrafter10Menu::new));
	public static final RegistryObject<MenuType<NukeCrafterMenu>> NUKE_CRAFTER = REGISTRY.register("nuke_crafter",
			() -> IForgeMenuType.create(NukeCrafterMenu::new));
	public static final RegistryObject<MenuType<MicroReactorMenu>> MICRO_REACTOR = REGISTRY.register("micro_reactor",
			() -> IForgeMenuType.create(MicroReactorMenu::new));
	/**
	 * The quoted name, not the field name, is the registry id. Renaming the string changes the id
	 * even if the field stays the same.
	 */
	public static final RegistryObject<MenuType<IsotopicSperatoroGUIMenu>> ISOTOPIC_SPERATORO_GUI = REGISTRY
			.register("isotopic_speratoro_gui", () -> IForgeMenuType.create(IsotopicSperatoroGUIMenu::new));
	public static final RegistryObject<MenuType<GasCentrifugeGUIMenu>> GAS_CENTRIFUGE_GUI = REGISTRY
			.register("gas_centrifuge_gui", () -> IForgeMenuType.create(GasCentrifugeGUIMenu::new));
	public static final RegistryObject<MenuType<Pg1GuiMenu>> PG_1_GUI = REGISTRY.register("pg_1_gui",
			() -> IForgeMenuType.create(Pg1GuiMenu::new));
	public static final RegistryObject<MenuType<Pg25TonMenu>> PG_25_TON = REGISTRY.register("pg_25_ton",
			() -> IForgeMenuType.create(Pg25TonMenu::new));
	public static final RegistryObject<MenuType<Pg310TonMenu>> PG_310_TON = REGISTRY.register("pg_310_ton",
			() -> IForgeMenuType.create(Pg310TonMenu::new));
	/**
	 * Pg420TonScreen reads the world, position and player fields off the Pg420TonMenu built
	 * through this factory.
	 */
	public static final RegistryObject<MenuType<Pg420TonMenu>> PG_420_TON = REGISTRY.register("pg_420_ton",
			() -> IForgeMenuType.create(Pg420TonMenu::new));
	public static final RegistryObject<MenuType<IgniteGuiMenu>> IGNITE_GUI = REGISTRY.register("ignite_gui",
			() -> IForgeMenuType.create(IgniteGuiMenu::new));
}
