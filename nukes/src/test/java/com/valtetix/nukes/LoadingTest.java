/*
 * Checks what mod loading and setup leave behind: how many nuclear_bombs entries each Forge
 * registry holds, which recipes a login grants under the JSON config, when queued server work
 * runs, and where the ore features place blocks. Every world shares the mods loaded once by
 * TestWorld's static initializer, and the config file under TestWorld.GAME_DIR. For that reason
 * the config test writes the file back and posts the setup event again in finally, so easy mode is
 * off for other tests.
 */
package com.valtetix.nukes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valtetix.nukes.network.NuclearBombsModVariables;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockMatchTest;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

class LoadingTest {
	/**
	 * This is the exact set a fresh player knows after login with easy mode off. The login test
	 * compares the player's whole recipe count with this list's size, so a new login recipe has to
	 * be added here too.
	 */
	private static final List<String> LOGIN_RECIPES = List.of("lead_armor_helmet_recipe", "lead_armor_body_recipe", "lead_armor_leggings_recipe", "lead_armor_boots_recipe", "small_coolant_recipe", "medium_coolant_recipe", "compressor_recipe",
			"processing_chamber_recipe", "explosive_crafter_recipe", "isotopic_seperation_machine_recipe", "micro_reactor_recipe", "centrifugerecipe", "nuclear_book_recipe", "nuclear_book_recipe_f_2", "thermonuclearrecipe", "dye_mixture_recipe",
			"foliage_bomb_recipe", "ocean_bomb_recipe", "end_bomb_recipe", "sculk_bomb_recipe", "nether_bomb_recipe", "stone_bomb_recipe", "deepslate_bomb_recipe", "rainbow_bomb_recipe");
	/**
	 * These recipes are granted at login only after the config turns easy mode on and setup has
	 * run again.
	 */
	private static final List<String> EASY_RECIPES = List.of("easy_10_ton_recipe", "easy5tonrecipe", "easy_20_ton_recipe", "easy_mode_item_recipe", "easythermorecipe");

	/**
	 * Only keys whose m_135827_ is nuclear_bombs are counted, so entries from the game or other
	 * mods don't change the totals.
	 */
	private static long ours(IForgeRegistry<?> registry) {
		return registry.getKeys().stream().filter(id -> id.m_135827_().equals("nuclear_bombs")).count();
	}

	private static Set<ResourceLocation> recipes(TestWorld world) {
		// This returns every known recipe, not only nuclear_bombs ones, so the size assertions
		// also rule out any extra grant.
		return world.player.m_8952_().known();
	}

	private static ResourceLocation id(String path) {
		return new ResourceLocation("nuclear_bombs", path);
	}

	@Test
	void loadingRegistersWhatTheInitClassesDeclare() {
		// Building a world runs TestWorld's static initializer, which loads the mods before the
		// registries are counted.
		new TestWorld();
		assertEquals(26, ours(ForgeRegistries.BLOCKS));
		assertEquals(55, ours(ForgeRegistries.ITEMS));
		assertEquals(14, ours(ForgeRegistries.MENU_TYPES));
		assertEquals(2, ours(ForgeRegistries.SOUND_EVENTS));
		assertEquals(1, ours(ForgeRegistries.MOB_EFFECTS));
		assertEquals(5, ours(ForgeRegistries.FEATURES));
		assertTrue(ForgeRegistries.ITEMS.getValue(id("nuke_5ton")) != null, "every block has its item");
	}

	@Test
	void loginGrantsTheRecipesAndTheEasyOnesOnlyWhenTheConfigTurnsEasyModeOn() throws Exception {
		Path config = TestWorld.GAME_DIR.resolve("config/nuclear_bombs.json");
		// Reading TestWorld.GAME_DIR runs the static initializer first, so the mods have loaded
		// and written this file before it is read.
		assertTrue(Files.readString(config).contains("\"easymodenuclear\": false"), "written with easy mode off when absent");
		TestWorld world = new TestWorld();
		for (String recipe : LOGIN_RECIPES)
			assertTrue(recipes(world).contains(id(recipe)), recipe);
		for (String recipe : EASY_RECIPES)
			assertFalse(recipes(world).contains(id(recipe)), recipe);
		assertEquals(LOGIN_RECIPES.size(), recipes(world).size());

		// The order matters: rewrite the file, post a fresh FMLCommonSetupEvent on the mod's bus,
		// and only then build a new world whose player logs in with easy mode on.
		Files.writeString(config, "{\"easymodenuclear\": true}");
		try {
			ModLoader.getModEventBus("nuclear_bombs").post(new FMLCommonSetupEvent());
			TestWorld easy = new TestWorld();
			for (String recipe : EASY_RECIPES)
				assertTrue(recipes(easy).contains(id(recipe)), recipe);
			assertEquals(LOGIN_RECIPES.size() + EASY_RECIPES.size(), recipes(easy).size());
		} finally {
			// The restore repeats the same two steps with the flag false, even when an assertion
			// above failed.
			Files.writeString(config, "{\"easymodenuclear\": false}");
			ModLoader.getModEventBus("nuclear_bombs").post(new FMLCommonSetupEvent());
		}
		// This confirms that the re-posted setup read the restored file back into the static flag.
		assertFalse(NuclearBombsModVariables.easymodenuclear);
	}

	@Test
	void queuedServerWorkRunsAfterItsTicksAndNotBefore() {
		TestWorld world = new TestWorld();
		AtomicInteger runs = new AtomicInteger();
		// The task is queued for 3 ticks. After 2 ticks it has not run, the 3rd tick runs it once,
		// and 5 further ticks do not repeat it.
		NuclearBombsMod.queueServerWork(3, runs::incrementAndGet);
		world.tick(2);
		assertEquals(0, runs.get());
		world.tick(1);
		assertEquals(1, runs.get());
		world.tick(5);
		assertEquals(1, runs.get());
	}

	@Test
	void eachOreFeaturePlacesItsOreInTheOverworldAndNothingInTheNether() {
		TestWorld world = new TestWorld();
		// Each name is both a feature id and a block id under nuclear_bombs.
		for (String ore : List.of("lead_ore", "deepslate_lead_ore", "uranium_ore", "fluorine_ore", "fluorine_tuff")) {
			@SuppressWarnings("unchecked")
			Feature<OreConfiguration> feature = (Feature<OreConfiguration>) ForgeRegistries.FEATURES.getValue(id(ore));
			Block oreBlock = ForgeRegistries.BLOCKS.getValue(id(ore));
			// The test builds its own config: replace Blocks.f_50069_ with the ore's m_49966_
			// state, size 8.
			OreConfiguration config = new OreConfiguration(List.of(OreConfiguration.m_161021_(new BlockMatchTest(Blocks.f_50069_), oreBlock.m_49966_())), 8);
			BlockPos origin = new BlockPos(0, 10, 0);
			for (ServerLevel level : List.of(world.level, world.server.m_129880_(Level.f_46429_))) {
				// The 3x3x3 cube around origin is filled with the target block first, so the
				// positions the feature picks can match in both levels.
				for (int dx = -1; dx <= 1; dx++)
					for (int dy = -1; dy <= 1; dy++)
						for (int dz = -1; dz <= 1; dz++)
							level.m_7731_(origin.m_7918_(dx, dy, dz), Blocks.f_50069_.m_49966_(), 3);
				// A RandomSource seeded with 1 keeps placement the same on every run.
				boolean placed = feature.m_142674_(new FeaturePlaceContext<>(level, RandomSource.m_216335_(1), origin, config));
				int count = 0;
				for (int dx = -1; dx <= 1; dx++)
					for (int dy = -1; dy <= 1; dy++)
						for (int dz = -1; dz <= 1; dz++)
							if (level.m_8055_(origin.m_7918_(dx, dy, dz)).m_60734_() == oreBlock)
								count++;
				boolean overworld = level == world.level;
				assertEquals(overworld, placed, ore);
				// In the overworld exactly 8 of the 27 cube blocks must turn to ore and m_142674_
				// must return true. In the level from m_129880_ nothing changes and it returns
				// false.
				assertEquals(overworld ? 8 : 0, count, ore);
			}
		}
	}
}
