/*
 * Arms a timed blast when a player triggers execute at a position that has a redstone signal. A
 * per-player flag in persistent data refuses re-arming for 400 ticks. A chain of
 * TenTonCountdownTimer instances, each listening to server ticks on the Forge event bus, shows the
 * countdown and hands off to the next instance. The last instance clears blocks and item entities
 * in two spherical passes, sends particles and applies effects to nearby players, and a sneaking
 * main-hand right-click on a block clears the flag.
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
public class ExplosionProcedure {

    private static final int TICKS_PER_SECOND = 1;
    /**
     * Server ticks each TenTonCountdownTimer waits before it acts; with a countdown of 10 the
     * blast follows ten of these waits.
     */
    private static final int INITIAL_DELAY = 15; // Starting timer delay in ticks

    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        execute(null, world, x, y, z, entity);
    }

    private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return;

        // Returns when world.m_5776_() is true, so the checks below and any timer registration
        // happen only when it is false.
        if (world.m_5776_())
            return;

        boolean hasRedstoneSignal = false;
        // Only a Level can report the signal; any other LevelAccessor counts as unpowered.
        if (world instanceof Level level && level.m_276867_(BlockPos.m_274561_(x, y, z)))
            hasRedstoneSignal = true;
        else
            hasRedstoneSignal = false;

        // Without a signal a player only gets a message, and non-player entities get nothing in
        // either branch.
        if (!hasRedstoneSignal) {
            if (entity instanceof Player player && !player.m_9236_().m_5776_())
                player.m_5661_(Component.m_237113_("\u00A7cRedstone signal required!"), true);
        } else {
            if (entity instanceof Player player) {
                // A second trigger while the flag is still fresh is refused with a message instead
                // of starting another chain.
                if (isNukeActivated(player)) {
                    player.m_5661_(Component.m_237113_("\u00A7cNuke already active!"), true);
                } else {
                    activateNuke(player, world, x, y, z);
                }
            }
        }
    }

    /**
     * The flag expires lazily: it is cleared here on the first check made 400 or more ticks after
     * the stored time. Example: stored 1000 and current 1399 give 399, so this returns true;
     * current 1400 gives 400, which clears the flag and returns false.
     */
    private static boolean isNukeActivated(Player player) {
        boolean activated = player.getPersistentData().m_128471_("NukeActivated");
        if (activated) {
            // Check if the activation duration has elapsed
            long currentTime = player.m_20193_().m_46467_();
            long previousActivationTime = player.getPersistentData().m_128454_("NukeActivationTime");
            long timeElapsed = currentTime - previousActivationTime;
            if (timeElapsed >= 400) {
                setNukeActivated(player, false);
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Only setting the flag writes a timestamp; clearing it leaves the old NukeActivationTime in
     * place, which isNukeActivated ignores while the flag is false.
     */
    private static void setNukeActivated(Player player, boolean activated) {
        player.getPersistentData().m_128379_("NukeActivated", activated);
        if (activated) {
            // Record the time when the activation started
            player.getPersistentData().m_128356_("NukeActivationTime", player.m_20193_().m_46467_());
        }
    }

    /**
     * The flag is set before the chain starts, so the 400-tick window is measured from the time
     * recorded here.
     */
    private static void activateNuke(Player player, LevelAccessor world, double x, double y, double z) {
        setNukeActivated(player, true);
        player.m_5661_(Component.m_237113_("§b§c!§r§c Nuke Activated§r§b§c !"), true);

        // Start a countdown timer for the explosion
        TenTonCountdownTimer countdownTimer = new TenTonCountdownTimer(world, x, y, z, player, 10);
        MinecraftForge.EVENT_BUS.register(countdownTimer);
        countdownTimer.start();
    }

    /**
     * One step of the countdown. Once its own tick count reaches waitTicks, it shows its number
     * and either creates the next step with countdown minus one or, at 1, sets off the blast, then
     * unregisters itself. A chain started at 10 shows 10, 9, ..., 1 and then explodes.
     */
    private static class TenTonCountdownTimer {
        private int ticks = 0;
        private final int waitTicks = INITIAL_DELAY;
        private final LevelAccessor world;
        private final double x, y, z;
        /**
         * The activating player, who receives the countdown messages; the effects loop in
         * triggerExplosionAndParticles declares a local with the same name that shadows this
         * field.
         */
        private final Player player;
        private final int countdown;

        public TenTonCountdownTimer(LevelAccessor world, double x, double y, double z, Player player, int countdown) {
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
            // Counting only the END phase gives one increment per server tick rather than two.
            if (event.phase == TickEvent.Phase.END) {
                ticks++;
                if (ticks >= waitTicks) {
                    run();
                }
            }
        }

        private void run() {
            player.m_5661_(Component.m_237113_("\u00A7b§c" + countdown), true);
            if (countdown > 1) {
                TenTonCountdownTimer nextTimer = new TenTonCountdownTimer(world, x, y, z, player, countdown - 1);
                MinecraftForge.EVENT_BUS.register(nextTimer);
                nextTimer.start();
            } else {
                triggerExplosionAndParticles();
            }
            MinecraftForge.EVENT_BUS.unregister(this);
        }

        private void triggerExplosionAndParticles() {
            // The world is changed only on a Level whose m_5776_() is false, and the cast to
            // ServerLevel relies on that case being a server level.
            if (world instanceof Level && !((Level) world).m_5776_()) {
                ServerLevel serverLevel = (ServerLevel) world;
                BlockPos centerPos = BlockPos.m_274561_(x, y, z);

                // Phase 1: Initial explosion
                int blastRadiusPhase1 = 15;
                int blastRadiusPhase2 = 30; // Increased blast radius

                // Destroy blocks and items in the initial blast radius
                for (int dx = -blastRadiusPhase1; dx <= blastRadiusPhase1; dx++) {
                    for (int dy = -blastRadiusPhase1; dy <= blastRadiusPhase1; dy++) {
                        for (int dz = -blastRadiusPhase1; dz <= blastRadiusPhase1; dz++) {
                            BlockPos blockPos = centerPos.m_7918_(dx, dy, dz);
                            // The cube loop visits every offset up to the radius on each axis, and
                            // this squared-distance test keeps only the sphere. Example: offset
                            // (10, 10, 0) gives 200 <= 225 and is cleared, while (10, 10, 10)
                            // gives 300 and is skipped.
                            double distanceSq = centerPos.m_123331_(blockPos);
                            if (distanceSq <= blastRadiusPhase1 * blastRadiusPhase1) {
                                serverLevel.m_46961_(blockPos, false);
                                // Destroy item entities
                                serverLevel.m_45933_(null, new AABB(blockPos)).stream()
                                        .filter(entity -> entity instanceof ItemEntity)
                                        .forEach(Entity::m_146870_);
                            }
                        }
                    }
                }

                // Add black hole particles
                int blackHoleRadiusPhase1 = 20;
                int blackHoleDurationPhase1 = 300;
                // Centered on the exact (x, y, z) rather than the block position; 300 fills the
                // count argument and 20 fills each of the three spread arguments.
                serverLevel.m_8767_(ParticleTypes.f_123760_, x, y, z, blackHoleDurationPhase1, blackHoleRadiusPhase1, blackHoleRadiusPhase1, blackHoleRadiusPhase1, 0.0);

                // Apply blindness and other effects to nearby players
                int blindnessRadius = 40;
                int blindnessDuration = 40; // 2 seconds of blindness
                int otherEffectsDuration = 250; // Other effects for 12.5 seconds
                // The search box is the center block grown by 40 on every side, an 81-block cube,
                // so players in its corners farther than 40 blocks away are included too.
                List<Player> players = world.m_45976_(Player.class, new AABB(centerPos).m_82400_(blindnessRadius));
                for (Player player : players) {
                    // Durations are in ticks (40 and 250, noted as 2 and 12.5 seconds at 20 ticks
                    // per second), and amplifier 1 means level II for every effect.
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, blindnessDuration, 1, false, false));
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19597_, otherEffectsDuration, 1, false, false));
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, otherEffectsDuration, 1, false, false));
                    player.m_7292_(new MobEffectInstance(NuclearBombsModMobEffects.RADIATION.get(), otherEffectsDuration, 1, false, false));
                }

                // Phase 2: Wider blast radius
                for (int dx = -blastRadiusPhase2; dx <= blastRadiusPhase2; dx++) {
                    for (int dy = -blastRadiusPhase2; dy <= blastRadiusPhase2; dy++) {
                        for (int dz = -blastRadiusPhase2; dz <= blastRadiusPhase2; dz++) {
                            BlockPos blockPos = centerPos.m_7918_(dx, dy, dz);
                            double distanceSq = centerPos.m_123331_(blockPos);
                            if (distanceSq <= blastRadiusPhase2 * blastRadiusPhase2) {
                                serverLevel.m_46961_(blockPos, false);
                                // Destroy item entities
                                serverLevel.m_45933_(null, new AABB(blockPos)).stream()
                                        .filter(entity -> entity instanceof ItemEntity)
                                        .forEach(Entity::m_146870_);
                            }
                        }
                    }
                }

                // Add more powerful black hole particles
                int blackHoleRadiusPhase2 = 30;
                int blackHoleDurationPhase2 = 300;
                serverLevel.m_8767_(ParticleTypes.f_123760_, x, y, z, blackHoleDurationPhase2, blackHoleRadiusPhase2, blackHoleRadiusPhase2, blackHoleRadiusPhase2, 0.0);

                // Additional particle effects
                serverLevel.m_8767_(ParticleTypes.f_123746_, x, y, z, 50, 3, 3, 3, 1.0);
                serverLevel.m_8767_(ParticleTypes.f_123796_, x, y, z, 100, 3, 3, 3, 1.0);
                serverLevel.m_8767_(ParticleTypes.f_123790_, x, y, z, 100, 3, 3, 3, 1.0);
                serverLevel.m_8767_(ParticleTypes.f_123796_, x, y, z, 100, 3, 3, 3, 1.0);
                serverLevel.m_8767_(ParticleTypes.f_123790_, x, y, z, 100, 3, 3, 3, 1.0);
            }
        }
    }

    /**
     * Fires for every block right-click. Only a sneaking main-hand click clears the flag, which
     * lets the player arm again before 400 ticks pass; timers already registered never read the
     * flag, so their countdown continues.
     */
    @SubscribeEvent
    public static void onRightClick(PlayerInteractEvent.RightClickBlock event) {
        Player player = event.getEntity();
        InteractionHand hand = event.getHand();
        if (hand == InteractionHand.MAIN_HAND) {
            if (player.m_6144_()) {
                // Cancel activation on a sneaking right-click
                setNukeActivated(player, false);
            }
        }
    }
}
