/*
 * Decides what holding the item does to its holder, returning true on every path except a null
 * entity. A living entity whose m_21223_ value exceeds 2 and which lacks the full lead armor set
 * takes 1 damage twelve ticks later, but only if it already has RADIATION.
 */
package com.valtetix.nukes.procedures;

import com.valtetix.nukes.NuclearBombsMod;
import com.valtetix.nukes.init.NuclearBombsModItems;
import com.valtetix.nukes.init.NuclearBombsModMobEffects;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class PlutoniumIngotItemInHandTickProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		// A non-living entity yields -1 here, so it skips everything and still gets true.
		if ((entity instanceof LivingEntity _entGetArmor2 ? _entGetArmor2.m_21223_() : -1) > 2) {
			// a full set of lead armor protects from the damage
			if ((entity instanceof LivingEntity _entGetArmor3 ? _entGetArmor3.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == NuclearBombsModItems.LEAD_ARMOR_HELMET.get()
					&& (entity instanceof LivingEntity _entGetArmor4 ? _entGetArmor4.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == NuclearBombsModItems.LEAD_ARMOR_CHESTPLATE.get()
					&& (entity instanceof LivingEntity _entGetArmor5 ? _entGetArmor5.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == NuclearBombsModItems.LEAD_ARMOR_LEGGINGS.get()
					&& (entity instanceof LivingEntity _entGetArmor6 ? _entGetArmor6.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == NuclearBombsModItems.LEAD_ARMOR_BOOTS.get()) {
				return true;
			} else if (entity instanceof LivingEntity _entity && _entity.m_21023_(NuclearBombsModMobEffects.RADIATION.get())) {
				// The damage source is looked up from the captured world's registry access when
				// the queued task runs, not when it is queued.
				NuclearBombsMod.queueServerWork(12, () -> {
					entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268493_)), (float) 1);
				});
			}
		}
		return true;
	}
}
