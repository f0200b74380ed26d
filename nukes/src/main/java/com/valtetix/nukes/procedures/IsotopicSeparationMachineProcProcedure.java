/*
 * Runs one step of a machine on the player's open menu, reaching its slots through the menu as a
 * Supplier whose value maps slot index to Slot. Four recipes are checked in turn, and each needs
 * at least one vanilla item in slot 2, a uranium pellet or plutonium 242 in slot 0, a plain or
 * medium coolant tank in slot 3, and room in output slot 1 as judged by outputFits. A match adds
 * one product to slot 1, takes one item each from slots 0 and 2, and wears the tank. The checks
 * are not chained with else, yet at most one recipe fires per call.
 */
package com.valtetix.nukes.procedures;

import com.valtetix.nukes.init.NuclearBombsModItems;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/**
 * Keeps no state of its own; every call re-reads the slots from the player's open menu and
 * processes at most one input.
 */
public class IsotopicSeparationMachineProcProcedure {
	/**
	 * Does nothing for null. For an entity that is not a player, or whose open menu is not a
	 * Supplier of a Map, every slot read falls back to an empty stack, so no guard passes.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		ItemStack emeralds = ItemStack.f_41583_;
		ItemStack tool = ItemStack.f_41583_;
		boolean chemc1 = false;
		double enchant_levels = 0;
		// Recipe 1 is uranium pellet with the plain coolant tank. The && chain stops at the first
		// failed test: slot 2 is checked first, then slot 0, then output room, then slot 3, so a
		// recipe that fails early reads no later slot.
		if ((entity instanceof Player _plrCldM1 && _plrCldM1.f_36096_ instanceof Supplier _mnSpplM1 && _mnSpplM1.get() instanceof Map _slotsM1
				? ((Slot) _slotsM1.get(2)).m_7993_()
				: ItemStack.f_41583_).m_41720_() == Items.f_42593_
				&& new Object() {
					// Returns the count in slot sltid, or 0 when the entity is not a player or the
					// menu does not yield the slot map; the >= 1 test then rejects those cases as
					// well as an empty slot.
					public int getAmount(int sltid) {
						if (entity instanceof Player _player) {
							if (_player.f_36096_ instanceof Supplier _current) {
								if (_current.get() instanceof Map _slots) {
									ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
									if (stack != null)
										return stack.m_41613_();
								}
							}
						}
						return 0;
					}
				}.getAmount(2) >= 1
				&& ((entity instanceof Player _plrCldM3 && _plrCldM3.f_36096_ instanceof Supplier _mnSpplM3 && _mnSpplM3.get() instanceof Map _slotsM3
						? ((Slot) _slotsM3.get(0)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == NuclearBombsModItems.URANIUM_PELLET.get()
						&& new Object() {
							public int getAmount(int sltid) {
								if (entity instanceof Player _player) {
									if (_player.f_36096_ instanceof Supplier _current) {
										if (_current.get() instanceof Map _slots) {
											ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
											if (stack != null)
												return stack.m_41613_();
										}
									}
								}
								return 0;
							}
						}.getAmount(0) >= 1)
				&& outputFits(entity, 1, NuclearBombsModItems.ENRICHED_URANIUM_PELLET.get())
				&& (entity instanceof Player _plrCldM4 && _plrCldM4.f_36096_ instanceof Supplier _mnSpplM4 && _mnSpplM4.get() instanceof Map _slotsM4
						? ((Slot) _slotsM4.get(3)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == NuclearBombsModItems.COOLANT_TANK.get()) {
			// The output is rebuilt rather than grown: slot 1 is overwritten with a fresh enriched
			// stack of its current count plus one, so 3 enriched pellets become 4. The guard above
			// runs this only while slot 1 is empty or holds enriched pellets below the stack
			// limit.
			if (entity instanceof Player _player) {
				if (_player.f_36096_ instanceof Supplier _current) {
					if (_current.get() instanceof Map _slots) {
						// Slot 1's count is read before the set below replaces it, so an empty
						// output slot gives 0 + 1 = 1 enriched pellet.
						ItemStack _setstack = new ItemStack(NuclearBombsModItems.ENRICHED_URANIUM_PELLET.get());
						_setstack.m_41764_((int) (new Object() {
							public int getAmount(int sltid) {
								if (entity instanceof Player _player) {
									if (_player.f_36096_ instanceof Supplier _current) {
										if (_current.get() instanceof Map _slots) {
											ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
											if (stack != null)
												return stack.m_41613_();
										}
									}
								}
								return 0;
							}
						}.getAmount(1) + 1));
						((Slot) _slots.get(1)).m_5852_(_setstack);
						// Called after each slot change so the open menu passes that change on
						// before the next step runs.
						_player.f_36096_.m_38946_();
					}
				}
			}
			// The inputs are taken only after the output is written; the guard already saw at
			// least one pellet in slot 0, so removing one cannot go below zero.
			if (entity instanceof Player _player) {
				if (_player.f_36096_ instanceof Supplier _current) {
					if (_current.get() instanceof Map _slots) {
						((Slot) _slots.get(0)).m_6201_(1);
						_player.f_36096_.m_38946_();
					}
				}
			}
			// Removes one of the vanilla item from slot 2, which the guard also saw at least once.
			if (entity instanceof Player _player) {
				if (_player.f_36096_ instanceof Supplier _current) {
					if (_current.get() instanceof Map _slots) {
						((Slot) _slots.get(2)).m_6201_(1);
						_player.f_36096_.m_38946_();
					}
				}
			}
			{
				// Takes the stack held in slot 3 itself rather than a new one, so the changes
				// below act on the tank inside the machine.
				ItemStack _ist = (entity instanceof Player _plrCldM99 && _plrCldM99.f_36096_ instanceof Supplier _mnSpplM99 && _mnSpplM99.get() instanceof Map _slotsM99
						? ((Slot) _slotsM99.get(3)).m_7993_()
						: ItemStack.f_41583_);
				// Adds one point of wear to the tank with no player attached. Only when that call
				// reports the tank broken is one removed from the stack and the damage set back to
				// 0, so in a stack of tanks the next one starts unworn.
				if (_ist.m_220157_(1, RandomSource.m_216327_(), null)) {
					_ist.m_41774_(1);
					_ist.m_41721_(0);
				}
			}
		}
		// Recipe 2 is uranium pellet with the medium coolant tank. It cannot follow recipe 1 in
		// the same call, because that recipe leaves slot 3 holding the plain tank or nothing,
		// never the medium tank.
		if ((entity instanceof Player _plrCldM100 && _plrCldM100.f_36096_ instanceof Supplier _mnSpplM100 && _mnSpplM100.get() instanceof Map _slotsM100
				? ((Slot) _slotsM100.get(2)).m_7993_()
				: ItemStack.f_41583_).m_41720_() == Items.f_42593_
				&& new Object() {
					public int getAmount(int sltid) {
						if (entity instanceof Player _player) {
							if (_player.f_36096_ instanceof Supplier _current) {
								if (_current.get() instanceof Map _slots) {
									ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
									if (stack != null)
										return stack.m_41613_();
								}
							}
						}
						return 0;
					}
				}.getAmount(2) >= 1
				&& ((entity instanceof Player _plrCldM102 && _plrCldM102.f_36096_ instanceof Supplier _mnSpplM102 && _mnSpplM102.get() instanceof Map _slotsM102
						? ((Slot) _slotsM102.get(0)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == NuclearBombsModItems.URANIUM_PELLET.get()
						&& new Object() {
							public int getAmount(int sltid) {
								if (entity instanceof Player _player) {
									if (_player.f_36096_ instanceof Supplier _current) {
										if (_current.get() instanceof Map _slots) {
											ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
											if (stack != null)
												return stack.m_41613_();
										}
									}
								}
								return 0;
							}
						}.getAmount(0) >= 1)
				&& outputFits(entity, 1, NuclearBombsModItems.ENRICHED_URANIUM_PELLET.get())
				&& (entity instanceof Player _plrCldM103 && _plrCldM103.f_36096_ instanceof Supplier _mnSpplM103 && _mnSpplM103.get() instanceof Map _slotsM103
						? ((Slot) _slotsM103.get(3)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == NuclearBombsModItems.MEDIUM_COOLANT_TANK.get()) {
			if (entity instanceof Player _player) {
				if (_player.f_36096_ instanceof Supplier _current) {
					if (_current.get() instanceof Map _slots) {
						ItemStack _setstack = new ItemStack(NuclearBombsModItems.ENRICHED_URANIUM_PELLET.get());
						_setstack.m_41764_((int) (new Object() {
							public int getAmount(int sltid) {
								if (entity instanceof Player _player) {
									if (_player.f_36096_ instanceof Supplier _current) {
										if (_current.get() instanceof Map _slots) {
											ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
											if (stack != null)
												return stack.m_41613_();
										}
									}
								}
								return 0;
							}
						}.getAmount(1) + 1));
						((Slot) _slots.get(1)).m_5852_(_setstack);
						_player.f_36096_.m_38946_();
					}
				}
			}
			// Then one pellet comes from slot 0 and one vanilla item from slot 2, in the same
			// order as recipe 1.
			if (entity instanceof Player _player) {
				if (_player.f_36096_ instanceof Supplier _current) {
					if (_current.get() instanceof Map _slots) {
						((Slot) _slots.get(0)).m_6201_(1);
						_player.f_36096_.m_38946_();
					}
				}
			}
			if (entity instanceof Player _player) {
				if (_player.f_36096_ instanceof Supplier _current) {
					if (_current.get() instanceof Map _slots) {
						((Slot) _slots.get(2)).m_6201_(1);
						_player.f_36096_.m_38946_();
					}
				}
			}
			{
				// The medium tank wears the same way as the plain one, one point per run.
				ItemStack _ist = (entity instanceof Player _plrCldM108 && _plrCldM108.f_36096_ instanceof Supplier _mnSpplM108 && _mnSpplM108.get() instanceof Map _slotsM108
						? ((Slot) _slotsM108.get(3)).m_7993_()
						: ItemStack.f_41583_);
				if (_ist.m_220157_(1, RandomSource.m_216327_(), null)) {
					_ist.m_41774_(1);
					_ist.m_41721_(0);
				}
			}
		}
		// Recipe 3 is plutonium 242 with the plain coolant tank, giving enriched plutonium.
		// Recipes 1 and 2 only need and remove uranium pellets in slot 0, which never turns slot 0
		// into plutonium, so neither can be followed by this one.
		if ((entity instanceof Player _plrCldM109 && _plrCldM109.f_36096_ instanceof Supplier _mnSpplM109 && _mnSpplM109.get() instanceof Map _slotsM109
				? ((Slot) _slotsM109.get(2)).m_7993_()
				: ItemStack.f_41583_).m_41720_() == Items.f_42593_
				&& new Object() {
					public int getAmount(int sltid) {
						if (entity instanceof Player _player) {
							if (_player.f_36096_ instanceof Supplier _current) {
								if (_current.get() instanceof Map _slots) {
									ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
									if (stack != null)
										return stack.m_41613_();
								}
							}
						}
						return 0;
					}
				}.getAmount(2) >= 1
				&& ((entity instanceof Player _plrCldM111 && _plrCldM111.f_36096_ instanceof Supplier _mnSpplM111 && _mnSpplM111.get() instanceof Map _slotsM111
						? ((Slot) _slotsM111.get(0)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == NuclearBombsModItems.PLUTONIUM_242.get()
						&& new Object() {
							public int getAmount(int sltid) {
								if (entity instanceof Player _player) {
									if (_player.f_36096_ instanceof Supplier _current) {
										if (_current.get() instanceof Map _slots) {
											ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
											if (stack != null)
												return stack.m_41613_();
										}
									}
								}
								return 0;
							}
						}.getAmount(0) >= 1)
				&& outputFits(entity, 1, NuclearBombsModItems.ENRICHED_PLUTONIUM.get())
				&& (entity instanceof Player _plrCldM112 && _plrCldM112.f_36096_ instanceof Supplier _mnSpplM112 && _mnSpplM112.get() instanceof Map _slotsM112
						? ((Slot) _slotsM112.get(3)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == NuclearBombsModItems.COOLANT_TANK.get()) {
			if (entity instanceof Player _player) {
				if (_player.f_36096_ instanceof Supplier _current) {
					if (_current.get() instanceof Map _slots) {
						// The product differs from recipes 1 and 2, so an output slot already
						// holding enriched uranium fails outputFits here instead of being
						// overwritten.
						ItemStack _setstack = new ItemStack(NuclearBombsModItems.ENRICHED_PLUTONIUM.get());
						_setstack.m_41764_((int) (new Object() {
							public int getAmount(int sltid) {
								if (entity instanceof Player _player) {
									if (_player.f_36096_ instanceof Supplier _current) {
										if (_current.get() instanceof Map _slots) {
											ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
											if (stack != null)
												return stack.m_41613_();
										}
									}
								}
								return 0;
							}
						}.getAmount(1) + 1));
						((Slot) _slots.get(1)).m_5852_(_setstack);
						_player.f_36096_.m_38946_();
					}
				}
			}
			// Removes one plutonium 242 from slot 0; the guard saw at least one there.
			if (entity instanceof Player _player) {
				if (_player.f_36096_ instanceof Supplier _current) {
					if (_current.get() instanceof Map _slots) {
						((Slot) _slots.get(0)).m_6201_(1);
						_player.f_36096_.m_38946_();
					}
				}
			}
			if (entity instanceof Player _player) {
				if (_player.f_36096_ instanceof Supplier _current) {
					if (_current.get() instanceof Map _slots) {
						((Slot) _slots.get(2)).m_6201_(1);
						_player.f_36096_.m_38946_();
					}
				}
			}
			{
				// The tank wears the same way as in the uranium recipes.
				ItemStack _ist = (entity instanceof Player _plrCldM117 && _plrCldM117.f_36096_ instanceof Supplier _mnSpplM117 && _mnSpplM117.get() instanceof Map _slotsM117
						? ((Slot) _slotsM117.get(3)).m_7993_()
						: ItemStack.f_41583_);
				if (_ist.m_220157_(1, RandomSource.m_216327_(), null)) {
					_ist.m_41774_(1);
					_ist.m_41721_(0);
				}
			}
		}
		// Recipe 4 is plutonium 242 with the medium coolant tank. Recipe 3 cannot turn slot 3 from
		// the plain tank into the medium one, so the two never both run in one call.
		if ((entity instanceof Player _plrCldM118 && _plrCldM118.f_36096_ instanceof Supplier _mnSpplM118 && _mnSpplM118.get() instanceof Map _slotsM118
				? ((Slot) _slotsM118.get(2)).m_7993_()
				: ItemStack.f_41583_).m_41720_() == Items.f_42593_
				&& new Object() {
					public int getAmount(int sltid) {
						if (entity instanceof Player _player) {
							if (_player.f_36096_ instanceof Supplier _current) {
								if (_current.get() instanceof Map _slots) {
									ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
									if (stack != null)
										return stack.m_41613_();
								}
							}
						}
						return 0;
					}
				}.getAmount(2) >= 1
				&& ((entity instanceof Player _plrCldM120 && _plrCldM120.f_36096_ instanceof Supplier _mnSpplM120 && _mnSpplM120.get() instanceof Map _slotsM120
						? ((Slot) _slotsM120.get(0)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == NuclearBombsModItems.PLUTONIUM_242.get()
						&& new Object() {
							public int getAmount(int sltid) {
								if (entity instanceof Player _player) {
									if (_player.f_36096_ instanceof Supplier _current) {
										if (_current.get() instanceof Map _slots) {
											ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
											if (stack != null)
												return stack.m_41613_();
										}
									}
								}
								return 0;
							}
						}.getAmount(0) >= 1)
				&& outputFits(entity, 1, NuclearBombsModItems.ENRICHED_PLUTONIUM.get())
				&& (entity instanceof Player _plrCldM121 && _plrCldM121.f_36096_ instanceof Supplier _mnSpplM121 && _mnSpplM121.get() instanceof Map _slotsM121
						? ((Slot) _slotsM121.get(3)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == NuclearBombsModItems.MEDIUM_COOLANT_TANK.get()) {
			if (entity instanceof Player _player) {
				if (_player.f_36096_ instanceof Supplier _current) {
					if (_current.get() instanceof Map _slots) {
						// A traced run: with 5 enriched plutonium in slot 1, one plutonium 242 in
						// slot 0 and one vanilla item in slot 2, slot 1 ends at 6 and slots 0 and
						// 2 are empty, so the next call stops at its first check on slot 2.
						ItemStack _setstack = new ItemStack(NuclearBombsModItems.ENRICHED_PLUTONIUM.get());
						_setstack.m_41764_((int) (new Object() {
							public int getAmount(int sltid) {
								if (entity instanceof Player _player) {
									if (_player.f_36096_ instanceof Supplier _current) {
										if (_current.get() instanceof Map _slots) {
											ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
											if (stack != null)
												return stack.m_41613_();
										}
									}
								}
								return 0;
							}
						}.getAmount(1) + 1));
						((Slot) _slots.get(1)).m_5852_(_setstack);
						_player.f_36096_.m_38946_();
					}
				}
			}
			if (entity instanceof Player _player) {
				if (_player.f_36096_ instanceof Supplier _current) {
					if (_current.get() instanceof Map _slots) {
						((Slot) _slots.get(0)).m_6201_(1);
						_player.f_36096_.m_38946_();
					}
				}
			}
			if (entity instanceof Player _player) {
				if (_player.f_36096_ instanceof Supplier _current) {
					if (_current.get() instanceof Map _slots) {
						((Slot) _slots.get(2)).m_6201_(1);
						_player.f_36096_.m_38946_();
					}
				}
			}
			{
				// The tank is worn last, after both inputs are taken, so a tank breaking here has
				// no effect on this run's output.
				ItemStack _ist = (entity instanceof Player _plrCldM126 && _plrCldM126.f_36096_ instanceof Supplier _mnSpplM126 && _mnSpplM126.get() instanceof Map _slotsM126
						? ((Slot) _slotsM126.get(3)).m_7993_()
						: ItemStack.f_41583_);
				if (_ist.m_220157_(1, RandomSource.m_216327_(), null)) {
					_ist.m_41774_(1);
					_ist.m_41721_(0);
				}
			}
		}
	}

	// A recipe runs only while its output slot is empty or holds its own item below a full stack,
	// so the slot's items are never replaced and its count never passes the stack limit.
	private static boolean outputFits(Entity entity, int sltid, Item item) {
		// Reads slot sltid the same way as the guards. With no player or slot map it sees an empty
		// stack and returns true, but by then the earlier slot 2 check in each guard has already
		// failed.
		ItemStack stack = entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(sltid)).m_7993_() : ItemStack.f_41583_;
		// For an item stacking to 64: an empty slot gives true, 63 of the item gives true and the
		// run makes 64, 64 gives false, and any other item gives false.
		return stack.m_41619_() || stack.m_41720_() == item && stack.m_41613_() < stack.m_41741_();
	}
}
