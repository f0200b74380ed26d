/*
 * Arms a per-player nuke when the target position has a redstone signal, then detonates it after a
 * countdown. The activation flag and its time live in the player's persistent data, with a
 * 400-tick timeout. Each countdown step is a CountdownTimer on the Forge event bus that waits
 * INITIAL_DELAY end-phase server ticks, shows its number, then registers the next step or triggers
 * the explosion. The explosion breaks two spheres of blocks, removes item entities, spawns
 * particles and applies effects to nearby players.
 */
package com.valtetix.nukes.procedures;

import com.valtetix.nukes.init.NuclearBombsModMobEffects;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class NukeParticleSpawningConditionProcedure {
    private static final int TICKS_PER_SECOND = 1;
    /**
     * Number of end-phase server ticks each countdown step waits before it shows its number and
     * moves on.
     */
    private static final int INITIAL_DELAY = 15;

    /**
     * Any main-hand block right-click while m_6144_() is true clears this player's activation
     * flag, even while a countdown is already registered.
     */
    @SubscribeEvent
    public static void onRightClick(PlayerInteractEvent.RightClickBlock event) {
        Player player = event.getEntity();
        InteractionHand hand = event.getHand();
        if (hand == InteractionHand.MAIN_HAND && player.m_6144_()) {
            setNukeActivated(player, false);
        }
    }

    /**
     * Public entry point that passes a null event to the private overload, which never reads it.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        execute(null, world, x, y, z, entity);
    }

    private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return;
        // Calls on the side where m_5776_() is true stop here, so activation state and timers
        // exist only on the other side.
        if (world.m_5776_())
            return;

        boolean hasRedstoneSignal = false;
        if (world instanceof Level level) {
            if (level.m_276867_(BlockPos.m_274561_(x, y, z))) {
                hasRedstoneSignal = true;
            } else {
                hasRedstoneSignal = false;
            }
        }

        if (!hasRedstoneSignal) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component.m_237113_("§cRedstone signal required!"), true);
        } else {
            if (entity instanceof Player player) {
                // A repeat call inside the timeout window gets the "already active" message and no
                // second countdown.
                if (isNukeActivated(player)) {
                    player.m_5661_(Component.m_237113_("§cNuke already active!"), true);
                } else {
                    activateNuke(player, world, x, y, z);
                }
            }
        }
    }

    /**
     * Timeout example: activated at time 1000, a check at 1399 gives 399 and still counts as
     * active, while a check at 1400 gives 400, clears the flag and returns false.
     */
    private static boolean isNukeActivated(Player player) {
        boolean activated = player.getPersistentData().m_128471_("NukeActivated");
        if (activated) {
            long currentTime = player.m_20193_().m_46467_();
            long previousActivationTime = player.getPersistentData().m_128454_("NukeActivationTime");
            long timeElapsed = currentTime - previousActivationTime;

            // Check if the nuke activation has timed out
            if (timeElapsed >= 400) {
                setNukeActivated(player, false); // Reset activation state
                return false;
            }

            return true;
        }
        return false;
    }

    /**
     * Clearing the flag leaves NukeActivationTime in place; the time is only read while the flag
     * is true.
     */
    private static void setNukeActivated(Player player, boolean activated) {
        player.getPersistentData().m_128379_("NukeActivated", activated);
        if (activated) {
            player.getPersistentData().m_128356_("NukeActivationTime", player.m_20193_().m_46467_());
        }
    }

    /**
     * The flag is set before the countdown starts, so isNukeActivated blocks re-arming during the
     * countdown until the 400-tick timeout passes.
     */
    private static void activateNuke(Player player, LevelAccessor world, double x, double y, double z) {
        setNukeActivated(player, true);
        player.m_5661_(Component.m_237113_("§b§c!§r§c Nuke Activated§r§b§c !"), true);

        // Create a new CountdownTimer instance and start it
        CountdownTimer countdownTimer = new CountdownTimer(world, x, y, z, player, 10);
        MinecraftForge.EVENT_BUS.register(countdownTimer);
        countdownTimer.start();
    }

    /**
     * Each instance handles one countdown number and keeps the world, position and player it was
     * created with, so the blast happens where the nuke was armed.
     */
    private static class CountdownTimer {
        private int ticks = 0;
        private final int waitTicks;
        private final LevelAccessor world;
        private final double x;
        private final double y;
        private final double z;
        private final Player player;
        private final int countdown;

        public CountdownTimer(LevelAccessor world, double x, double y, double z, Player player, int countdown) {
            this.waitTicks = INITIAL_DELAY;
            this.world = world;
            this.x = x;
            this.y = y;
            this.z = z;
            this.player = player;
            this.countdown = countdown;
        }

        public void start() {
            MinecraftForge.EVENT_BUS.register(this);
        }

        @SubscribeEvent
        public void tick(TickEvent.ServerTickEvent event) {
            if (event.phase == TickEvent.Phase.END) {
                ticks++;
                if (ticks >= waitTicks) {
                    run();
                }
            }
        }

        /**
         * Starting at 10, the steps show 10, 9 … 1, and the step that shows 1 triggers the
         * explosion in the same call; each step unregisters itself after scheduling the next.
         */
        private void run() {
            player.m_5661_(Component.m_237113_("§b§c" + countdown), true);

            // Schedule the next countdown step, or detonate at the end
            if (countdown > 1) {
                CountdownTimer nextTimer = new CountdownTimer(world, x, y, z, player, countdown - 1);
                MinecraftForge.EVENT_BUS.register(nextTimer);
                nextTimer.start();
            } else {
                triggerExplosionAndParticles();
            }
            MinecraftForge.EVENT_BUS.unregister(this);
        }
		/**
		 * Nothing happens unless the world is a Level whose m_5776_() is false; the cast to
		 * ServerLevel relies on that check.
		 */
		private void triggerExplosionAndParticles() {
			if (world instanceof Level && !((Level) world).m_5776_()) {
				ServerLevel serverLevel = (ServerLevel) world;
				BlockPos centerPos = BlockPos.m_274561_(x, y, z);

				// Phase 1 - Destroy the nearest blocks around the explosion epicenter
				int blastRadiusPhase1 = 10;
				int blackHoleRadiusPhase1 = 20; // Spread of the black hole particles
				int blackHoleDurationPhase1 = 400; // Number of particles for the first black hole phase

				// This loops over a 21×21×21 cube and keeps positions where centerPos.m_123331_ is
				// at most 100 (10 squared).
				for (int dx = -blastRadiusPhase1; dx <= blastRadiusPhase1; dx++) {
					for (int dy = -blastRadiusPhase1; dy <= blastRadiusPhase1; dy++) {
						for (int dz = -blastRadiusPhase1; dz <= blastRadiusPhase1; dz++) {
							BlockPos blockPos = centerPos.m_7918_(dx, dy, dz);
							double distanceSq = centerPos.m_123331_(blockPos); // Calculate distance
							// Each kept position is broken with m_46961_(pos, false), and item
							// entities inside that block's box are removed with m_146870_.
							if (distanceSq <= blastRadiusPhase1 * blastRadiusPhase1) {
								// Destroy the blocks
								serverLevel.m_46961_(blockPos, false);

								// Clear item entities
								serverLevel
										.m_45933_(null, new AABB(blockPos)).stream()
										.filter(entity -> (Object) entity instanceof ItemEntity)
										.forEach(Entity::m_146870_);
							}
						}
					}
				}
				// The particle count is 400 and the three spread values are 20; the final argument
				// is 0.0.
				serverLevel.m_8767_(ParticleTypes.f_123760_, x, y, z, blackHoleDurationPhase1,
						blackHoleRadiusPhase1, blackHoleRadiusPhase1, blackHoleRadiusPhase1, 0.0D);

				// Apply blindness and other effects to nearby players
				int blindnessRadius = 30;
				int blindnessDuration = 40;
				int otherEffectsDuration = 200;
				// Players are found in the box around centerPos grown by 30, and each gets four
				// effects at amplifier 1: one lasting 40 ticks and three lasting 200 ticks,
				// including the mod's RADIATION effect.
				List<Player> players = world.m_45976_(Player.class, new AABB(centerPos).m_82400_(blindnessRadius));
				for (Player player : players) {
					player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, blindnessDuration, 1, false, false));
					player.m_7292_(new MobEffectInstance(MobEffects.f_19597_, otherEffectsDuration, 1, false, false));
					player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, otherEffectsDuration, 1, false, false));
					player.m_7292_(new MobEffectInstance(NuclearBombsModMobEffects.RADIATION.get(),
							otherEffectsDuration, 1, false, false));
				}

				// Phase 2 - Destroy surrounding blocks
				int blastRadiusPhase2 = 20;
				int blackHoleRadiusPhase2 = 30;
				int blackHoleDurationPhase2 = 400;

				// Phase 2 walks a 41×41×41 cube, 68,921 positions, and its radius-20 sphere
				// includes the phase 1 sphere, so inner positions are processed again.
				for (int dx = -blastRadiusPhase2; dx <= blastRadiusPhase2; dx++) {
					for (int dy = -blastRadiusPhase2; dy <= blastRadiusPhase2; dy++) {
						for (int dz = -blastRadiusPhase2; dz <= blastRadiusPhase2; dz++) {
							BlockPos blockPos = centerPos.m_7918_(dx, dy, dz);
							double distanceSq = centerPos.m_123331_(blockPos); // Calculate distance
							if (distanceSq <= blastRadiusPhase2 * blastRadiusPhase2) {
								// Destroy the blocks
								serverLevel.m_46961_(blockPos, false);

								// Clear item entities
								serverLevel
										.m_45933_(null, new AABB(blockPos)).stream()
										.filter(entity -> (Object) entity instanceof ItemEntity)
										.forEach(Entity::m_146870_);
							}
						}
					}
				}

				// Spawn the second black hole particles
				serverLevel.m_8767_(ParticleTypes.f_123760_, x, y, z, blackHoleDurationPhase2,
						blackHoleRadiusPhase2, blackHoleRadiusPhase2, blackHoleRadiusPhase2, 0.0D);

				// Spawn additional particles
				serverLevel.m_8767_(ParticleTypes.f_123746_, x, y, z, 50, 3, 3, 3, 1.0);
				serverLevel.m_8767_(ParticleTypes.f_123796_, x, y, z, 100, 3, 3, 3, 1.0);
				serverLevel.m_8767_(ParticleTypes.f_123790_, x, y, z, 100, 3, 3, 3, 1.0);
				serverLevel.m_8767_(ParticleTypes.f_123796_, x, y, z, 100, 3, 3, 3, 1.0);
				serverLevel.m_8767_(ParticleTypes.f_123790_, x, y, z, 100, 3, 3, 3, 1.0);
			}
		}

    }
}
