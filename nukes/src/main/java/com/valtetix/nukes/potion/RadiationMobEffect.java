/*
 * Declares a harmful effect with a fixed colour. Its tick check answers true for any duration and
 * amplifier, so the effect's per-tick action runs on every tick.
 */
package com.valtetix.nukes.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class RadiationMobEffect extends MobEffect {
	public RadiationMobEffect() {
		super(MobEffectCategory.HARMFUL, -16724992);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
