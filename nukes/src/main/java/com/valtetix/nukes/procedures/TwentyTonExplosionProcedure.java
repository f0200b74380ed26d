/*
 * Runs a redstone-gated bomb with a countdown, only on the server side. execute requires a
 * redstone signal at the position and a player who has no live activation flag. The flag lives in
 * the player's persistent data and expires after 400 ticks. Activation starts a chain of timers on
 * the Forge event bus: each one waits for server ticks, shows its number, then hands off to a
 * successor with one less. The last timer breaks spheres of radius 15, 30 and 42 without drops,
 * spawns particles, and applies effects to nearby players. A sneak right-click handler clears the
 * flag.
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
public class TwentyTonExplosionProcedure {
    /**
     * waitTicks is INITIAL_DELAY × TICKS_PER_SECOND = 15 × 1 = 15 server ticks per countdown step.
     */
    private static final int TICKS_PER_SECOND = 1;
    private static final int INITIAL_DELAY = 15;

    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        execute(null, world, x, y, z, entity);
    }

    private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return;
        // Returning on the client keeps the flag and the timers purely server-side.
        if (world.m_5776_())
            return;

        boolean hasRedstoneSignal = false;

        // A world that is not a Level leaves hasRedstoneSignal false, so the player only sees the
        // warning.
        if (world instanceof Level level) {
            if (level.m_276867_((BlockPos.m_274561_(x, y, z)))) {
                hasRedstoneSignal = true;
		} else {
                hasRedstoneSignal = false;
		}
		}

        if (!hasRedstoneSignal) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component.m_237113_("§cRedstone signal required!"), true);
			        } else {
            // Entities that are not players pass the redstone check but start nothing.
            if (entity instanceof Player player) {
                if (isNukeActivated(player)) {
                    player.m_5661_(Component.m_237113_("§cNuke already active!"), true);
                } else {
                    activateNuke(player, world, x, y, z);
                }
            }
}
}

    /**
     * The flag counts as live only while fewer than 400 ticks have passed since it was stored.
     * Example: stored at 1000, a call at 1399 sees 399 and returns true, while a call at 1400
     * clears the flag and returns false.
     */
    private static boolean isNukeActivated(Player player) {
        boolean activated = player.getPersistentData().m_128471_("NukeActivated");

        if (activated) {
            long currentTime = player.m_20193_().m_46467_();
            long previousActivationTime = player.getPersistentData().m_128454_("NukeActivationTime");
            long timeElapsed = currentTime - previousActivationTime;

            // Reset Nuke Activated if more than 20 seconds have passed
            if (timeElapsed >= 400) { // 400 ticks corresponds to 20 seconds
                setNukeActivated(player, false);
                return false;
		} else {
                return true;
		}
		}

        return false;
		}

    /**
     * The time is written only when activating, so clearing the flag leaves the old
     * NukeActivationTime in place.
     */
    private static void setNukeActivated(Player player, boolean activated) {
        player.getPersistentData().m_128379_("NukeActivated", activated);
        if (activated) {
            player.getPersistentData().m_128356_("NukeActivationTime", player.m_20193_().m_46467_());
		}
        }

    private static void activateNuke(Player player, LevelAccessor world, double x, double y, double z) {
        // The flag is set before the timer starts, so a repeat execute during the countdown
        // reports that the nuke is already active.
        setNukeActivated(player, true);
        player.m_5661_(Component.m_237113_("§b§c!§r§c Nuke Activated§r§b§c !"), true);

        TwentyTonCountdownTimer countdownTimer = new TwentyTonCountdownTimer(world, x, y, z, player, 10);
        MinecraftForge.EVENT_BUS.register(countdownTimer);
        countdownTimer.start();
        }

    /**
     * One step of the countdown. Each instance is used once: it counts its own ticks, acts a
     * single time, and unregisters itself.
     */
    private static class TwentyTonCountdownTimer {
		/**
		 * Never reset, because each step gets a fresh instance instead.
		 */
		private int ticks = 0;
        private final int waitTicks;
        private final LevelAccessor world;
        private final double x;
        private final double y;
        private final double z;
        private final Player player;
        /**
         * The number shown to the player. A value above 1 chains another step, while 1 detonates.
         * Starting at 10, the steps show 10 down to 1.
         */
        private final int countdown;

        public TwentyTonCountdownTimer(LevelAccessor world, double x, double y, double z, Player player, int countdown) {
            this.waitTicks = INITIAL_DELAY * TICKS_PER_SECOND; // Ticks to wait before each countdown step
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
            // Counting only the END phase adds one per server tick instead of two.
            if (event.phase == TickEvent.Phase.END) {
                ticks++;
			if (ticks >= waitTicks) {
                run();
			}
		}
            }

        private void run() {
            player.m_5661_(Component.m_237113_("§b§c" + countdown), true);

            if (countdown > 1) {
                TwentyTonCountdownTimer nextTimer = new TwentyTonCountdownTimer(world, x, y, z, player, countdown - 1);
                MinecraftForge.EVENT_BUS.register(nextTimer);
                nextTimer.start();
			} else {
                triggerExplosionAndParticles();
			}

            // Unregistering stops this instance from running again on later ticks. The successor
            // registered above carries on independently.
            MinecraftForge.EVENT_BUS.unregister(this);
		}

        private void triggerExplosionAndParticles() {
            if (world instanceof Level && !((Level) world).m_5776_()) {

                ServerLevel serverLevel = (ServerLevel) world;
                BlockPos centerPos = BlockPos.m_274561_(x, y, z);

                // Explode the bomb
                int blastRadiusPhase1 = 15; // Small radius for the initial blast
                int blastRadiusPhase2 = 30; // Radius for the expanding blast
                int blastRadiusPhase3 = 42; // Massive radius for the final blast

                // Initial small explosion phase
                for (int dx = -blastRadiusPhase1; dx <= blastRadiusPhase1; dx++) {
                    for (int dy = -blastRadiusPhase1; dy <= blastRadiusPhase1; dy++) {
                        for (int dz = -blastRadiusPhase1; dz <= blastRadiusPhase1; dz++) {
                            BlockPos blockPos = centerPos.m_7918_(dx, dy, dz);
                            double distanceSq = centerPos.m_123331_(blockPos); // Squared distance
                            if (distanceSq <= (blastRadiusPhase1 * blastRadiusPhase1)) {
                                // Break the block without dropping an item
                                serverLevel.m_46961_(blockPos, false);

                                // Remove any items that might be dropped in this location
                                serverLevel.m_45933_(null, new AABB(blockPos)).stream()
                                        .filter(entity -> entity instanceof ItemEntity)
                                        .forEach(Entity::m_146870_); // Remove the item entity
                            }
                        }
                    }
                }

                // Black hole particles for small explosion
                int blackHoleRadiusPhase1 = 20; // Black hole radius for small explosion
                int blackHoleDurationPhase1 = 300; // Used as the particle count
                // The particle count is 300, spread over 20 on each axis, with speed 0.
                serverLevel.m_8767_(ParticleTypes.f_123760_, x, y, z, blackHoleDurationPhase1, blackHoleRadiusPhase1,
                        blackHoleRadiusPhase1, blackHoleRadiusPhase1, 0.0);

                // Radiation effects for players
                int blindnessRadius = 60; // Blindness radius
                int blindnessDuration = 60; // 3 seconds
                int otherEffectsDuration = 350; // 17.5 seconds

                // Every player found here gets all four effects at amplifier 1, without ambient or
                // visible-particle flags.
                List<Player> players = world.m_45976_(Player.class, new AABB(centerPos).m_82400_(blindnessRadius));
                for (Player player : players) {
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, blindnessDuration, 1, false, false)); // Blindness
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19597_, otherEffectsDuration, 1, false, false)); // Slowness
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, otherEffectsDuration, 1, false, false)); // Nausea
                    player.m_7292_(new MobEffectInstance(NuclearBombsModMobEffects.RADIATION.get(),
                            otherEffectsDuration, 1, false, false)); // Radiation
                }

                // Expanding blast phase
                for (int dx = -blastRadiusPhase2; dx <= blastRadiusPhase2; dx++) {
                    for (int dy = -blastRadiusPhase2; dy <= blastRadiusPhase2; dy++) {
                        for (int dz = -blastRadiusPhase2; dz <= blastRadiusPhase2; dz++) {
                            BlockPos blockPos = centerPos.m_7918_(dx, dy, dz);
                            double distanceSq = centerPos.m_123331_(blockPos); // Squared distance
                            if (distanceSq <= (blastRadiusPhase2 * blastRadiusPhase2)) {
                                // Break the block without dropping an item
                                serverLevel.m_46961_(blockPos, false);

                                // Remove any items that might be dropped in this location
                                serverLevel.m_45933_(null, new AABB(blockPos)).stream()
                                        .filter(entity -> entity instanceof ItemEntity)
                                        .forEach(Entity::m_146870_); // Remove the item entity
                            }
                        }
                    }
                }

                // Black hole particles for expanding blast
                int blackHoleRadiusPhase2 = 20; // Black hole radius for expanding blast
                int blackHoleDurationPhase2 = 300; // Used as the particle count
                serverLevel.m_8767_(ParticleTypes.f_123760_, x, y, z, blackHoleDurationPhase2, blackHoleRadiusPhase2,
                        blackHoleRadiusPhase2, blackHoleRadiusPhase2, 0.0);

                // Final massive explosion phase
                for (int dx = -blastRadiusPhase3; dx <= blastRadiusPhase3; dx++) {
                    for (int dy = -blastRadiusPhase3; dy <= blastRadiusPhase3; dy++) {
                        for (int dz = -blastRadiusPhase3; dz <= blastRadiusPhase3; dz++) {
                            BlockPos blockPos = centerPos.m_7918_(dx, dy, dz);
                            double distanceSq = centerPos.m_123331_(blockPos); // Squared distance
                            if (distanceSq <= (blastRadiusPhase3 * blastRadiusPhase3)) {
                                // Break the block without dropping an item
                                serverLevel.m_46961_(blockPos, false);

                                // Remove any items that might be dropped in this location
                                serverLevel.m_45933_(null, new AABB(blockPos)).stream()
                                        .filter(entity -> entity instanceof ItemEntity)
                                        .forEach(Entity::m_146870_); // Remove the item entity
                            }
                        }
                    }
                }

                // Black hole particles for final massive explosion
                int blackHoleRadiusPhase3 = 30; // Black hole radius for final massive explosion
                int blackHoleDurationPhase3 = 300; // Used as the particle count
                serverLevel.m_8767_(ParticleTypes.f_123760_, x, y, z, blackHoleDurationPhase3, blackHoleRadiusPhase3,
                        blackHoleRadiusPhase3, blackHoleRadiusPhase3, 0.0);

				// Particle effects for shockwave and explosion
                serverLevel.m_8767_(ParticleTypes.f_123746_, x, y, z, 50, 3.0, 3.0, 3.0, 1.0);
                serverLevel.m_8767_(ParticleTypes.f_123796_, x, y, z, 100, 3.0, 3.0, 3.0, 1.0);
                serverLevel.m_8767_(ParticleTypes.f_123790_, x, y, z, 100, 3.0, 3.0, 3.0, 1.0);

                // Add a final layer of particle effects for the explosive aftermath
                serverLevel.m_8767_(ParticleTypes.f_123796_, x, y, z, 100,
                        3.0, 3.0, 3.0, 1.0);
                serverLevel.m_8767_(ParticleTypes.f_123790_, x, y, z, 100,
                        3.0, 3.0, 3.0, 1.0);
            }
		}
        }

    @SubscribeEvent
    public static void onRightClick(PlayerInteractEvent.RightClickBlock event) {
        Player player = event.getEntity();
        InteractionHand hand = event.getHand();

        // The event fires once for each hand. Limiting it to the main hand clears the flag once
        // per click, and only while the player's m_6144_() is true.
        if (hand == InteractionHand.MAIN_HAND && player.m_6144_()) {
            setNukeActivated(player, false);
		}
		}
}
