/*
 * Gives a living carrier RADIATION for one tick at amplifier 0, only when m_5776_ is false. This
 * is far weaker than the in-hand variant's 20 ticks at amplifier 2.
 */
package com.valtetix.nukes.procedures;

import com.valtetix.nukes.init.NuclearBombsModMobEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class RadioactiveItemInventoryTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(NuclearBombsModMobEffects.RADIATION.get(), 1, 0));
	}
}
