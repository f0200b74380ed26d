// Stand-in for Minecraft's DamageSource, not the game's code: see README.md.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;

/** Stand-in for Minecraft's DamageSource. */
public class DamageSource {
	private final Holder<DamageType> type;

	public DamageSource(Holder<DamageType> type) {
		this.type = type;
	}

	public DamageType m_269415_() {
		return type.m_203334_();
	}

	public String m_19385_() {
		return m_269415_().msgId();
	}
}
