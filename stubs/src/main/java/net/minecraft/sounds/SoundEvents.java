// Stand-in for Minecraft's SoundEvents, not the game's code: see README.md.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** Stand-in for Minecraft's SoundEvents: the vanilla sounds that are looked up by id. */
public class SoundEvents {
	static {
		// Just five sounds here; Minecraft registers many more.
		for (String id : new String[] {"entity.dragon_fireball.explode", "entity.warden.angry", "block.netherrack.break", "item.armor.equip_iron", "entity.generic.explode"})
			ForgeRegistries.SOUND_EVENTS.register(new ResourceLocation(id), SoundEvent.m_262824_(new ResourceLocation(id)));
	}

	public static void bootstrap() {
	}
}
