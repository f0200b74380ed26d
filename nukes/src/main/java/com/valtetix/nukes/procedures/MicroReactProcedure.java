/*
 * Runs one step of a small reactor menu for an entity. First it plays a reactor sound unless the
 * player's reactorsound flag shows one is already running. Then it tries four recipes in turn
 * against the slots of the player's open menu. The menu is reached through the player's f_36096_
 * field when that is a Supplier whose result is a Map of slot index to Slot; for any other entity
 * or menu every slot reads as empty and no recipe runs. Slot 0 takes uranium pellets, slot 2 takes
 * Items.f_42593_ and slot 3 takes a coolant tank or medium coolant tank, while slots 1 and 4
 * receive plutonium ingots and plutonium 242. The reactorsound flag lives in a synced player
 * capability that this call and its delayed reset task both write.
 */
package com.valtetix.nukes.procedures;

import com.valtetix.nukes.NuclearBombsMod;
import com.valtetix.nukes.init.NuclearBombsModItems;
import com.valtetix.nukes.network.NuclearBombsModVariables;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class MicroReactProcedure {
	/**
	 * x, y and z only place the sound; whether a recipe runs depends only on the entity's menu
	 * slots.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		ItemStack emeralds = ItemStack.f_41583_;
		ItemStack tool = ItemStack.f_41583_;
		double enchant_levels = 0;
		boolean chemc1 = false;
		boolean reactsound = false;
		// Falls back to a fresh PlayerVariables when the entity has no such capability, so the
		// flag then comes from that class's default rather than from stored state.
		reactsound = (entity.getCapability(NuclearBombsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NuclearBombsModVariables.PlayerVariables())).reactorsound;
		if (!reactsound) {
			if (world instanceof Level _level) {
				// On the server the sound is sent with a null player, so no nearby player is left
				// out; on the client it is played locally at the same point.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("nuclear_bombs:f1")), SoundSource.BLOCKS, 1,
							1);
				} else {
					_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("nuclear_bombs:f1")), SoundSource.BLOCKS, 1, 1, false);
				}
			}
			{
				// Setting the flag before queuing its reset keeps later calls silent until the
				// reset runs; without it every call would start the sound again.
				// syncPlayerVariables pushes each change of the flag to the synced copy.
				final boolean _setval = true;
				entity.getCapability(NuclearBombsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.reactorsound = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The reset is queued through queueServerWork with a delay of 80, so the sound can
			// start again only once that delay has passed.
			NuclearBombsMod.queueServerWork(80, () -> {
				{
					final boolean _setval = false;
					entity.getCapability(NuclearBombsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.reactorsound = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			});
		}
		// First recipe: it needs at least one Items.f_42593_ in slot 2, at least one pellet in
		// slot 0, room for one more ingot in slot 1 and a plain coolant tank in slot 3. The &&
		// chain stops at the first failing check, so the menu is not touched unless every check
		// passes.
		if ((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(2)).m_7993_() : ItemStack.f_41583_)
				.m_41720_() == Items.f_42593_ && new Object() {
					// Returns the count in the given slot, or 0 when the entity is not a player
					// whose menu Supplier yields a Map, or when the slot's stack is null; the same
					// helper is repeated for every count read in this method.
					public int getAmount(int sltid) {
						if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
							ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
							if (stack != null)
								return stack.m_41613_();
						}
						return 0;
					}
				}.getAmount(2) >= 1
				&& ((entity instanceof Player _plrSlotItem1 && _plrSlotItem1.f_36096_ instanceof Supplier _splr1 && _splr1.get() instanceof Map _slt1 ? ((Slot) _slt1.get(0)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == NuclearBombsModItems.URANIUM_PELLET.get() && new Object() {
							public int getAmount(int sltid) {
								if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
									ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
									if (stack != null)
										return stack.m_41613_();
								}
								return 0;
							}
						}.getAmount(0) >= 1)
				&& outputFits(entity, 1, NuclearBombsModItems.PLUTONIUM_INGOT.get())
				&& (entity instanceof Player _plrSlotItem2 && _plrSlotItem2.f_36096_ instanceof Supplier _splr2 && _splr2.get() instanceof Map _slt2 ? ((Slot) _slt2.get(3)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == NuclearBombsModItems.COOLANT_TANK.get()) {
			// Each of the following steps looks the menu up again and follows its own slot change
			// with m_38946_ on that menu, so the output is written before any input is taken.
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current) {
				Object _slots = _current.get();
				if (_slots instanceof Map<?, ?> _slotMap) {
					// The new stack always holds plutonium ingots, with a count of the old slot 1
					// count plus one; the guard above lets slot 1 hold only ingots below a full stack, so 5
					// items in slot 1 become 6 plutonium ingots.
					ItemStack _setstack = new ItemStack(NuclearBombsModItems.PLUTONIUM_INGOT.get());
					// The count is read from slot 1 at the moment of writing, so in a later recipe
					// of the same call it already includes ingots added by an earlier one.
					_setstack.m_41764_(new Object() {
						public int getAmount(int sltid) {
							if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
								ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
								if (stack != null)
									return stack.m_41613_();
							}
							return 0;
						}
					}.getAmount(1) + 1);
					((Slot) _slotMap.get(1)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
			// m_6201_(1) on slot 0 spends the single pellet this recipe needs, which the guard
			// made sure is there.
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current) {
				Object _slots = _current.get();
				if (_slots instanceof Map<?, ?> _slotMap) {
					((Slot) _slotMap.get(0)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}
			}
			// Slot 2 gives up one item in every recipe, so each run needs another unit of
			// Items.f_42593_.
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current) {
				Object _slots = _current.get();
				if (_slots instanceof Map<?, ?> _slotMap) {
					((Slot) _slotMap.get(2)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}
			}
			// Wear the coolant tank; a broken tank is consumed
			ItemStack _ist = entity instanceof Player _plrSlotItem3 && _plrSlotItem3.f_36096_ instanceof Supplier _splr3 && _splr3.get() instanceof Map _slt3 ? ((Slot) _slt3.get(3)).m_7993_() : ItemStack.f_41583_;
			// The first argument is the wear for this recipe: 1 in both one-pellet recipes and 2
			// in both two-pellet ones. A null player is passed, and a new RandomSource is created
			// for each call.
			if (_ist.m_220157_(1, RandomSource.m_216327_(), null)) {
				_ist.m_41774_(1);
				// Resetting damage to 0 after removing the broken item means whatever remains in
				// the stack starts unworn.
				_ist.m_41721_(0);
			}
		}
		// Second recipe: same plain coolant tank, but it needs two pellets and room in both slot 1
		// and slot 4. It is checked after the first recipe may already have run, so it reads the
		// slots as the first left them. With 3 pellets, 5 ingots and an empty slot 4, the first
		// recipe leaves 2 pellets and 6 ingots. If slot 2 still holds an item and the tank
		// survived, this one then takes both pellets and leaves 7 ingots and 1 plutonium 242.
		if ((entity instanceof Player _plrSlotItem4 && _plrSlotItem4.f_36096_ instanceof Supplier _splr4 && _splr4.get() instanceof Map _slt4 ? ((Slot) _slt4.get(2)).m_7993_() : ItemStack.f_41583_)
				.m_41720_() == Items.f_42593_ && new Object() {
					public int getAmount(int sltid) {
						if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
							ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
							if (stack != null)
								return stack.m_41613_();
						}
						return 0;
					}
				}.getAmount(2) >= 1
				&& ((entity instanceof Player _plrSlotItem5 && _plrSlotItem5.f_36096_ instanceof Supplier _splr5 && _splr5.get() instanceof Map _slt5 ? ((Slot) _slt5.get(0)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == NuclearBombsModItems.URANIUM_PELLET.get() && new Object() {
							public int getAmount(int sltid) {
								if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
									ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
									if (stack != null)
										return stack.m_41613_();
								}
								return 0;
							}
						}.getAmount(0) >= 2)
				&& outputFits(entity, 1, NuclearBombsModItems.PLUTONIUM_INGOT.get()) && outputFits(entity, 4, NuclearBombsModItems.PLUTONIUM_242.get())
				&& (entity instanceof Player _plrSlotItem6 && _plrSlotItem6.f_36096_ instanceof Supplier _splr6 && _splr6.get() instanceof Map _slt6 ? ((Slot) _slt6.get(3)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == NuclearBombsModItems.COOLANT_TANK.get()) {
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current) {
				Object _slots = _current.get();
				if (_slots instanceof Map<?, ?> _slotMap) {
					// Slot 1 gets one ingot here as in the first recipe, read as its current count
					// plus one.
					ItemStack _setstack = new ItemStack(NuclearBombsModItems.PLUTONIUM_INGOT.get());
					_setstack.m_41764_(new Object() {
						public int getAmount(int sltid) {
							if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
								ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
								if (stack != null)
									return stack.m_41613_();
							}
							return 0;
						}
					}.getAmount(1) + 1);
					((Slot) _slotMap.get(1)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current) {
				Object _slots = _current.get();
				if (_slots instanceof Map<?, ?> _slotMap) {
					// Slot 4 gets its own count plus one, so an empty slot 4 reads 0 and becomes
					// one plutonium 242; outputFits(entity, 4, ...) in the guard keeps this count
					// below the stack limit.
					ItemStack _setstack = new ItemStack(NuclearBombsModItems.PLUTONIUM_242.get());
					_setstack.m_41764_(new Object() {
						public int getAmount(int sltid) {
							if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
								ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
								if (stack != null)
									return stack.m_41613_();
							}
							return 0;
						}
					}.getAmount(4) + 1);
					((Slot) _slotMap.get(4)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
			// Two pellets are spent here, matching the guard's getAmount(0) >= 2.
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current) {
				Object _slots = _current.get();
				if (_slots instanceof Map<?, ?> _slotMap) {
					((Slot) _slotMap.get(0)).m_6201_(2);
					_player.f_36096_.m_38946_();
				}
			}
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current) {
				Object _slots = _current.get();
				if (_slots instanceof Map<?, ?> _slotMap) {
					((Slot) _slotMap.get(2)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}
			}
			// Wear the coolant tank; a broken tank is consumed
			ItemStack _ist = entity instanceof Player _plrSlotItem7 && _plrSlotItem7.f_36096_ instanceof Supplier _splr7 && _splr7.get() instanceof Map _slt7 ? ((Slot) _slt7.get(3)).m_7993_() : ItemStack.f_41583_;
			// The two-pellet recipes wear the tank by 2 instead of 1.
			if (_ist.m_220157_(2, RandomSource.m_216327_(), null)) {
				_ist.m_41774_(1);
				_ist.m_41721_(0);
			}
		}
		// Third recipe: it mirrors the first but requires MEDIUM_COOLANT_TANK in slot 3. Nothing
		// in this method puts a tank of one kind into slot 3, so in one call this recipe and the
		// first two cannot both run.
		if ((entity instanceof Player _plrSlotItem8 && _plrSlotItem8.f_36096_ instanceof Supplier _splr8 && _splr8.get() instanceof Map _slt8 ? ((Slot) _slt8.get(2)).m_7993_() : ItemStack.f_41583_)
				.m_41720_() == Items.f_42593_ && new Object() {
					public int getAmount(int sltid) {
						if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
							ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
							if (stack != null)
								return stack.m_41613_();
						}
						return 0;
					}
				}.getAmount(2) >= 1
				&& ((entity instanceof Player _plrSlotItem9 && _plrSlotItem9.f_36096_ instanceof Supplier _splr9 && _splr9.get() instanceof Map _slt9 ? ((Slot) _slt9.get(0)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == NuclearBombsModItems.URANIUM_PELLET.get() && new Object() {
							public int getAmount(int sltid) {
								if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
									ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
									if (stack != null)
										return stack.m_41613_();
								}
								return 0;
							}
						}.getAmount(0) >= 1)
				&& outputFits(entity, 1, NuclearBombsModItems.PLUTONIUM_INGOT.get())
				&& (entity instanceof Player _plrSlotItem10 && _plrSlotItem10.f_36096_ instanceof Supplier _splr10 && _splr10.get() instanceof Map _slt10 ? ((Slot) _slt10.get(3)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == NuclearBombsModItems.MEDIUM_COOLANT_TANK.get()) {
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current) {
				Object _slots = _current.get();
				if (_slots instanceof Map<?, ?> _slotMap) {
					// As in the plain-tank recipes, slot 1 becomes a plutonium ingot stack one
					// larger than before.
					ItemStack _setstack = new ItemStack(NuclearBombsModItems.PLUTONIUM_INGOT.get());
					_setstack.m_41764_(new Object() {
						public int getAmount(int sltid) {
							if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
								ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
								if (stack != null)
									return stack.m_41613_();
							}
							return 0;
						}
					}.getAmount(1) + 1);
					((Slot) _slotMap.get(1)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current) {
				Object _slots = _current.get();
				if (_slots instanceof Map<?, ?> _slotMap) {
					((Slot) _slotMap.get(0)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}
			}
			// One Items.f_42593_ is taken from slot 2 here as well.
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current) {
				Object _slots = _current.get();
				if (_slots instanceof Map<?, ?> _slotMap) {
					((Slot) _slotMap.get(2)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}
			}
			// Wear the coolant tank; a broken tank is consumed
			ItemStack _ist = entity instanceof Player _plrSlotItem11 && _plrSlotItem11.f_36096_ instanceof Supplier _splr11 && _splr11.get() instanceof Map _slt11 ? ((Slot) _slt11.get(3)).m_7993_() : ItemStack.f_41583_;
			// Same wear of 1 as the first recipe, applied to the medium tank in slot 3.
			if (_ist.m_220157_(1, RandomSource.m_216327_(), null)) {
				_ist.m_41774_(1);
				_ist.m_41721_(0);
			}
		}
		// Fourth recipe: it mirrors the second for the medium tank and likewise reads the slots as
		// the third recipe left them. It can therefore run right after the third in the same call
		// when two pellets, a slot 2 item and the tank remain.
		if ((entity instanceof Player _plrSlotItem12 && _plrSlotItem12.f_36096_ instanceof Supplier _splr12 && _splr12.get() instanceof Map _slt12 ? ((Slot) _slt12.get(2)).m_7993_() : ItemStack.f_41583_)
				.m_41720_() == Items.f_42593_ && new Object() {
					public int getAmount(int sltid) {
						if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
							ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
							if (stack != null)
								return stack.m_41613_();
						}
						return 0;
					}
				}.getAmount(2) >= 1
				&& ((entity instanceof Player _plrSlotItem13 && _plrSlotItem13.f_36096_ instanceof Supplier _splr13 && _splr13.get() instanceof Map _slt13 ? ((Slot) _slt13.get(0)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == NuclearBombsModItems.URANIUM_PELLET.get() && new Object() {
							public int getAmount(int sltid) {
								if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
									ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
									if (stack != null)
										return stack.m_41613_();
								}
								return 0;
							}
						}.getAmount(0) >= 2)
				&& outputFits(entity, 1, NuclearBombsModItems.PLUTONIUM_INGOT.get()) && outputFits(entity, 4, NuclearBombsModItems.PLUTONIUM_242.get())
				&& (entity instanceof Player _plrSlotItem14 && _plrSlotItem14.f_36096_ instanceof Supplier _splr14 && _splr14.get() instanceof Map _slt14 ? ((Slot) _slt14.get(3)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == NuclearBombsModItems.MEDIUM_COOLANT_TANK.get()) {
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current) {
				Object _slots = _current.get();
				if (_slots instanceof Map<?, ?> _slotMap) {
					ItemStack _setstack = new ItemStack(NuclearBombsModItems.PLUTONIUM_INGOT.get());
					_setstack.m_41764_(new Object() {
						public int getAmount(int sltid) {
							if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
								ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
								if (stack != null)
									return stack.m_41613_();
							}
							return 0;
						}
					}.getAmount(1) + 1);
					((Slot) _slotMap.get(1)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current) {
				Object _slots = _current.get();
				if (_slots instanceof Map<?, ?> _slotMap) {
					// The plutonium 242 output in slot 4 grows by one, as in the second recipe.
					ItemStack _setstack = new ItemStack(NuclearBombsModItems.PLUTONIUM_242.get());
					_setstack.m_41764_(new Object() {
						public int getAmount(int sltid) {
							if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
								ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
								if (stack != null)
									return stack.m_41613_();
							}
							return 0;
						}
					}.getAmount(4) + 1);
					((Slot) _slotMap.get(4)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
			// Slot 0 loses two pellets, the amount the guard required.
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current) {
				Object _slots = _current.get();
				if (_slots instanceof Map<?, ?> _slotMap) {
					((Slot) _slotMap.get(0)).m_6201_(2);
					_player.f_36096_.m_38946_();
				}
			}
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current) {
				Object _slots = _current.get();
				if (_slots instanceof Map<?, ?> _slotMap) {
					((Slot) _slotMap.get(2)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}
			}
			// Wear the coolant tank; a broken tank is consumed
			ItemStack _ist = entity instanceof Player _plrSlotItem15 && _plrSlotItem15.f_36096_ instanceof Supplier _splr15 && _splr15.get() instanceof Map _slt15 ? ((Slot) _slt15.get(3)).m_7993_() : ItemStack.f_41583_;
			// Wear of 2 on the medium tank, matching the second recipe's wear on the plain tank.
			if (_ist.m_220157_(2, RandomSource.m_216327_(), null)) {
				_ist.m_41774_(1);
				_ist.m_41721_(0);
			}
		}
	}

	// A recipe runs only while its output slot is empty or holds its own item below a full stack,
	// so the slot's items are never replaced and its count never passes the stack limit.
	private static boolean outputFits(Entity entity, int sltid, Item item) {
		// For a non-player entity, or a menu that is not a Supplier of a Map, the slot reads as
		// the empty stack, which counts as fitting; the guards still fail in that case because
		// slot 2 must hold Items.f_42593_.
		ItemStack stack = entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(sltid)).m_7993_() : ItemStack.f_41583_;
		// For slot 1 holding 5 ingots this returns true; holding another item, or a count already
		// at the stack's limit, it returns false.
		return stack.m_41619_() || stack.m_41720_() == item && stack.m_41613_() < stack.m_41741_();
	}
}
