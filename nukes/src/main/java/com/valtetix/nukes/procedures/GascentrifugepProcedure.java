/*
 * Runs one step of a gas centrifuge for a player's open menu, turning one item from each of slots
 * 0, 2 and 3 into one URANIUM_HEXAFLUORIDE in slot 1. First it plays a hum at x, y, z unless the
 * player's centrifugehum flag is set, then sets the flag and queues work that clears it after a
 * delay of 80, so calls within that window stay silent. The hum and the crafting check are
 * independent, so the hum can play even when nothing is made.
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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class GascentrifugepProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double enchant_levels = 0;
		ItemStack emeralds = ItemStack.f_41583_;
		ItemStack tool = ItemStack.f_41583_;
		boolean chemc1 = false;
		// The flag comes from the player capability, with a fresh PlayerVariables as fallback;
		// when the capability is absent, the ifPresent writes below do nothing.
		if (!(entity.getCapability(NuclearBombsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NuclearBombsModVariables.PlayerVariables())).centrifugehum) {
			if (world instanceof Level _level) {
				// m_5776_ picks between two sound calls. One is at the block pos built from x, y,
				// z with a null player. The other is at the raw coordinates with a false last
				// flag. Both use volume 1 and pitch 1.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("nuclear_bombs:lowgashum"))), SoundSource.BLOCKS, 1, 1);
				} else {
					_level.m_7785_(x, y, z, (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("nuclear_bombs:lowgashum"))), SoundSource.BLOCKS, 1, 1, false);
				}
			}
			{
				// Setting the flag before queueing the reset is what mutes later calls until the
				// queued work runs. Each write is followed by syncPlayerVariables on the same
				// entity.
				boolean humOn = true;
				entity.getCapability(NuclearBombsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.centrifugehum = humOn;
					capability.syncPlayerVariables(entity);
				});
			}
			// The queued reset captures the same entity, so it clears that player's flag even if
			// the menu has closed since.
			NuclearBombsMod.queueServerWork(80, () -> {
				{
					boolean humOff = false;
					entity.getCapability(NuclearBombsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.centrifugehum = humOff;
						capability.syncPlayerVariables(entity);
					});
				}
			});
		}
		if ((entity instanceof Player _plr6 && _plr6.f_36096_ instanceof Supplier _current2 && _current2.get() instanceof Map _slots2 ? ((Slot) _slots2.get(2)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42593_) {
			// Every condition must hold: slot 2 has the item checked above with a count of at
			// least 1, slot 0 holds URANIUM_INGOT with at least 1, and slot 3 holds
			// FLUORINE_CRYSTAL with at least 1 while outputFits allows slot 1. Each getAmount
			// returns 0 when the entity is not a player, the menu is not a slot map, or the stack
			// is null.
			if (new Object() {
				public int getAmount(int sltid) {
					if (entity instanceof Player _player) {
						if (_player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
							ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
							if (_stk != null)
								return _stk.m_41613_();
						}
					}
					return 0;
				}
			}.getAmount(2) >= 1 && ((entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == NuclearBombsModItems.URANIUM_INGOT.get()
					&& new Object() {
						public int getAmount(int sltid) {
							if (entity instanceof Player _player) {
								if (_player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
									ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
									if (_stk != null)
										return _stk.m_41613_();
								}
							}
							return 0;
						}
					}.getAmount(0) >= 1) && ((entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(3)).m_7993_() : ItemStack.f_41583_).m_41720_() == NuclearBombsModItems.FLUORINE_CRYSTAL.get()
							&& outputFits(entity, 1, NuclearBombsModItems.URANIUM_HEXAFLUORIDE.get())
							&& new Object() {
								public int getAmount(int sltid) {
									if (entity instanceof Player _player) {
										if (_player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
											ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
											if (_stk != null)
												return _stk.m_41613_();
										}
									}
									return 0;
								}
							}.getAmount(3) >= 1)) {
				{
					// The output stack is rebuilt as a fresh hexafluoride stack sized to slot 1's
					// current count plus one, e.g. 4 becomes 5. The guard above runs this only while
					// slot 1 is empty or holds hexafluoride below a full stack.
					ItemStack _setstack = new ItemStack((NuclearBombsModItems.URANIUM_HEXAFLUORIDE.get()));
					_setstack.m_41764_(new Object() {
						public int getAmount(int sltid) {
							if (entity instanceof Player _player) {
								if (_player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
									ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
									if (_stk != null)
										return _stk.m_41613_();
								}
							}
							return 0;
						}
					}.getAmount(1) + 1);
					// Each of the four blocks repeats the player and slot-map match because its
					// pattern bindings end with its if. Each block calls m_38946_ on the menu
					// after its slot change.
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
						((Slot) _slots.get(1)).m_5852_(_setstack);
						_player.f_36096_.m_38946_();
					}
				}
				// One item is taken from each input after the output is set. Example: slots 0, 2
				// and 3 holding 3, 2 and 1 become 2, 1 and 0, so the next call fails the slot 3
				// check.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get(0)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get(2)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get(3)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}
			}
		}
	}

	// A recipe runs only while its output slot is empty or holds its own item below a full stack,
	// so the slot's items are never replaced and its count never passes the stack limit.
	private static boolean outputFits(Entity entity, int sltid, Item item) {
		ItemStack stack = entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(sltid)).m_7993_() : ItemStack.f_41583_;
		// Because && binds tighter than ||, an empty stack alone passes. Otherwise the stack must
		// hold the same Item with a count below m_41741_, so a hexafluoride stack at that limit
		// returns false.
		return stack.m_41619_() || stack.m_41720_() == item && stack.m_41613_() < stack.m_41741_();
	}
}
