package com.valtetix.nukes.procedures;

import com.valtetix.nukes.init.NuclearBombsModItems;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;

public class IsotopicSeparationMachineProcProcedure {
	/**
	 * Runs one separation step for the menu open on a server player. Any other entity, or a menu
	 * with no slot map, leaves every slot untouched.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// uraniumhex, chemc1 and enchant_levels are never read. chemc is reassigned before each
		// use.
		ItemStack uraniumhex = ItemStack.f_41583_;
		ItemStack chemc = ItemStack.f_41583_;
		boolean chemc1 = false;
		// There are four recipes, each checked in turn against the current slot contents: uranium
		// pellet or plutonium-242 in slot 0, each with the normal or the medium coolant tank in
		// slot 3. Slot 2 must hold at least one Items.f_42593_.
		double enchant_levels = 0;
		// Slot 0 holds the input, slot 1 the output, slot 3 the coolant tank
		if (((entity instanceof ServerPlayer _plr0 && _plr0.f_36096_ instanceof Supplier _pvi0 && _pvi0.get() instanceof Map _pm0 ? ((Slot) _pm0.get((2))).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42593_ && new Object() {
			// Counts the stack in the given slot. Returns 0 when the entity is not a server player
			// or its menu has no slot map, so the count check then fails.
			public int getAmount(int sltid) {
				if (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _pvi && _pvi.get() instanceof Map _pm) {
					ItemStack _stk = ((Slot) _pm.get((int) (sltid))).m_7993_();
					if (_stk != null)
						return _stk.m_41613_();
				}
				return 0;
			}
		}.getAmount((2)) >= 1) && (new Object() {
			public int getAmount(int sltid) {
				if (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _pvi && _pvi.get() instanceof Map _pm) {
					ItemStack _stk = ((Slot) _pm.get((int) (sltid))).m_7993_();
					if (_stk != null)
						return _stk.m_41613_();
				}
				return 0;
			}
		}.getAmount((0)) >= 1) && ((entity instanceof ServerPlayer _plr2 && _plr2.f_36096_ instanceof Supplier _pvi2 && _pvi2.get() instanceof Map _pm2 ? ((Slot) _pm2.get((0))).m_7993_() : ItemStack.f_41583_).m_41720_() == NuclearBombsModItems.URANIUM_PELLET.get())
				&& (entity instanceof ServerPlayer _plr3 && _plr3.f_36096_ instanceof Supplier _pvi3 && _pvi3.get() instanceof Map _pm3 ? ((Slot) _pm3.get((3))).m_7993_() : ItemStack.f_41583_).m_41720_() == NuclearBombsModItems.COOLANT_TANK.get()) {
			{
				Entity _ent = entity;
				if (_ent instanceof ServerPlayer _plr4 && _plr4.f_36096_ instanceof Supplier _pvi4 && _pvi4.get() instanceof Map _pm4) {
					// Slot 1 gets a fresh output stack. Whatever item was there is replaced and
					// only its count carries over, plus one: 5 items become 6.
					ItemStack _setstack = new ItemStack(NuclearBombsModItems.ENRICHED_URANIUM_PELLET.get());
					_setstack.m_41764_(new Object() {
						public int getAmount(int sltid) {
							if (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _pvi && _pvi.get() instanceof Map _pm) {
								ItemStack _stk = ((Slot) _pm.get((int) (sltid))).m_7993_();
								if (_stk != null)
									return _stk.m_41613_();
							}
							return 0;
						}
					}.getAmount((1)) + 1);
					((Slot) _pm4.get((1))).m_5852_(_setstack);
					_plr4.f_36096_.m_38946_();
				}
			}
			{
				Entity _ent = entity;
				if (_ent instanceof ServerPlayer _plr5 && _plr5.f_36096_ instanceof Supplier _pvi5 && _pvi5.get() instanceof Map _pm5) {
					((Slot) _pm5.get((0))).m_6201_(1);
					_plr5.f_36096_.m_38946_();
				}
			}
			{
				Entity _ent = entity;
				if (_ent instanceof ServerPlayer _plr6 && _plr6.f_36096_ instanceof Supplier _pvi6 && _pvi6.get() instanceof Map _pm6) {
					((Slot) _pm6.get((2))).m_6201_(1);
					_plr6.f_36096_.m_38946_();
				}
			}
			chemc = (entity instanceof ServerPlayer _plr7 && _plr7.f_36096_ instanceof Supplier _pvi7 && _pvi7.get() instanceof Map _pm7 ? ((Slot) _pm7.get((3))).m_7993_() : ItemStack.f_41583_);
			// The coolant tank in slot 3 is handled only when this call returns true. It is then
			// shrunk by one and its value reset to 0.
			if (chemc.m_220157_((int) 1, RandomSource.m_216327_(), null)) {
				chemc.m_41774_((int) 1);
				chemc.m_41721_(0);
			}
		}
		if (((entity instanceof ServerPlayer _plr8 && _plr8.f_36096_ instanceof Supplier _pvi8 && _pvi8.get() instanceof Map _pm8 ? ((Slot) _pm8.get((2))).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42593_ && new Object() {
			public int getAmount(int sltid) {
				if (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _pvi && _pvi.get() instanceof Map _pm) {
					ItemStack _stk = ((Slot) _pm.get((int) (sltid))).m_7993_();
					if (_stk != null)
						return _stk.m_41613_();
				}
				return 0;
			}
		}.getAmount((2)) >= 1) && (new Object() {
			public int getAmount(int sltid) {
				if (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _pvi && _pvi.get() instanceof Map _pm) {
					ItemStack _stk = ((Slot) _pm.get((int) (sltid))).m_7993_();
					if (_stk != null)
						return _stk.m_41613_();
				}
				return 0;
			}
		}.getAmount((0)) >= 1) && ((entity instanceof ServerPlayer _plr9 && _plr9.f_36096_ instanceof Supplier _pvi9 && _pvi9.get() instanceof Map _pm9 ? ((Slot) _pm9.get((0))).m_7993_() : ItemStack.f_41583_).m_41720_() == NuclearBombsModItems.URANIUM_PELLET.get())
				&& (entity instanceof ServerPlayer _plr10 && _plr10.f_36096_ instanceof Supplier _pvi10 && _pvi10.get() instanceof Map _pm10 ? ((Slot) _pm10.get((3))).m_7993_() : ItemStack.f_41583_).m_41720_() == NuclearBombsModItems.MEDIUM_COOLANT_TANK.get()) {
			{
				Entity _ent = entity;
				if (_ent instanceof ServerPlayer _plr11 && _plr11.f_36096_ instanceof Supplier _pvi11 && _pvi11.get() instanceof Map _pm11) {
					// Same output rule as the first recipe: the count in slot 1 plus one, so 0
					// becomes 1.
					ItemStack _setstack = new ItemStack(NuclearBombsModItems.ENRICHED_URANIUM_PELLET.get());
					_setstack.m_41764_(new Object() {
						public int getAmount(int sltid) {
							if (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _pvi && _pvi.get() instanceof Map _pm) {
								ItemStack _stk = ((Slot) _pm.get((int) (sltid))).m_7993_();
								if (_stk != null)
									return _stk.m_41613_();
							}
							return 0;
						}
					}.getAmount((1)) + 1);
					((Slot) _pm11.get((1))).m_5852_(_setstack);
					_plr11.f_36096_.m_38946_();
				}
			}
			{
				Entity _ent = entity;
				if (_ent instanceof ServerPlayer _plr12 && _plr12.f_36096_ instanceof Supplier _pvi12 && _pvi12.get() instanceof Map _pm12) {
					((Slot) _pm12.get((0))).m_6201_(1);
					_plr12.f_36096_.m_38946_();
				}
			}
			{
				Entity _ent = entity;
				if (_ent instanceof ServerPlayer _plr13 && _plr13.f_36096_ instanceof Supplier _pvi13 && _pvi13.get() instanceof Map _pm13) {
					((Slot) _pm13.get((2))).m_6201_(1);
					_plr13.f_36096_.m_38946_();
				}
			}
			// The medium tank is handled the same way as the normal tank.
			chemc = (entity instanceof ServerPlayer _plr14 && _plr14.f_36096_ instanceof Supplier _pvi14 && _pvi14.get() instanceof Map _pm14 ? ((Slot) _pm14.get((3))).m_7993_() : ItemStack.f_41583_);
			if (chemc.m_220157_((int) 1, RandomSource.m_216327_(), null)) {
				chemc.m_41774_((int) 1);
				chemc.m_41721_(0);
			}
		}
		if (((entity instanceof ServerPlayer _plr15 && _plr15.f_36096_ instanceof Supplier _pvi15 && _pvi15.get() instanceof Map _pm15 ? ((Slot) _pm15.get((2))).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42593_ && new Object() {
			public int getAmount(int sltid) {
				if (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _pvi && _pvi.get() instanceof Map _pm) {
					ItemStack _stk = ((Slot) _pm.get((int) (sltid))).m_7993_();
					if (_stk != null)
						return _stk.m_41613_();
				}
				return 0;
			}
		}.getAmount((2)) >= 1) && (new Object() {
			public int getAmount(int sltid) {
				if (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _pvi && _pvi.get() instanceof Map _pm) {
					ItemStack _stk = ((Slot) _pm.get((int) (sltid))).m_7993_();
					if (_stk != null)
						return _stk.m_41613_();
				}
				return 0;
			}
		}.getAmount((0)) >= 1) && ((entity instanceof ServerPlayer _plr16 && _plr16.f_36096_ instanceof Supplier _pvi16 && _pvi16.get() instanceof Map _pm16 ? ((Slot) _pm16.get((0))).m_7993_() : ItemStack.f_41583_).m_41720_() == NuclearBombsModItems.PLUTONIUM_242.get())
				&& (entity instanceof ServerPlayer _plr17 && _plr17.f_36096_ instanceof Supplier _pvi17 && _pvi17.get() instanceof Map _pm17 ? ((Slot) _pm17.get((3))).m_7993_() : ItemStack.f_41583_).m_41720_() == NuclearBombsModItems.COOLANT_TANK.get()) {
			{
				Entity _ent = entity;
				if (_ent instanceof ServerPlayer _plr18 && _plr18.f_36096_ instanceof Supplier _pvi18 && _pvi18.get() instanceof Map _pm18) {
					// Plutonium-242 yields enriched plutonium in slot 1, replacing any other item
					// there.
					ItemStack _setstack = new ItemStack(NuclearBombsModItems.ENRICHED_PLUTONIUM.get());
					_setstack.m_41764_(new Object() {
						public int getAmount(int sltid) {
							if (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _pvi && _pvi.get() instanceof Map _pm) {
								ItemStack _stk = ((Slot) _pm.get((int) (sltid))).m_7993_();
								if (_stk != null)
									return _stk.m_41613_();
							}
							return 0;
						}
					}.getAmount((1)) + 1);
					((Slot) _pm18.get((1))).m_5852_(_setstack);
					_plr18.f_36096_.m_38946_();
				}
			}
			{
				Entity _ent = entity;
				if (_ent instanceof ServerPlayer _plr19 && _plr19.f_36096_ instanceof Supplier _pvi19 && _pvi19.get() instanceof Map _pm19) {
					((Slot) _pm19.get((0))).m_6201_(1);
					_plr19.f_36096_.m_38946_();
				}
			}
			{
				Entity _ent = entity;
				if (_ent instanceof ServerPlayer _plr20 && _plr20.f_36096_ instanceof Supplier _pvi20 && _pvi20.get() instanceof Map _pm20) {
					((Slot) _pm20.get((2))).m_6201_(1);
					_plr20.f_36096_.m_38946_();
				}
			}
			chemc = (entity instanceof ServerPlayer _plr21 && _plr21.f_36096_ instanceof Supplier _pvi21 && _pvi21.get() instanceof Map _pm21 ? ((Slot) _pm21.get((3))).m_7993_() : ItemStack.f_41583_);
			if (chemc.m_220157_((int) 1, RandomSource.m_216327_(), null)) {
				chemc.m_41774_((int) 1);
				chemc.m_41721_(0);
			}
		}
		if (((entity instanceof ServerPlayer _plr22 && _plr22.f_36096_ instanceof Supplier _pvi22 && _pvi22.get() instanceof Map _pm22 ? ((Slot) _pm22.get((2))).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42593_ && new Object() {
			public int getAmount(int sltid) {
				if (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _pvi && _pvi.get() instanceof Map _pm) {
					ItemStack _stk = ((Slot) _pm.get((int) (sltid))).m_7993_();
					if (_stk != null)
						return _stk.m_41613_();
				}
				return 0;
			}
		}.getAmount((2)) >= 1) && (new Object() {
			public int getAmount(int sltid) {
				if (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _pvi && _pvi.get() instanceof Map _pm) {
					ItemStack _stk = ((Slot) _pm.get((int) (sltid))).m_7993_();
					if (_stk != null)
						return _stk.m_41613_();
				}
				return 0;
			}
		}.getAmount((0)) >= 1) && ((entity instanceof ServerPlayer _plr23 && _plr23.f_36096_ instanceof Supplier _pvi23 && _pvi23.get() instanceof Map _pm23 ? ((Slot) _pm23.get((0))).m_7993_() : ItemStack.f_41583_).m_41720_() == NuclearBombsModItems.PLUTONIUM_242.get())
				&& (entity instanceof ServerPlayer _plr24 && _plr24.f_36096_ instanceof Supplier _pvi24 && _pvi24.get() instanceof Map _pm24 ? ((Slot) _pm24.get((3))).m_7993_() : ItemStack.f_41583_).m_41720_() == NuclearBombsModItems.MEDIUM_COOLANT_TANK.get()) {
			{
				Entity _ent = entity;
				if (_ent instanceof ServerPlayer _plr25 && _plr25.f_36096_ instanceof Supplier _pvi25 && _pvi25.get() instanceof Map _pm25) {
					// Same as the recipe above, but paired with the medium coolant tank.
					ItemStack _setstack = new ItemStack(NuclearBombsModItems.ENRICHED_PLUTONIUM.get());
					_setstack.m_41764_(new Object() {
						public int getAmount(int sltid) {
							if (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _pvi && _pvi.get() instanceof Map _pm) {
								ItemStack _stk = ((Slot) _pm.get((int) (sltid))).m_7993_();
								if (_stk != null)
									return _stk.m_41613_();
							}
							return 0;
						}
					}.getAmount((1)) + 1);
					((Slot) _pm25.get((1))).m_5852_(_setstack);
					_plr25.f_36096_.m_38946_();
				}
			}
			{
				Entity _ent = entity;
				if (_ent instanceof ServerPlayer _plr26 && _plr26.f_36096_ instanceof Supplier _pvi26 && _pvi26.get() instanceof Map _pm26) {
					((Slot) _pm26.get((0))).m_6201_(1);
					_plr26.f_36096_.m_38946_();
				}
			}
			{
				Entity _ent = entity;
				if (_ent instanceof ServerPlayer _plr27 && _plr27.f_36096_ instanceof Supplier _pvi27 && _pvi27.get() instanceof Map _pm27) {
					((Slot) _pm27.get((2))).m_6201_(1);
					_plr27.f_36096_.m_38946_();
				}
			}
			chemc = (entity instanceof ServerPlayer _plr28 && _plr28.f_36096_ instanceof Supplier _pvi28 && _pvi28.get() instanceof Map _pm28 ? ((Slot) _pm28.get((3))).m_7993_() : ItemStack.f_41583_);
			if (chemc.m_220157_((int) 1, RandomSource.m_216327_(), null)) {
				chemc.m_41774_((int) 1);
				chemc.m_41721_(0);
			}
		}
	}
}
