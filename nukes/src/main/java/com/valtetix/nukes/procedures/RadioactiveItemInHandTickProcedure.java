/*
 * Gives a living holder RADIATION for 20 ticks at amplifier 2, but only when its level's m_5776_
 * is false; a null or non-living entity is ignored.
 */
package com.valtetix.nukes.procedures;

import com.valtetix.nukes.init.NuclearBombsModMobEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class RadioactiveItemInHandTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(NuclearBombsModMobEffects.RADIATION.get(), 20, 2));
	}
}
