/*
 * Defines lead armour: each piece builds its own anonymous material with fixed values, and four
 * nested subclasses fix the slot type. The material ties repairs to the mod's lead ingot and
 * resolves the equip sound by id. Every value is the same for all four slots, because none of the
 * type arguments are read.
 */
package com.valtetix.nukes.item;

import com.valtetix.nukes.init.NuclearBombsModItems;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class LeadArmorItem extends ArmorItem {
	public LeadArmorItem(ArmorItem.Type type, Item.Properties properties) {
		super(new ArmorMaterial() {
			@Override
			public int m_266425_(ArmorItem.Type type) {
				// The expression evaluates to 225 for every slot type.
				return 15 * 15;
			}

			@Override
			public int m_7366_(ArmorItem.Type type) {
				// This returns 2 for every slot, so all four pieces give equal values.
				return 2;
			}

			@Override
			public int m_6646_() {
				return 9;
			}

			@Override
			public SoundEvent m_7344_() {
				// The sound is looked up by resource id on each call rather than cached.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_iron"));
			}

			@Override
			public Ingredient m_6230_() {
				// get() is called lazily here, so it works only after item registration has run.
				return Ingredient.m_43929_(NuclearBombsModItems.LEAD_INGOT.get());
			}

			@Override
			public String m_6082_() {
				// This string names the material and is shared by all four pieces.
				return "lead_armor";
			}

			@Override
			public float m_6651_() {
				return 0f;
			}

			@Override
			public float m_6649_() {
				return 0f;
			}
		}, type, properties);
	}

	/**
	 * Each subclass passes fresh default Properties, so unlike the mod's other items no stack size
	 * or rarity is set here.
	 */
	public static class Helmet extends LeadArmorItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}
	}

	public static class Chestplate extends LeadArmorItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}
	}

	public static class Leggings extends LeadArmorItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties());
		}
	}

	public static class Boots extends LeadArmorItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties());
		}
	}
}
