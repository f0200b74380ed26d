/*
 * Defines a plain item stacking to 64 with common rarity and no added behaviour.
 */
package com.valtetix.nukes.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class NuclearCircutItem extends Item {
	public NuclearCircutItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
