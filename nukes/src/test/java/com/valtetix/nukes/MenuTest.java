/*
 * Exercises the mod's machine menus, the guide book's buttons and screen closing through
 * TestWorld. Most tests place a machine at MACHINE and right-click it so that the player's
 * f_36096_ becomes that machine's menu. They then fill slots with put, tick once and read the
 * slots back. Slot numbers here are indices into the open menu, not the player's inventory. The
 * tests expect inputs to be consumed only when the output slot can take the product.
 */
package com.valtetix.nukes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valtetix.nukes.client.gui.IgniteGuiScreen;
import com.valtetix.nukes.client.gui.NukelaunchScreen;
import com.valtetix.nukes.client.gui.Pg25TonScreen;
import com.valtetix.nukes.client.gui.Pg310TonScreen;
import com.valtetix.nukes.client.gui.Pg420TonScreen;
import com.valtetix.nukes.init.NuclearBombsModBlocks;
import com.valtetix.nukes.init.NuclearBombsModItems;
import com.valtetix.nukes.init.NuclearBombsModMenus;
import com.valtetix.nukes.network.NuclearBombsModVariables;
import com.valtetix.nukes.world.inventory.GasCentrifugeGUIMenu;
import com.valtetix.nukes.world.inventory.IgniteGuiMenu;
import com.valtetix.nukes.world.inventory.NukelaunchMenu;
import com.valtetix.nukes.world.inventory.Pg1GuiMenu;
import com.valtetix.nukes.world.inventory.Pg25TonMenu;
import com.valtetix.nukes.world.inventory.Pg310TonMenu;
import com.valtetix.nukes.world.inventory.Pg420TonMenu;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.advancements.Advancement;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;

class MenuTest {
	/**
	 * The same position is also passed when a menu is opened without any block there.
	 */
	private static final BlockPos MACHINE = new BlockPos(0, 64, 0);

	/**
	 * The world it returns has the menu the right-click opened. Tests assert the menu's class
	 * where that matters.
	 */
	private static TestWorld openMachine(Block machine) {
		TestWorld world = new TestWorld();
		world.set(MACHINE, machine);
		world.rightClick(MACHINE);
		return world;
	}

	/**
	 * Arguments come as pairs of slot index then stack, applied in order, so a later pair for the
	 * same slot overwrites an earlier one. An odd count throws ArrayIndexOutOfBoundsException, and
	 * a pair of the wrong types throws ClassCastException.
	 */
	private static void put(TestWorld world, Object... slotsAndStacks) {
		for (int i = 0; i < slotsAndStacks.length; i += 2)
			world.putInSlot((Integer) slotsAndStacks[i], (ItemStack) slotsAndStacks[i + 1]);
	}

	private static ItemStack stack(Item item, int count) {
		return new ItemStack(item, count);
	}

	@Test
	void theGasCentrifugeMakesUraniumHexafluorideAndHumsOncePerEightyTicks() {
		TestWorld world = openMachine(NuclearBombsModBlocks.GAS_CENTRIFUGE.get());
		assertInstanceOf(GasCentrifugeGUIMenu.class, world.player.f_36096_);
		// Slot 0 gets a uranium ingot and slot 3 a fluorine crystal, with slot 2 left empty, so
		// one tick yields nothing in output slot 1.
		put(world, 0, stack(NuclearBombsModItems.URANIUM_INGOT.get(), 1), 3, stack(NuclearBombsModItems.FLUORINE_CRYSTAL.get(), 1));
		world.tick(1);
		assertTrue(world.slot(1).m_41619_(), "no slot 2 item, no product");
		// Adding Items.f_42593_ to slot 2 completes the recipe. The next tick empties slots 0, 2
		// and 3 and puts one uranium hexafluoride in slot 1.
		put(world, 2, stack(Items.f_42593_, 1));
		world.tick(1);
		assertSame(NuclearBombsModItems.URANIUM_HEXAFLUORIDE.get(), world.slot(1).m_41720_());
		assertEquals(1, world.slot(1).m_41613_());
		assertTrue(world.slot(0).m_41619_() && world.slot(2).m_41619_() && world.slot(3).m_41619_());
		// The 2 earlier ticks plus these 158 make 160, so exactly two lowgashum sounds means one
		// per 80 ticks.
		world.tick(158);
		assertEquals(2, world.level.playedSounds().stream().filter(s -> s.startsWith("nuclear_bombs:lowgashum@")).count());
	}

	@Test
	void theIsotopicSeparatorAndTheMicroReactorMakeEachRecipesOutput() {
		Item pellet = NuclearBombsModItems.URANIUM_PELLET.get(), pu242 = NuclearBombsModItems.PLUTONIUM_242.get();
		Item tank = NuclearBombsModItems.COOLANT_TANK.get(), medium = NuclearBombsModItems.MEDIUM_COOLANT_TANK.get();
		// Either coolant tank works: a uranium pellet gives an enriched uranium pellet, and
		// plutonium-242 gives enriched plutonium. Each pairing runs in a fresh world, so Map.of's
		// unspecified order cannot matter.
		Map<List<Item>, Item> separator = Map.of(List.of(pellet, tank), NuclearBombsModItems.ENRICHED_URANIUM_PELLET.get(), List.of(pellet, medium), NuclearBombsModItems.ENRICHED_URANIUM_PELLET.get(), List.of(pu242, tank),
				NuclearBombsModItems.ENRICHED_PLUTONIUM.get(), List.of(pu242, medium), NuclearBombsModItems.ENRICHED_PLUTONIUM.get());
		separator.forEach((inputs, output) -> {
			TestWorld world = openMachine(NuclearBombsModBlocks.ISOTOPIC_SEPEREATOR.get());
			// The layout is fuel in 0, Items.f_42593_ in 2 and coolant in 3, with output in 1.
			// Only slots 0 and 2 are checked for being used up.
			put(world, 0, stack(inputs.get(0), 1), 2, stack(Items.f_42593_, 1), 3, stack(inputs.get(1), 1));
			world.tick(1);
			assertSame(output, world.slot(1).m_41720_(), inputs.toString());
			assertTrue(world.slot(0).m_41619_() && world.slot(2).m_41619_());
		});
		for (Item coolant : List.of(tank, medium)) {
			TestWorld world = openMachine(NuclearBombsModBlocks.MICRO_REACTOR_BLOCK.get());
			// The reactor uses the same layout plus a second output in slot 4.
			put(world, 0, stack(pellet, 1), 2, stack(Items.f_42593_, 1), 3, stack(coolant, 1));
			world.tick(1);
			assertSame(NuclearBombsModItems.PLUTONIUM_INGOT.get(), world.slot(1).m_41720_());
			assertTrue(world.slot(4).m_41619_(), "one pellet makes no plutonium-242");
			// This puts 3 pellets and 2 of f_42593_ on top of the one ingot already in slot 1. One
			// tick runs the single-pellet recipe and the double-pellet recipe: 1 + 1 + 1 = 3
			// ingots, plutonium-242 in slot 4, and 1 + 2 = 3 pellets used, leaving slot 0 empty.
			put(world, 0, stack(pellet, 3), 2, stack(Items.f_42593_, 2));
			world.tick(1);
			assertEquals(3, world.slot(1).m_41613_(), "the single and the double pellet recipe in one tick");
			assertSame(NuclearBombsModItems.PLUTONIUM_242.get(), world.slot(4).m_41720_());
			assertTrue(world.slot(0).m_41619_());
		}
	}

	@Test
	void theNukeCrafterMakesANukeAwardingItsAdvancementAndUpgradesTheNukeInSlotEight() {
		TestWorld world = openMachine(NuclearBombsModBlocks.EXPLOSIVE_CRAFTER.get());
		Item pellet = NuclearBombsModItems.URANIUM_PELLET.get();
		// The full nuke layout except that slot 0 holds 31 of Items.f_42403_. The recipe needs 32,
		// so slot 5 stays empty and slot 0 keeps all 31.
		put(world, 0, stack(Items.f_42403_, 31), 3, stack(Items.f_42451_, 32), 4, stack(pellet, 1), 6, stack(pellet, 1), 1, stack(NuclearBombsModItems.PLUTONIUM_INGOT.get(), 1), 2,
				stack(NuclearBombsModItems.PLUTONIUM_INGOT.get(), 1), 7, stack(NuclearBombsModItems.NUCLEAR_CIRCUT.get(), 1));
		world.tick(1);
		assertTrue(world.slot(5).m_41619_(), "31 gunpowder is short of the recipe");
		assertEquals(31, world.slot(0).m_41613_());

		// Only slot 0 is replaced with 32. The rest of the layout from before is still in place.
		put(world, 0, stack(Items.f_42403_, 32));
		world.tick(1);
		assertSame(NuclearBombsModBlocks.NUKE.get().m_5456_(), world.slot(5).m_41720_());
		assertTrue(world.slot(0).m_41619_() && world.slot(7).m_41619_() && world.slot(1).m_41619_());
		// The first craft must leave the nuclear_bombs:nuclear_bombs advancement m_8193_ for the
		// player.
		Advancement advancement = world.server.m_129889_().m_136041_(new ResourceLocation("nuclear_bombs:nuclear_bombs"));
		assertTrue(world.player.m_8960_().m_135996_(advancement).m_8193_());

		// The upgrade layout uses plutonium-242 and the tier 2 circuit. It puts a copy of the nuke
		// just made into slot 8 and empties slot 5 for the product. The copy is taken while the
		// arguments are built, before put clears slot 5.
		put(world, 0, stack(Items.f_42403_, 32), 3, stack(Items.f_42451_, 32), 4, stack(pellet, 1), 6, stack(pellet, 1), 1, stack(NuclearBombsModItems.PLUTONIUM_242.get(), 1), 2,
				stack(NuclearBombsModItems.PLUTONIUM_242.get(), 1), 7, stack(NuclearBombsModItems.NUCLEAR_CIRCUT_TIER_2.get(), 1), 8, world.slot(5).m_41777_(), 5, ItemStack.f_41583_);
		world.tick(1);
		assertSame(NuclearBombsModBlocks.NUKE_10_TON.get().m_5456_(), world.slot(5).m_41720_());
		assertTrue(world.slot(8).m_41619_());
	}

	@Test
	void aMachineWhoseOutputSlotHoldsAnotherItemOrAFullStackMakesNothing() {
		Item pellet = NuclearBombsModItems.URANIUM_PELLET.get(), tank = NuclearBombsModItems.COOLANT_TANK.get();
		TestWorld world = openMachine(NuclearBombsModBlocks.ISOTOPIC_SEPEREATOR.get());
		// A pellet with a tank would make an enriched uranium pellet, but slot 1 already holds 3
		// enriched plutonium. After a tick slot 1 is unchanged and the pellet in slot 0 has not
		// been taken.
		put(world, 0, stack(pellet, 1), 2, stack(Items.f_42593_, 1), 3, stack(tank, 1), 1, stack(NuclearBombsModItems.ENRICHED_PLUTONIUM.get(), 3));
		world.tick(1);
		assertSame(NuclearBombsModItems.ENRICHED_PLUTONIUM.get(), world.slot(1).m_41720_());
		assertEquals(3, world.slot(1).m_41613_());
		assertEquals(1, world.slot(0).m_41613_());

		world = openMachine(NuclearBombsModBlocks.MICRO_REACTOR_BLOCK.get());
		// full is the ingot stack's m_41741_ value. Slot 1 is filled to that count, leaving no
		// room for one more ingot.
		int full = new ItemStack(NuclearBombsModItems.PLUTONIUM_INGOT.get()).m_41741_();
		put(world, 0, stack(pellet, 1), 2, stack(Items.f_42593_, 1), 3, stack(tank, 1), 1, stack(NuclearBombsModItems.PLUTONIUM_INGOT.get(), full));
		world.tick(1);
		assertEquals(full, world.slot(1).m_41613_());
		assertEquals(1, world.slot(0).m_41613_());

		world = openMachine(NuclearBombsModBlocks.GAS_CENTRIFUGE.get());
		// Output slot 1 holds 2 pellets, not uranium hexafluoride, so the ingot in slot 0 stays.
		put(world, 0, stack(NuclearBombsModItems.URANIUM_INGOT.get(), 1), 2, stack(Items.f_42593_, 1), 3, stack(NuclearBombsModItems.FLUORINE_CRYSTAL.get(), 1), 1, stack(pellet, 2));
		world.tick(1);
		assertSame(pellet, world.slot(1).m_41720_());
		assertEquals(1, world.slot(0).m_41613_());

		world = openMachine(NuclearBombsModBlocks.EXPLOSIVE_CRAFTER.get());
		// This layout makes the plain nuke, but slot 5 already holds a 10-ton nuke. Slot 5 stays
		// one 10-ton nuke and slot 0 keeps its 32.
		put(world, 0, stack(Items.f_42403_, 32), 3, stack(Items.f_42451_, 32), 4, stack(pellet, 1), 6, stack(pellet, 1), 1, stack(NuclearBombsModItems.PLUTONIUM_INGOT.get(), 1), 2,
				stack(NuclearBombsModItems.PLUTONIUM_INGOT.get(), 1), 7, stack(NuclearBombsModItems.NUCLEAR_CIRCUT.get(), 1), 5, new ItemStack(NuclearBombsModBlocks.NUKE_10_TON.get()));
		world.tick(1);
		assertSame(NuclearBombsModBlocks.NUKE_10_TON.get().m_5456_(), world.slot(5).m_41720_());
		assertEquals(1, world.slot(5).m_41613_());
		assertEquals(32, world.slot(0).m_41613_());
	}

	@Test
	void eachButtonOfTheGuidesFirstPageOpensItsPage() {
		TestWorld world = new TestWorld();
		world.player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(NuclearBombsModItems.NUCLEAR_BOMBS_BOOK.get()));
		// The button keys are listed in the same order as menus and screens, index for index.
		List<String> buttons = List.of("button:imagebutton_f1", "button:imagebutton_f11", "button:imagebutton_fv1", "button:imagebutton_border1og");
		List<Class<?>> menus = List.of(Pg25TonMenu.class, Pg310TonMenu.class, Pg420TonMenu.class, IgniteGuiMenu.class);
		List<Class<?>> screens = List.of(Pg25TonScreen.class, Pg310TonScreen.class, Pg420TonScreen.class, IgniteGuiScreen.class);
		for (int i = 0; i < 4; i++) {
			// The book is used again on each pass because the previous click left another page
			// open. The widget is then taken from the static Pg1GuiMenu.guistate map and cast to
			// AbstractWidget.
			world.useHeldItem();
			world.click((AbstractWidget) Pg1GuiMenu.guistate.get(buttons.get(i)));
			// Three checks make the page change reach both sides: the server player's menu, the
			// client's screen, and the client player's menu.
			assertInstanceOf(menus.get(i), world.player.f_36096_);
			assertInstanceOf(screens.get(i), world.minecraft.f_91080_);
			assertInstanceOf(menus.get(i), world.client.f_36096_);
		}
	}

	@Test
	void escapeClosesTheScreenAndGivesBackWhatItsSlotsHeld() {
		TestWorld world = openMachine(NuclearBombsModBlocks.EXPLOSIVE_CRAFTER.get());
		put(world, 0, stack(Items.f_42403_, 5));
		// 256 is the key the test name calls escape. pressKey sends it down and then up.
		world.pressKey(256);
		assertNull(world.minecraft.f_91080_);
		// After closing, the player's open menu is f_36095_ again, and the 5 items from the
		// crafter's slot 0 are in slot 0 of f_35974_.
		assertSame(world.player.f_36095_, world.player.f_36096_);
		assertSame(Items.f_42403_, world.player.m_150109_().f_35974_.get(0).m_41720_());
		assertEquals(5, world.player.m_150109_().f_35974_.get(0).m_41613_());
	}

	@Test
	void theLaunchButtonSetsTheWorldsFlagOnBothSidesAndClosesTheScreen() {
		TestWorld world = new TestWorld();
		// The menu is opened through TestWorld.open at MACHINE, where no block is placed.
		world.open(NuclearBombsModMenus.NUKELAUNCH.get(), MACHINE);
		assertInstanceOf(NukelaunchScreen.class, world.minecraft.f_91080_);
		// The server's MapVariables field non starts false. The click must set it both there and
		// in the map read from the client's f_91073_.
		assertFalse(NuclearBombsModVariables.MapVariables.get(world.level).non);
		world.click((AbstractWidget) NukelaunchMenu.guistate.get("button:button_launch"));
		assertTrue(NuclearBombsModVariables.MapVariables.get(world.level).non);
		assertTrue(NuclearBombsModVariables.MapVariables.get(world.minecraft.f_91073_).non);
		assertNull(world.minecraft.f_91080_);
		assertSame(world.player.f_36095_, world.player.f_36096_);
	}
}
