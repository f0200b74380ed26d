/*
 * Drives the mod's item behaviour through a TestWorld, ticking the server and then reading the
 * player's effects, health, inventory, action-bar messages, recipe book and open menus and
 * screens. Each test builds its own world. The static NuclearBombsModVariables.easymodenuclear
 * flag outlives any single world, so the test that turns it on turns it off again in a finally
 * block.
 */
package com.valtetix.nukes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valtetix.nukes.client.gui.Pg1GuiScreen;
import com.valtetix.nukes.init.NuclearBombsModItems;
import com.valtetix.nukes.init.NuclearBombsModMobEffects;
import com.valtetix.nukes.network.NuclearBombsModVariables;
import com.valtetix.nukes.world.inventory.Pg1GuiMenu;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.RegistryObject;

class ItemTest {
	@Test
	void carryingAUraniumIngotIrradiatesAndHoldingItIrradiatesMoreAndLonger() {
		TestWorld world = new TestWorld();
		// Slot 20 of f_35974_ serves as a carried but not held slot. The held case moves the same
		// stack to the index f_35977_.
		world.player.m_150109_().f_35974_.set(20, new ItemStack(NuclearBombsModItems.URANIUM_INGOT.get()));
		world.tick(1);
		MobEffectInstance carried = world.player.m_21124_(NuclearBombsModMobEffects.RADIATION.get());
		assertEquals(0, carried.m_19564_());

		// The stack moves to index f_35977_ and slot 20 is emptied, so one ingot remains and it is
		// now held. One tick later the effect's m_19564_ reads 2 instead of the 0 it had while
		// carried.
		world.player.m_150109_().f_35974_.set(world.player.m_150109_().f_35977_, world.player.m_150109_().f_35974_.get(20));
		world.player.m_150109_().f_35974_.set(20, ItemStack.f_41583_);
		world.tick(1);
		assertEquals(2, world.player.m_21124_(NuclearBombsModMobEffects.RADIATION.get()).m_19564_());
		world.player.m_150109_().f_35974_.set(world.player.m_150109_().f_35977_, ItemStack.f_41583_);
		// The first tick after removal still renews nothing, yet the effect is at 2 after 15 more
		// ticks and gone after 10 more. So the held effect outlasts 15 ticks and ends within 25.
		world.tick(15);
		assertEquals(2, world.player.m_21124_(NuclearBombsModMobEffects.RADIATION.get()).m_19564_());
		world.tick(10);
		assertTrue(!world.player.m_21023_(NuclearBombsModMobEffects.RADIATION.get()));
	}

	@Test
	void holdingPlutoniumWhileIrradiatedHurtsTwelveTicksLaterUnlessAFullLeadArmourSetIsWorn() {
		List<RegistryObject<Item>> armour = List.of(NuclearBombsModItems.LEAD_ARMOR_HELMET, NuclearBombsModItems.LEAD_ARMOR_CHESTPLATE, NuclearBombsModItems.LEAD_ARMOR_LEGGINGS, NuclearBombsModItems.LEAD_ARMOR_BOOTS);
		List<EquipmentSlot> slots = List.of(EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET);
		// Both 0 and 3 pieces must lose health, which shows that a partial set gives no
		// protection. Only all 4 pieces keep health at 20.
		for (int pieces : new int[] {0, 3, 4}) {
			TestWorld world = new TestWorld();
			for (int i = 0; i < pieces; i++)
				world.player.m_8061_(slots.get(i), new ItemStack(armour.get(i).get()));
			world.player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(NuclearBombsModItems.PLUTONIUM_INGOT.get()));
			// After 11 ticks health is untouched. The 12th tick takes exactly one point, from 20.0
			// to 19.0.
			world.tick(11);
			assertEquals(20.0F, world.player.m_21223_());
			world.tick(1);
			assertEquals(pieces == 4 ? 20.0F : 19.0F, world.player.m_21223_(), pieces + " pieces");
		}
	}

	@Test
	void theEasyModeItemIsTakenWithItsMessageWhileEasyModeIsOffAndKeptWhileItIsOn() {
		TestWorld world = new TestWorld();
		// Two items go in so that the removal is visible as a count drop from 2 to 1, alongside
		// the action-bar message.
		world.player.m_150109_().f_35974_.set(5, new ItemStack(NuclearBombsModItems.EASY_MODE_ITEM.get(), 2));
		world.tick(1);
		assertEquals(1, world.player.m_150109_().f_35974_.get(5).m_41613_());
		assertEquals("Enable it in the config file for easier crafting recipes. ", world.lastMessage());
		// With the static flag on, three more ticks leave the count at 1. The finally block
		// restores the flag because every later test in the same JVM reads it.
		NuclearBombsModVariables.easymodenuclear = true;
		try {
			world.tick(3);
			assertEquals(1, world.player.m_150109_().f_35974_.get(5).m_41613_());
		} finally {
			NuclearBombsModVariables.easymodenuclear = false;
		}
	}

	@Test
	void aBlankCircuitInTheInventoryGrantsTheCircuitRecipes() {
		TestWorld world = new TestWorld();
		world.player.m_150109_().f_35974_.set(30, new ItemStack(NuclearBombsModItems.BLANK_CIRCUT.get()));
		world.tick(1);
		// Each recipe id is built under the nuclear_bombs namespace and is named in the failure
		// message.
		for (String recipe : List.of("nuclear_circut_recipe", "nuclear_circut_2_recipe", "nuclear_circut_3", "machine_circut_recipe"))
			assertTrue(world.player.m_8952_().m_12711_(new ResourceLocation("nuclear_bombs", recipe)), recipe);
	}

	@Test
	void rightClickingWithTheBookOpensTheGuidesFirstPage() {
		TestWorld world = new TestWorld();
		world.player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(NuclearBombsModItems.NUCLEAR_BOMBS_BOOK.get()));
		// One use of the book must change both sides: the server player's f_36096_ becomes
		// Pg1GuiMenu and the client's f_91080_ becomes Pg1GuiScreen.
		world.useHeldItem();
		assertInstanceOf(Pg1GuiMenu.class, world.player.f_36096_);
		assertInstanceOf(Pg1GuiScreen.class, world.minecraft.f_91080_);
	}
}
