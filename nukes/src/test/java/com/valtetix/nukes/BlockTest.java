/*
 * Tests how the mod's bomb blocks and lead ore react to right-clicks, sneaking and ticks, using a
 * TestWorld that places blocks, clicks, holds shift, advances ticks and records messages and
 * explosions. Countdown nukes need a nearby redstone signal, count down for 150 ticks, then clear
 * a sphere of a set radius. A player flag lets only one such nuke be active at a time, and that
 * flag expires after 400 ticks. Two-step bombs arm on a first shift-click and detonate on a later
 * one.
 */
package com.valtetix.nukes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valtetix.nukes.init.NuclearBombsModBlocks;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

class BlockTest {
	private static final BlockPos BOMB = new BlockPos(0, 64, 0);
	/**
	 * Looked up in the block registry by its id once, when the class loads.
	 */
	private static final Block REDSTONE_BLOCK = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("redstone_block"));
	private TestWorld world;

	/**
	 * Runs after every test, so a failed assertion made while shift is held cannot leave it held
	 * for the next test.
	 */
	@AfterEach
	void releaseShift() {
		if (world != null)
			world.holdShift(false);
	}

	@Test
	void countdownNukesRefuseWithoutARedstoneSignalAndWithOneCountDownAndClearTheirSphere() {
		// Each countdown nuke is paired with the radius its blast must reach. For the 20 radius,
		// stone at x 19 must be cleared and stone at x 21 must stay.
		Map<Supplier<Block>, Integer> radii = Map.of(NuclearBombsModBlocks.NUKE::get, 20, NuclearBombsModBlocks.NUKE_10_TON::get, 30, NuclearBombsModBlocks.NUKE_20_TON::get, 42);
		// Each entry gets a fresh TestWorld, so the player flag from one nuke cannot block the
		// next.
		radii.forEach((nuke, radius) -> {
			world = new TestWorld();
			BlockPos inside = BOMB.m_7918_(radius - 1, 0, 0), outside = BOMB.m_7918_(radius + 1, 0, 0);
			world.set(BOMB, nuke.get());
			world.set(inside, Blocks.f_50069_);
			world.set(outside, Blocks.f_50069_);
			world.rightClick(BOMB);
			assertEquals("\u00A7cRedstone signal required!", world.lastMessage());
			// Without the signal, 200 ticks pass and the bomb block remains.
			world.tick(200);
			assertSame(nuke.get(), world.block(BOMB));

			// The redstone block goes right next to the bomb, one step along z.
			world.set(BOMB.m_7918_(0, 0, 1), REDSTONE_BLOCK);
			world.rightClick(BOMB);
			assertTrue(world.lastMessage().contains("Nuke Activated"));
			// After 149 ticks the blast has not happened yet; one more tick, 150 in all, triggers
			// it.
			world.tick(149);
			assertSame(Blocks.f_50069_, world.block(inside));
			world.tick(1);
			assertEquals("\u00A7b\u00A7c1", world.lastMessage());
			assertSame(Blocks.f_50016_, world.block(BOMB));
			assertSame(Blocks.f_50016_, world.block(inside));
			assertSame(Blocks.f_50069_, world.block(outside));
		});
	}

	@Test
	void aSneakingRightClickClearsAnActiveNukeFlag() {
		world = new TestWorld();
		world.set(BOMB, NuclearBombsModBlocks.NUKE.get());
		world.set(BOMB.m_7918_(0, 0, 1), REDSTONE_BLOCK);
		// Stone 50 blocks away along x, so this click is on a block other than the bomb.
		BlockPos stone = new BlockPos(50, 64, 0);
		world.set(stone, Blocks.f_50069_);
		world.rightClick(BOMB);
		world.rightClick(BOMB);
		assertEquals("\u00A7cNuke already active!", world.lastMessage());
		world.holdShift(true);
		// Sneaking and clicking this other block is what must reset the player's NukeActivated
		// flag.
		world.rightClick(stone);
		world.holdShift(false);
		assertFalse(world.player.getPersistentData().m_128471_("NukeActivated"));
		world.rightClick(BOMB);
		assertTrue(world.lastMessage().contains("Nuke Activated"));
		// Lets the second countdown run its full 150 ticks.
		world.tick(150);
	}

	@Test
	void anActiveNukeFlagRunsOutFourHundredTicksAfterActivation() {
		world = new TestWorld();
		// The two bombs are 100 apart, well beyond the radius of 20 cleared by the first nuke, so
		// the second bomb survives the first blast.
		BlockPos other = new BlockPos(100, 64, 0);
		for (BlockPos nuke : List.of(BOMB, other)) {
			world.set(nuke, NuclearBombsModBlocks.NUKE.get());
			world.set(nuke.m_7918_(0, 0, 1), REDSTONE_BLOCK);
		}
		world.rightClick(BOMB);
		// At 399 ticks the flag still blocks a second nuke; at 400 it has expired and activation
		// succeeds.
		world.tick(399);
		world.rightClick(other);
		assertEquals("\u00A7cNuke already active!", world.lastMessage());
		world.tick(1);
		world.rightClick(other);
		assertTrue(world.lastMessage().contains("Nuke Activated"));
		world.tick(150);
		assertSame(Blocks.f_50016_, world.block(other));
	}

	@Test
	void theFirstShiftClickOnlyArmsATwoStepBombAndALaterOneDetonatesIt() {
		// Each two-step bomb maps to the set of blocks it may leave behind; at least one of them
		// must appear after detonation.
		Map<Supplier<Block>, Set<Block>> palettes = Map.of(NuclearBombsModBlocks.THERMONUCLEARBOMB::get, Set.of(Blocks.f_50080_, Blocks.f_50134_), NuclearBombsModBlocks.FOLIAGE_BOMB::get, Set.of(Blocks.f_152544_, Blocks.f_50440_),
				NuclearBombsModBlocks.OCEAN_BOMB::get, Set.of(Blocks.f_49992_, Blocks.f_49994_, Blocks.f_50129_, Blocks.f_50377_, Blocks.f_49990_, Blocks.f_50378_, Blocks.f_50379_, Blocks.f_50386_), NuclearBombsModBlocks.END_BOMB::get,
				Set.of(Blocks.f_50259_, Blocks.f_50080_), NuclearBombsModBlocks.SCULK_BOMB::get, Set.of(Blocks.f_220855_), NuclearBombsModBlocks.NETHER_BOMB::get, Set.of(Blocks.f_50134_, Blocks.f_50135_, Blocks.f_50136_, Blocks.f_50453_),
				NuclearBombsModBlocks.STONE_BOMB::get, Set.of(Blocks.f_50652_, Blocks.f_50079_, Blocks.f_152496_, Blocks.f_49994_), NuclearBombsModBlocks.DEEPSLATE_BOMB::get, Set.of(Blocks.f_152550_, Blocks.f_152551_, Blocks.f_152555_),
				NuclearBombsModBlocks.RAINBOW_BOMB::get, Set.of(Blocks.f_50041_, Blocks.f_50042_, Blocks.f_50096_, Blocks.f_50109_, Blocks.f_50494_, Blocks.f_50505_, Blocks.f_50542_, Blocks.f_50545_));
		palettes.forEach((bomb, palette) -> {
			world = new TestWorld();
			world.set(BOMB, bomb.get());
			// A 7 by 24 by 7 stone box (1176 positions) directly under the bomb, whose blocks the
			// bomb may convert.
			world.fill(new BlockPos(-3, 40, -3), new BlockPos(3, 63, 3), Blocks.f_50069_);
			BlockPos bedrock = new BlockPos(1, 63, 0);
			world.set(bedrock, Blocks.f_50752_);
			world.rightClick(BOMB);
			assertTrue(world.lastMessage().contains("Hold"), bomb.get().toString());
			world.holdShift(true);
			world.rightClick(BOMB);
			assertTrue(world.lastMessage().contains("Confirm"));
			// Six ticks after arming, the bomb block must still be there, so arming alone does not
			// detonate.
			world.tick(6);
			assertSame(bomb.get(), world.block(BOMB));
			world.rightClick(BOMB);
			world.holdShift(false);
			assertSame(Blocks.f_50016_, world.block(BOMB));
			assertSame(Blocks.f_50016_, world.block(BOMB.m_7918_(0, -1, 0)));
			// The block at (1, 63, 0) must survive, even though the bomb clears the block right
			// below it.
			assertSame(Blocks.f_50752_, world.block(bedrock));
			int painted = 0;
			for (int x = -3; x <= 3; x++)
				for (int y = 40; y <= 63; y++)
					for (int z = -3; z <= 3; z++)
						if (palette.contains(world.block(new BlockPos(x, y, z))))
							painted++;
			assertTrue(painted > 0, bomb.get() + " changed no block to its own");
		});
	}

	@Test
	void aPlayerSneakingOnTheServerArmsEachShiftBombThoughThisMachinesShiftKeyIsUp() {
		for (Supplier<Block> bomb : List.<Supplier<Block>>of(NuclearBombsModBlocks.THERMONUCLEARBOMB::get, NuclearBombsModBlocks.FOLIAGE_BOMB::get, NuclearBombsModBlocks.OCEAN_BOMB::get, NuclearBombsModBlocks.END_BOMB::get,
				NuclearBombsModBlocks.SCULK_BOMB::get, NuclearBombsModBlocks.NETHER_BOMB::get, NuclearBombsModBlocks.STONE_BOMB::get, NuclearBombsModBlocks.DEEPSLATE_BOMB::get, NuclearBombsModBlocks.RAINBOW_BOMB::get,
				NuclearBombsModBlocks.NUKE_5TON::get)) {
			world = new TestWorld();
			world.set(BOMB, bomb.get());
			// Only the player's own m_20260_ is set to true; holdShift is never called, so arming
			// must rely on that player state.
			world.player.m_20260_(true);
			world.rightClick(BOMB);
			assertTrue(world.lastMessage().contains("Confirm"), bomb.get().toString());
		}
	}

	@Test
	void theFiveTonBombArmsOnTheFirstShiftClickAndExplodesLikeTntOnTheNext() {
		world = new TestWorld();
		world.set(BOMB, NuclearBombsModBlocks.NUKE_5TON.get());
		// Blocks 3 and 8 below the bomb test the edge of the radius 5 explosion: the near one
		// goes, the far one stays.
		BlockPos near = BOMB.m_7918_(0, -3, 0), far = BOMB.m_7918_(0, -8, 0);
		world.set(near, Blocks.f_50069_);
		world.set(far, Blocks.f_50069_);
		world.rightClick(BOMB);
		assertEquals("\u00A7c\u00A7lHold \u00A7c\u00A7lShift", world.lastMessage());
		world.holdShift(true);
		world.rightClick(BOMB);
		world.tick(6);
		// After arming, startfuse is set but no explosion exists until the next click.
		assertTrue(world.vars().startfuse);
		assertTrue(world.level.explosions().isEmpty());
		world.rightClick(BOMB);
		assertFalse(world.vars().startfuse);
		List<Explosion> explosions = world.level.explosions();
		// Exactly one explosion, with radius 5.0F, and the click clears startfuse again.
		assertEquals(1, explosions.size());
		assertEquals(5.0F, explosions.get(0).radius());
		assertSame(Blocks.f_50016_, world.block(BOMB));
		assertSame(Blocks.f_50016_, world.block(near));
		assertSame(Blocks.f_50069_, world.block(far));
	}

	@Test
	void rightClickingLeadOreChangesNothing() {
		world = new TestWorld();
		BlockPos ore = new BlockPos(0, 10, 0);
		world.set(ore, NuclearBombsModBlocks.LEAD_ORE.get());
		// The click still returns SUCCESS, but the ore stays and no action-bar message is sent.
		assertEquals(InteractionResult.SUCCESS, world.rightClick(ore));
		assertSame(NuclearBombsModBlocks.LEAD_ORE.get(), world.block(ore));
		assertTrue(world.player.actionBarMessages().isEmpty());
	}
}
