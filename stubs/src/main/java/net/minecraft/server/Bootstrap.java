// Stand-in for Minecraft's Bootstrap, not the game's code: see README.md.
package net.minecraft.server;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

/** Stand-in for Minecraft's Bootstrap: registers the vanilla entries before mods load. */
public class Bootstrap {
	private static boolean done;

	public static void m_135870_() {
		if (done)
			return;
		done = true;
		Object[] touch = {Blocks.f_50016_, Items.f_41852_, MobEffects.f_19610_, ParticleTypes.f_123760_};
		SoundEvents.bootstrap();
	}
}
