// Stand-in for Minecraft's LivingEntity, not the game's code: see README.md.
package net.minecraft.world.entity;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** Stand-in for Minecraft's LivingEntity: health, mob effects that count down each tick, equipment. */
public abstract class LivingEntity extends Entity {
	private float health = 20.0F;
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private DamageSource lastDamageSource;

	protected LivingEntity(Level level, float width, float height) {
		super(level, width, height);
	}

	public float m_21223_() {
		return health;
	}

	public void m_21153_(float health) {
		this.health = Math.max(0.0F, Math.min(health, m_21233_()));
	}

	/**
	 * Fixed at 20 here; Minecraft reads the max-health attribute.
	 */
	public float m_21233_() {
		return 20.0F;
	}

	@Override
	public boolean m_6084_() {
		return super.m_6084_() && health > 0.0F;
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Only the raw amount is subtracted: no armor, Forge events, invulnerability frames or
		// death handling as in Minecraft.
		if (m_9236_().m_5776_() || health <= 0.0F || amount <= 0.0F)
			return false;
		lastDamageSource = source;
		m_21153_(health - amount);
		return true;
	}

	@Nullable
	public DamageSource m_21225_() {
		return lastDamageSource;
	}

	public boolean m_7292_(MobEffectInstance instance) {
		MobEffectInstance existing = activeEffects.get(instance.m_19544_());
		if (existing == null) {
			// Stores a copy, where Minecraft stores the given instance and posts Forge effect
			// events.
			activeEffects.put(instance.m_19544_(), new MobEffectInstance(instance.m_19544_(), instance.m_19557_(), instance.m_19564_()));
			return true;
		}
		return existing.m_19558_(instance);
	}

	public boolean m_21023_(MobEffect effect) {
		return activeEffects.containsKey(effect);
	}

	@Nullable
	public MobEffectInstance m_21124_(MobEffect effect) {
		return activeEffects.get(effect);
	}

	/** tickEffects: every effect counts down; those that ran out are gone. */
	protected void m_21217_() {
		Iterator<MobEffectInstance> it = activeEffects.values().iterator();
		while (it.hasNext())
			if (!it.next().m_19552_(this, () -> {
			}))
				it.remove();
	}

	public abstract ItemStack m_6844_(EquipmentSlot slot);

	public abstract void m_8061_(EquipmentSlot slot, ItemStack stack);

	public ItemStack m_21120_(InteractionHand hand) {
		return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		m_21217_();
	}
}
