/*
 * Defines a 64-stack common item that runs the shared inventory-tick radioactivity procedure for
 * its holder each tick, plus the in-hand procedure while it is the selected stack.
 */
package com.valtetix.nukes.item;

import com.valtetix.nukes.procedures.RadioactiveItemInHandTickProcedure;
import com.valtetix.nukes.procedures.RadioactiveItemInventoryTickProcedure;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class EnrichedPlutoniumItem extends Item {
	public EnrichedPlutoniumItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		RadioactiveItemInventoryTickProcedure.execute(entity);
		// When the stack is selected, both procedures fire in the same tick, inventory first.
		if (selected)
			RadioactiveItemInHandTickProcedure.execute(entity);
	}
}
