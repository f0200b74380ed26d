/*
 * Runs up to three fixed nuke recipes against the slots of a player's f_36096_, reached when that
 * field is a Supplier whose get() returns a Map from slot index to Slot. Each recipe is one long
 * && chain that reads a slot's stack through m_7993_, compares its m_41720_ item and its m_41613_
 * amount, and asks outputFits whether slot 5 can take the product. When a chain passes, the
 * product is written to slot 5 first. The inputs are then taken from slots 0 to 4, 6 and 7, plus
 * slot 8 for the two upgrade recipes, with m_38946_ called on f_36096_ after every slot change.
 * Only the basic recipe also grants an advancement to a ServerPlayer.
 */
package com.valtetix.nukes.procedures;

import com.valtetix.nukes.init.NuclearBombsModBlocks;
import com.valtetix.nukes.init.NuclearBombsModItems;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/**
 * Holds no fields, so every call to execute starts from the slot contents alone and nothing
 * carries over between calls.
 */
public class NukeCrafterProcProcedure {
	/**
	 * Tests the basic, 10 ton and 20 ton recipes in that order within one call, each in its own
	 * independent if. A recipe that fires leaves its product in slot 5. A later recipe's
	 * outputFits check needs slot 5 empty or holding that later recipe's own item, so it can fire
	 * in the same call only if its output item equals the earlier one. Once a chain reaches a slot
	 * index the map lacks, get returns null and calling m_7993_ on that null Slot throws a
	 * NullPointerException.
	 */
	public static void execute(Entity entity) {
		// A null entity returns before any slot is read, so none of the three recipes is tried.
		if (entity == null)
			return;
		ItemStack chemslot = ItemStack.f_41583_;
		ItemStack nuke_part = ItemStack.f_41583_;
		boolean chemc1 = false;
		double enchant_levels = 0;
		// Basic nuke recipe
		if (((entity instanceof Player _plrCldCheck1 && _plrCldCheck1.f_36096_ instanceof Supplier _slotSup1 && _slotSup1.get() instanceof Map _slt1 ? ((Slot) _slt1.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42403_)
				&& new Object() {
					// Returns the m_41613_ value of the stack in slot sltid. It returns 0 when the
					// entity is not a Player, when f_36096_ is not a Supplier, when that supplier
					// does not give a Map, or when the stack is null. Every anonymous copy of this
					// helper in the file has the same body, so all the amount tests below behave
					// alike.
					public int getAmount(int sltid) {
						if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slots) {
							ItemStack _setstack = ((Slot) _slots.get(sltid)).m_7993_();
							// Only a null stack is skipped here; a non-null stack, even one with
							// nothing in it, has its m_41613_ value returned as is.
							if (_setstack != null)
								return _setstack.m_41613_();
						}
						// A zero here makes the 32 threshold fail, so for a non-Player entity the
						// basic recipe stops at this first amount test. With a player, a slot 0
						// amount of 40 passes and 31 fails, and the item test before it must also
						// match Items.f_42403_.
						return 0;
					}
				}.getAmount(0) >= 32
				&& ((entity instanceof Player _plrCldCheck3 && _plrCldCheck3.f_36096_ instanceof Supplier _slotSup3 && _slotSup3.get() instanceof Map _slt3 ? ((Slot) _slt3.get(3)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42451_)
				&& new Object() {
					// Slot 3 needs Items.f_42451_ with an amount of at least 32, matching the
					// m_6201_(32) later called on it; for example 32 passes while 20 stops the
					// chain here.
					public int getAmount(int sltid) {
						if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slots) {
							ItemStack _setstack = ((Slot) _slots.get(sltid)).m_7993_();
							if (_setstack != null)
								return _setstack.m_41613_();
						}
						return 0;
					}
				}.getAmount(3) >= 32 && (((entity instanceof Player _plrCldCheck6 && _plrCldCheck6.f_36096_ instanceof Supplier _slotSup6 && _slotSup6.get() instanceof Map _slt6 ? ((Slot) _slt6.get(4)).m_7993_() : ItemStack.f_41583_).m_41720_() == NuclearBombsModItems.URANIUM_PELLET
						.get())
						&& new Object() {
							// Slots 4 and 6 each need a URANIUM_PELLET with an amount of at least
							// one. Each item test and its amount test sit in one parenthesised
							// pair joined by &&, so either half failing fails the whole recipe.
							public int getAmount(int sltid) {
								if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slots) {
									ItemStack _setstack = ((Slot) _slots.get(sltid)).m_7993_();
									if (_setstack != null)
										return _setstack.m_41613_();
								}
								return 0;
							}
						}.getAmount(4) >= 1)
				&& (((entity instanceof Player _plrCldCheck9 && _plrCldCheck9.f_36096_ instanceof Supplier _slotSup9 && _slotSup9.get() instanceof Map _slt9 ? ((Slot) _slt9.get(6)).m_7993_() : ItemStack.f_41583_).m_41720_() == NuclearBombsModItems.URANIUM_PELLET
						.get())
						&& new Object() {
							public int getAmount(int sltid) {
								if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slots) {
									ItemStack _setstack = ((Slot) _slots.get(sltid)).m_7993_();
									if (_setstack != null)
										return _setstack.m_41613_();
								}
								return 0;
							}
						}.getAmount(6) >= 1)
				&& (((entity instanceof Player _plrCldCheck12 && _plrCldCheck12.f_36096_ instanceof Supplier _slotSup12 && _slotSup12.get() instanceof Map _slt12 ? ((Slot) _slt12.get(1)).m_7993_() : ItemStack.f_41583_).m_41720_() == NuclearBombsModItems.PLUTONIUM_INGOT
						.get())
						&& new Object() {
							// Slots 1 and 2 each need a PLUTONIUM_INGOT. These two slots are where
							// the recipes differ, taking PLUTONIUM_242 or ENRICHED_PLUTONIUM in
							// the upgrade recipes instead.
							public int getAmount(int sltid) {
								if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slots) {
									ItemStack _setstack = ((Slot) _slots.get(sltid)).m_7993_();
									if (_setstack != null)
										return _setstack.m_41613_();
								}
								return 0;
							}
						}.getAmount(1) >= 1)
				&& (((entity instanceof Player _plrCldCheck15 && _plrCldCheck15.f_36096_ instanceof Supplier _slotSup15 && _slotSup15.get() instanceof Map _slt15 ? ((Slot) _slt15.get(2)).m_7993_() : ItemStack.f_41583_).m_41720_() == NuclearBombsModItems.PLUTONIUM_INGOT
						.get())
						&& new Object() {
							public int getAmount(int sltid) {
								if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slots) {
									ItemStack _setstack = ((Slot) _slots.get(sltid)).m_7993_();
									if (_setstack != null)
										return _setstack.m_41613_();
								}
								return 0;
							}
						}.getAmount(2) >= 1)
				&& outputFits(entity, 5, NuclearBombsModBlocks.NUKE.get().m_5456_())
				&& (((entity instanceof Player _plrCldCheck18 && _plrCldCheck18.f_36096_ instanceof Supplier _slotSup18 && _slotSup18.get() instanceof Map _slt18 ? ((Slot) _slt18.get(7)).m_7993_() : ItemStack.f_41583_).m_41720_() == NuclearBombsModItems.NUCLEAR_CIRCUT
						.get())
						&& new Object() {
							// Slot 7 needs one NUCLEAR_CIRCUT. This test runs only after
							// outputFits has passed, because && stops at the first false, so each
							// step in the chain can assume every earlier check held.
							public int getAmount(int sltid) {
								if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slots) {
									ItemStack _setstack = ((Slot) _slots.get(sltid)).m_7993_();
									if (_setstack != null)
										return _setstack.m_41613_();
								}
								return 0;
							}
						}.getAmount(7) >= 1)) {
			// All checks passed: write the output before consuming inputs. The new count is the
			// current slot 5 count plus one. For example, 3 in slot 5 becomes 4 and 0 becomes 1.
			// It runs only while slot 5 is empty or holds basic nukes short of a full stack.
			if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				// The product stack is built fresh from the NUKE block and given its count through
				// m_41764_, so m_5852_ replaces the old slot 5 stack as a whole instead of adding
				// to it.
				ItemStack _setstack = new ItemStack(NuclearBombsModBlocks.NUKE.get());
				// getAmount(5) is read here, before m_5852_ replaces slot 5, so the +1 counts what
				// was there before this craft. outputFits has already required that stack to be
				// empty or NUKE, so no stack of another item is overwritten.
				_setstack.m_41764_(new Object() {
					public int getAmount(int sltid) {
						if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slots) {
							ItemStack _setstck = ((Slot) _slots.get(sltid)).m_7993_();
							if (_setstck != null)
								return _setstck.m_41613_();
						}
						return 0;
					}
				}.getAmount(5) + 1);
				((Slot) _slots.get(5)).m_5852_(_setstack);
				// m_38946_ is called on f_36096_ after the write, as it is after each removal
				// below, so every slot change in this block is followed by its own call.
				_plr.f_36096_.m_38946_();
			}
			// Inputs are taken only after slot 5 has been written. Slots 0 and 3 give up 32 each,
			// matching their >= 32 checks, and slots 1, 2, 4, 6 and 7 give up one each. Slot 8 is
			// never tested or touched by this recipe.
			if (entity instanceof Player _playerSlot && _playerSlot.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(0)).m_6201_(32);
				_playerSlot.f_36096_.m_38946_();
			}
			if (entity instanceof Player _playerSlot && _playerSlot.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(3)).m_6201_(32);
				_playerSlot.f_36096_.m_38946_();
			}
			if (entity instanceof Player _playerSlot && _playerSlot.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(1)).m_6201_(1);
				_playerSlot.f_36096_.m_38946_();
			}
			if (entity instanceof Player _playerSlot && _playerSlot.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(2)).m_6201_(1);
				_playerSlot.f_36096_.m_38946_();
			}
			if (entity instanceof Player _playerSlot && _playerSlot.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(4)).m_6201_(1);
				_playerSlot.f_36096_.m_38946_();
			}
			if (entity instanceof Player _playerSlot && _playerSlot.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(6)).m_6201_(1);
				_playerSlot.f_36096_.m_38946_();
			}
			if (entity instanceof Player _playerSlot && _playerSlot.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(7)).m_6201_(1);
				_playerSlot.f_36096_.m_38946_();
			}
			// Only a ServerPlayer gets the advancement; for any other Player the slots still
			// change but this step is skipped. The two upgrade recipes below have no such step.
			if (entity instanceof ServerPlayer _player) {
				// The advancement is looked up by the fixed id nuclear_bombs:nuclear_bombs through
				// f_8924_, and m_135996_ on m_8960_() gives its progress object _ap.
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("nuclear_bombs:nuclear_bombs"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				// When m_8193_ on the progress is true the loop is skipped, so later crafts do
				// nothing more here. Otherwise each string from m_8219_ is passed to m_135988_
				// together with the advancement.
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
		}
		// 10 ton nuke recipe, upgrades the basic nuke in slot 8
		if (((entity instanceof Player _plrCldCheck21 && _plrCldCheck21.f_36096_ instanceof Supplier _slotSup21 && _slotSup21.get() instanceof Map _slt21 ? ((Slot) _slt21.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42403_)
				&& new Object() {
					// Slots 0 and 3 carry the same tests as in the basic recipe. If the basic
					// recipe fired earlier in this call, slot 5 now holds NUKE, and the outputFits
					// test for NUKE_10_TON further on stops this chain unless those two items are
					// the same.
					public int getAmount(int sltid) {
						if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slots) {
							ItemStack _setstack = ((Slot) _slots.get(sltid)).m_7993_();
							if (_setstack != null)
								return _setstack.m_41613_();
						}
						return 0;
					}
				}.getAmount(0) >= 32
				&& ((entity instanceof Player _plrCldCheck23 && _plrCldCheck23.f_36096_ instanceof Supplier _slotSup23 && _slotSup23.get() instanceof Map _slt23 ? ((Slot) _slt23.get(3)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42451_)
				&& new Object() {
					public int getAmount(int sltid) {
						if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slots) {
							ItemStack _setstack = ((Slot) _slots.get(sltid)).m_7993_();
							if (_setstack != null)
								return _setstack.m_41613_();
						}
						return 0;
					}
				}.getAmount(3) >= 32 && (((entity instanceof Player _plrCldCheck26 && _plrCldCheck26.f_36096_ instanceof Supplier _slotSup26 && _slotSup26.get() instanceof Map _slt26 ? ((Slot) _slt26.get(4)).m_7993_() : ItemStack.f_41583_).m_41720_() == NuclearBombsModItems.URANIUM_PELLET
						.get())
						&& new Object() {
							public int getAmount(int sltid) {
								if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slots) {
									ItemStack _setstack = ((Slot) _slots.get(sltid)).m_7993_();
									if (_setstack != null)
										return _setstack.m_41613_();
								}
								return 0;
							}
						}.getAmount(4) >= 1)
				&& (((entity instanceof Player _plrCldCheck29 && _plrCldCheck29.f_36096_ instanceof Supplier _slotSup29 && _slotSup29.get() instanceof Map _slt29 ? ((Slot) _slt29.get(6)).m_7993_() : ItemStack.f_41583_).m_41720_() == NuclearBombsModItems.URANIUM_PELLET
						.get())
						&& new Object() {
							public int getAmount(int sltid) {
								if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slots) {
									ItemStack _setstack = ((Slot) _slots.get(sltid)).m_7993_();
									if (_setstack != null)
										return _setstack.m_41613_();
								}
								return 0;
							}
						}.getAmount(6) >= 1)
				&& (((entity instanceof Player _plrCldCheck32 && _plrCldCheck32.f_36096_ instanceof Supplier _slotSup32 && _slotSup32.get() instanceof Map _slt32 ? ((Slot) _slt32.get(1)).m_7993_() : ItemStack.f_41583_).m_41720_() == NuclearBombsModItems.PLUTONIUM_242
						.get())
						&& new Object() {
							// Slots 1 and 2 need PLUTONIUM_242 here. Together with slots 7 and 8,
							// this sets the recipe apart from the basic one.
							public int getAmount(int sltid) {
								if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slots) {
									ItemStack _setstack = ((Slot) _slots.get(sltid)).m_7993_();
									if (_setstack != null)
										return _setstack.m_41613_();
								}
								return 0;
							}
						}.getAmount(1) >= 1)
				&& (((entity instanceof Player _plrCldCheck35 && _plrCldCheck35.f_36096_ instanceof Supplier _slotSup35 && _slotSup35.get() instanceof Map _slt35 ? ((Slot) _slt35.get(2)).m_7993_() : ItemStack.f_41583_).m_41720_() == NuclearBombsModItems.PLUTONIUM_242
						.get())
						&& new Object() {
							public int getAmount(int sltid) {
								if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slots) {
									ItemStack _setstack = ((Slot) _slots.get(sltid)).m_7993_();
									if (_setstack != null)
										return _setstack.m_41613_();
								}
								return 0;
							}
						}.getAmount(2) >= 1)
				&& (((entity instanceof Player _plrCldCheck38 && _plrCldCheck38.f_36096_ instanceof Supplier _slotSup38 && _slotSup38.get() instanceof Map _slt38 ? ((Slot) _slt38.get(7)).m_7993_() : ItemStack.f_41583_).m_41720_() == NuclearBombsModItems.NUCLEAR_CIRCUT_TIER_2
						.get())
						&& new Object() {
							// Slot 7 needs NUCLEAR_CIRCUT_TIER_2 instead of the basic circuit.
							public int getAmount(int sltid) {
								if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slots) {
									ItemStack _setstack = ((Slot) _slots.get(sltid)).m_7993_();
									if (_setstack != null)
										return _setstack.m_41613_();
								}
								return 0;
							}
						}.getAmount(7) >= 1)
				&& outputFits(entity, 5, NuclearBombsModBlocks.NUKE_10_TON.get().m_5456_())
				&& (((entity instanceof Player _plrCldCheck41 && _plrCldCheck41.f_36096_ instanceof Supplier _slotSup41 && _slotSup41.get() instanceof Map _slt41 ? ((Slot) _slt41.get(8)).m_7993_() : ItemStack.f_41583_).m_41720_() == NuclearBombsModBlocks.NUKE.get()
						.m_5456_())
						&& new Object() {
							// Slot 8 must hold the item of the NUKE block, obtained with m_5456_,
							// with an amount of at least one. This basic nuke is the base being
							// upgraded and is removed along with the other inputs.
							public int getAmount(int sltid) {
								if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slots) {
									ItemStack _setstack = ((Slot) _slots.get(sltid)).m_7993_();
									if (_setstack != null)
										return _setstack.m_41613_();
								}
								return 0;
							}
						}.getAmount(8) >= 1)) {
			// Writing NUKE_10_TON follows the same read-then-replace order as the basic recipe.
			if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				ItemStack _setstack = new ItemStack(NuclearBombsModBlocks.NUKE_10_TON.get());
				// If m_41741_ reports 16 for this item, a slot 5 holding 15 passes outputFits and
				// becomes 16. The next call then fails outputFits and crafts nothing.
				_setstack.m_41764_(new Object() {
					public int getAmount(int sltid) {
						if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slots) {
							ItemStack _setstck = ((Slot) _slots.get(sltid)).m_7993_();
							if (_setstck != null)
								return _setstck.m_41613_();
						}
						return 0;
					}
				}.getAmount(5) + 1);
				((Slot) _slots.get(5)).m_5852_(_setstack);
				_plr.f_36096_.m_38946_();
			}
			// Removals match the basic recipe: 32 from slots 0 and 3 and one from slots 1, 2, 4, 6
			// and 7, then one more from slot 8 at the end.
			if (entity instanceof Player _playerSlot && _playerSlot.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(0)).m_6201_(32);
				_playerSlot.f_36096_.m_38946_();
			}
			if (entity instanceof Player _playerSlot && _playerSlot.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(3)).m_6201_(32);
				_playerSlot.f_36096_.m_38946_();
			}
			if (entity instanceof Player _playerSlot && _playerSlot.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(1)).m_6201_(1);
				_playerSlot.f_36096_.m_38946_();
			}
			if (entity instanceof Player _playerSlot && _playerSlot.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(2)).m_6201_(1);
				_playerSlot.f_36096_.m_38946_();
			}
			if (entity instanceof Player _playerSlot && _playerSlot.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(4)).m_6201_(1);
				_playerSlot.f_36096_.m_38946_();
			}
			if (entity instanceof Player _playerSlot && _playerSlot.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(6)).m_6201_(1);
				_playerSlot.f_36096_.m_38946_();
			}
			if (entity instanceof Player _playerSlot && _playerSlot.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(7)).m_6201_(1);
				_playerSlot.f_36096_.m_38946_();
			}
			// Taking one from slot 8 consumes the basic nuke that the check above required. No
			// advancement is granted for this recipe.
			if (entity instanceof Player _playerSlot && _playerSlot.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(8)).m_6201_(1);
				_playerSlot.f_36096_.m_38946_();
			}
		}
		// 20 ton nuke recipe, upgrades the 10 ton nuke in slot 8
		if (((entity instanceof Player _plrCldCheck44 && _plrCldCheck44.f_36096_ instanceof Supplier _slotSup44 && _slotSup44.get() instanceof Map _slt44 ? ((Slot) _slt44.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42403_)
				&& new Object() {
					// The 20 ton recipe keeps the slot 0 and slot 3 tests and the same slot
					// layout. It asks for the ENRICHED items, NUCLEAR_CIRCUT_TIER_3 and a
					// NUKE_10_TON base in slot 8.
					public int getAmount(int sltid) {
						if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slots) {
							ItemStack _setstack = ((Slot) _slots.get(sltid)).m_7993_();
							if (_setstack != null)
								return _setstack.m_41613_();
						}
						return 0;
					}
				}.getAmount(0) >= 32
				&& ((entity instanceof Player _plrCldCheck46 && _plrCldCheck46.f_36096_ instanceof Supplier _slotSup46 && _slotSup46.get() instanceof Map _slt46 ? ((Slot) _slt46.get(3)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42451_)
				&& new Object() {
					public int getAmount(int sltid) {
						if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slots) {
							ItemStack _setstack = ((Slot) _slots.get(sltid)).m_7993_();
							if (_setstack != null)
								return _setstack.m_41613_();
						}
						return 0;
					}
				}.getAmount(3) >= 32 && (((entity instanceof Player _plrCldCheck49 && _plrCldCheck49.f_36096_ instanceof Supplier _slotSup49 && _slotSup49.get() instanceof Map _slt49 ? ((Slot) _slt49.get(4)).m_7993_() : ItemStack.f_41583_).m_41720_() == NuclearBombsModItems.ENRICHED_URANIUM_PELLET
						.get())
						&& new Object() {
							// Slots 4 and 6 need ENRICHED_URANIUM_PELLET, so a plain
							// URANIUM_PELLET there fails this chain even when every other slot
							// matches.
							public int getAmount(int sltid) {
								if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slots) {
									ItemStack _setstack = ((Slot) _slots.get(sltid)).m_7993_();
									if (_setstack != null)
										return _setstack.m_41613_();
								}
								return 0;
							}
						}.getAmount(4) >= 1)
				&& (((entity instanceof Player _plrCldCheck52 && _plrCldCheck52.f_36096_ instanceof Supplier _slotSup52 && _slotSup52.get() instanceof Map _slt52 ? ((Slot) _slt52.get(6)).m_7993_() : ItemStack.f_41583_).m_41720_() == NuclearBombsModItems.ENRICHED_URANIUM_PELLET
						.get())
						&& new Object() {
							public int getAmount(int sltid) {
								if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slots) {
									ItemStack _setstack = ((Slot) _slots.get(sltid)).m_7993_();
									if (_setstack != null)
										return _setstack.m_41613_();
								}
								return 0;
							}
						}.getAmount(6) >= 1)
				&& (((entity instanceof Player _plrCldCheck55 && _plrCldCheck55.f_36096_ instanceof Supplier _slotSup55 && _slotSup55.get() instanceof Map _slt55 ? ((Slot) _slt55.get(1)).m_7993_() : ItemStack.f_41583_).m_41720_() == NuclearBombsModItems.ENRICHED_PLUTONIUM
						.get())
						&& new Object() {
							// Slots 1 and 2 need ENRICHED_PLUTONIUM.
							public int getAmount(int sltid) {
								if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slots) {
									ItemStack _setstack = ((Slot) _slots.get(sltid)).m_7993_();
									if (_setstack != null)
										return _setstack.m_41613_();
								}
								return 0;
							}
						}.getAmount(1) >= 1)
				&& (((entity instanceof Player _plrCldCheck58 && _plrCldCheck58.f_36096_ instanceof Supplier _slotSup58 && _slotSup58.get() instanceof Map _slt58 ? ((Slot) _slt58.get(2)).m_7993_() : ItemStack.f_41583_).m_41720_() == NuclearBombsModItems.ENRICHED_PLUTONIUM
						.get())
						&& new Object() {
							public int getAmount(int sltid) {
								if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slots) {
									ItemStack _setstack = ((Slot) _slots.get(sltid)).m_7993_();
									if (_setstack != null)
										return _setstack.m_41613_();
								}
								return 0;
							}
						}.getAmount(2) >= 1)
				&& (((entity instanceof Player _plrCldCheck61 && _plrCldCheck61.f_36096_ instanceof Supplier _slotSup61 && _slotSup61.get() instanceof Map _slt61 ? ((Slot) _slt61.get(7)).m_7993_() : ItemStack.f_41583_).m_41720_() == NuclearBombsModItems.NUCLEAR_CIRCUT_TIER_3
						.get())
						&& new Object() {
							public int getAmount(int sltid) {
								if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slots) {
									ItemStack _setstack = ((Slot) _slots.get(sltid)).m_7993_();
									if (_setstack != null)
										return _setstack.m_41613_();
								}
								return 0;
							}
						}.getAmount(7) >= 1)
				&& outputFits(entity, 5, NuclearBombsModBlocks.NUKE_20_TON.get().m_5456_())
				&& (((entity instanceof Player _plrCldCheck64 && _plrCldCheck64.f_36096_ instanceof Supplier _slotSup64 && _slotSup64.get() instanceof Map _slt64 ? ((Slot) _slt64.get(8)).m_7993_() : ItemStack.f_41583_).m_41720_() == NuclearBombsModBlocks.NUKE_10_TON.get()
						.m_5456_())
						&& new Object() {
							// Slot 8 must hold the NUKE_10_TON block item. A 10 ton nuke made by
							// the recipe above in this same call sits in slot 5, not slot 8, so it
							// cannot satisfy this check.
							public int getAmount(int sltid) {
								if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slots) {
									ItemStack _setstack = ((Slot) _slots.get(sltid)).m_7993_();
									if (_setstack != null)
										return _setstack.m_41613_();
								}
								return 0;
							}
						}.getAmount(8) >= 1)) {
			// NUKE_20_TON is written to slot 5 before any input is removed, as in the other two
			// recipes.
			if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				ItemStack _setstack = new ItemStack(NuclearBombsModBlocks.NUKE_20_TON.get());
				_setstack.m_41764_(new Object() {
					public int getAmount(int sltid) {
						if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slots) {
							ItemStack _setstck = ((Slot) _slots.get(sltid)).m_7993_();
							if (_setstck != null)
								return _setstck.m_41613_();
						}
						return 0;
					}
				}.getAmount(5) + 1);
				((Slot) _slots.get(5)).m_5852_(_setstack);
				_plr.f_36096_.m_38946_();
			}
			// The same removals as in the 10 ton recipe follow: 32 each from slots 0 and 3, then
			// one each from the single-item slots.
			if (entity instanceof Player _playerSlot && _playerSlot.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(0)).m_6201_(32);
				_playerSlot.f_36096_.m_38946_();
			}
			if (entity instanceof Player _playerSlot && _playerSlot.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(3)).m_6201_(32);
				_playerSlot.f_36096_.m_38946_();
			}
			if (entity instanceof Player _playerSlot && _playerSlot.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(1)).m_6201_(1);
				_playerSlot.f_36096_.m_38946_();
			}
			if (entity instanceof Player _playerSlot && _playerSlot.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(2)).m_6201_(1);
				_playerSlot.f_36096_.m_38946_();
			}
			if (entity instanceof Player _playerSlot && _playerSlot.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(4)).m_6201_(1);
				_playerSlot.f_36096_.m_38946_();
			}
			if (entity instanceof Player _playerSlot && _playerSlot.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(6)).m_6201_(1);
				_playerSlot.f_36096_.m_38946_();
			}
			if (entity instanceof Player _playerSlot && _playerSlot.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(7)).m_6201_(1);
				_playerSlot.f_36096_.m_38946_();
			}
			// The 10 ton base in slot 8 is consumed last, and the block ends without an
			// advancement step.
			if (entity instanceof Player _playerSlot && _playerSlot.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(8)).m_6201_(1);
				_playerSlot.f_36096_.m_38946_();
			}
		}
	}

	// A recipe runs only while its output slot is empty or holds its own item below a full stack,
	// so the slot's items are never replaced and its count never passes the stack limit.
	private static boolean outputFits(Entity entity, int sltid, Item item) {
		// Reads the stack in slot sltid the same way the recipe chains do. It falls back to
		// ItemStack.f_41583_ when the entity is not a Player or its f_36096_ does not lead to a
		// Map.
		ItemStack stack = entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(sltid)).m_7993_() : ItemStack.f_41583_;
		// A stack for which m_41619_ is true passes at once. Otherwise the item must match and the
		// m_41613_ value must be below m_41741_. With a limit of 64, 63 passes and 64 fails, and a
		// stack of any other item fails whatever its amount.
		return stack.m_41619_() || stack.m_41720_() == item && stack.m_41613_() < stack.m_41741_();
	}
}
