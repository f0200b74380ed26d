/*
 * Links each of the mod's fourteen menu types to the client screen class that draws it, once,
 * during client setup. A lambda queued from the setup event reads every menu type from
 * NuclearBombsModMenus and passes it to MenuScreens, together with a constructor reference to the
 * matching screen. The subscriber is limited to the client distribution, so these screen classes
 * are never loaded on a dedicated server.
 */
package com.valtetix.nukes.init;

import com.valtetix.nukes.client.gui.ChemicalScreen;
import com.valtetix.nukes.client.gui.CompressorScreen;
import com.valtetix.nukes.client.gui.GasCentrifugeGUIScreen;
import com.valtetix.nukes.client.gui.IgniteGuiScreen;
import com.valtetix.nukes.client.gui.IsotopicSperatoroGUIScreen;
import com.valtetix.nukes.client.gui.MicroReactorScreen;
import com.valtetix.nukes.client.gui.NukeCrafterScreen;
import com.valtetix.nukes.client.gui.Nukecrafter10Screen;
import com.valtetix.nukes.client.gui.Nukecrafter5Screen;
import com.valtetix.nukes.client.gui.NukelaunchScreen;
import com.valtetix.nukes.client.gui.Pg1GuiScreen;
import com.valtetix.nukes.client.gui.Pg25TonScreen;
import com.valtetix.nukes.client.gui.Pg310TonScreen;
import com.valtetix.nukes.client.gui.Pg420TonScreen;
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

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * With the MOD bus and Dist.CLIENT, this class is only picked up on a physical client, and it
 * receives mod lifecycle events such as client setup rather than in-game events.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class NuclearBombsModScreens {
	/**
	 * Forge calls this once per client launch, after the mod's registries have been filled, so the
	 * get() calls below can read the menu types.
	 */
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Client setup handlers may run in parallel with other mods' handlers. enqueueWork defers
		// the lambda to the main thread, so all fourteen calls run there together instead of on a
		// worker thread.
		event.enqueueWork(() -> {
			// Each line pairs one menu type with its screen constructor. The cast gives the menu
			// type the concrete menu class that the screen constructor reference expects, and a
			// menu type left out here would have no screen to open on the client.
			MenuScreens.m_96206_((MenuType<NukelaunchMenu>) NuclearBombsModMenus.NUKELAUNCH.get(), NukelaunchScreen::new);
			MenuScreens.m_96206_((MenuType<ChemicalMenu>) NuclearBombsModMenus.CHEMICAL.get(), ChemicalScreen::new);
			MenuScreens.m_96206_((MenuType<CompressorMenu>) NuclearBombsModMenus.COMPRESSOR.get(), CompressorScreen::new);
			MenuScreens.m_96206_((MenuType<Nukecrafter5Menu>) NuclearBombsModMenus.NUKECRAFTER_5.get(), Nukecrafter5Screen::new);
			MenuScreens.m_96206_((MenuType<Nukecrafter10Menu>) NuclearBombsModMenus.NUKECRAFTER_10.get(), Nukecrafter10Screen::new);
			MenuScreens.m_96206_((MenuType<NukeCrafterMenu>) NuclearBombsModMenus.NUKE_CRAFTER.get(), NukeCrafterScreen::new);
			MenuScreens.m_96206_((MenuType<MicroReactorMenu>) NuclearBombsModMenus.MICRO_REACTOR.get(), MicroReactorScreen::new);
			MenuScreens.m_96206_((MenuType<IsotopicSperatoroGUIMenu>) NuclearBombsModMenus.ISOTOPIC_SPERATORO_GUI.get(), IsotopicSperatoroGUIScreen::new);
			MenuScreens.m_96206_((MenuType<GasCentrifugeGUIMenu>) NuclearBombsModMenus.GAS_CENTRIFUGE_GUI.get(), GasCentrifugeGUIScreen::new);
			// The four Pg entries follow the same pattern as the lines above. Each has its own
			// menu constant and its own screen class, so they stay separate pairs.
			MenuScreens.m_96206_((MenuType<Pg1GuiMenu>) NuclearBombsModMenus.PG_1_GUI.get(), Pg1GuiScreen::new);
			MenuScreens.m_96206_((MenuType<Pg25TonMenu>) NuclearBombsModMenus.PG_25_TON.get(), Pg25TonScreen::new);
			MenuScreens.m_96206_((MenuType<Pg310TonMenu>) NuclearBombsModMenus.PG_310_TON.get(), Pg310TonScreen::new);
			MenuScreens.m_96206_((MenuType<Pg420TonMenu>) NuclearBombsModMenus.PG_420_TON.get(), Pg420TonScreen::new);
			MenuScreens.m_96206_((MenuType<IgniteGuiMenu>) NuclearBombsModMenus.IGNITE_GUI.get(), IgniteGuiScreen::new);
		});
	}
}
