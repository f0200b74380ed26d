// Stand-in for Minecraft's Blocks, not the game's code: see README.md.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Stand-in for Minecraft's Blocks: the vanilla blocks the mod names, registered under their vanilla
 * ids as far as known (see README: approximate for some). Air blocks are air; bedrock cannot be broken.
 */
public class Blocks {
	/**
	 * Air here is only marked non-occluding, with air-ness coming from the AirBlock override. In
	 * Minecraft, air also has no collision and no loot table.
	 */
	public static final Block f_50016_ = register("air", new AirBlock(BlockBehaviour.Properties.m_284310_().m_60955_()));
	public static final Block f_50626_ = register("void_air", new AirBlock(BlockBehaviour.Properties.m_284310_().m_60955_()));
	public static final Block f_50627_ = register("cave_air", new AirBlock(BlockBehaviour.Properties.m_284310_().m_60955_()));
	public static final Block f_50752_ = register("bedrock", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(-1.0F, 3600000.0F)));
	/**
	 * From here on, every block gets strength 1.0 for both destroy time and explosion resistance,
	 * and the default stone sound. In Minecraft, stone takes 1.5 and 6.0, obsidian 50 and 1200,
	 * glass and wool have their own sounds and lower strength, and stone and ores need the right
	 * tool for drops.
	 */
	public static final Block f_50069_ = register("stone", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_50652_ = register("cobblestone", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_50079_ = register("mossy_cobblestone", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_50080_ = register("obsidian", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	/**
	 * Fire, soul fire, water and lava are plain Blocks here with strength 1.0. In Minecraft, fire
	 * has no collision and breaks instantly, and water and lava are liquid blocks with strength
	 * 100.
	 */
	public static final Block f_50083_ = register("fire", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_50084_ = register("soul_fire", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_49990_ = register("water", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_49991_ = register("lava", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_49992_ = register("sand", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_49994_ = register("gravel", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_49996_ = register("iron_ore", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_49997_ = register("coal_ore", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_49998_ = register("nether_gold_ore", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_50033_ = register("cobweb", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_50034_ = register("grass", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_50035_ = register("fern", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_50359_ = register("tall_grass", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_50440_ = register("grass_block", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_50129_ = register("clay", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_50134_ = register("netherrack", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_50135_ = register("soul_sand", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_50136_ = register("soul_soil", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_50331_ = register("nether_quartz_ore", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_50453_ = register("bone_block", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_50259_ = register("end_stone", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_50490_ = register("chorus_plant", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_50377_ = register("prismarine", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_50378_ = register("prismarine_bricks", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_50379_ = register("dark_prismarine", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_50386_ = register("sea_lantern", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_50470_ = register("gold_ore", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_152468_ = register("deepslate_iron_ore", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_152469_ = register("deepslate_coal_ore", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_152473_ = register("deepslate_diamond_ore", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_152496_ = register("tuff", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_152500_ = register("sculk_sensor", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_152541_ = register("azalea", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_152542_ = register("flowering_azalea", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_152543_ = register("moss_carpet", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_152544_ = register("moss_block", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_152550_ = register("deepslate", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_152551_ = register("cobbled_deepslate", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_152555_ = register("polished_deepslate", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_220855_ = register("sculk", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_220857_ = register("sculk_catalyst", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_220858_ = register("sculk_shrieker", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_50174_ = register("redstone_torch", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_50330_ = register("redstone_block", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_50041_ = register("white_wool", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_50042_ = register("orange_wool", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_50096_ = register("magenta_wool", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_50097_ = register("light_blue_wool", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_50098_ = register("yellow_wool", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_50099_ = register("lime_wool", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_50100_ = register("pink_wool", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_50101_ = register("gray_wool", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_50102_ = register("light_gray_wool", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_50103_ = register("cyan_wool", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_50104_ = register("purple_wool", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_50105_ = register("blue_wool", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_50106_ = register("brown_wool", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_50107_ = register("green_wool", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_50108_ = register("red_wool", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_50109_ = register("black_wool", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_50494_ = register("white_stained_glass", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_50495_ = register("orange_stained_glass", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_50496_ = register("magenta_stained_glass", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_50497_ = register("light_blue_stained_glass", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_50498_ = register("yellow_stained_glass", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_50499_ = register("lime_stained_glass", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_50500_ = register("pink_stained_glass", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_50501_ = register("gray_stained_glass", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_50502_ = register("light_gray_stained_glass", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_50503_ = register("cyan_stained_glass", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_50504_ = register("purple_stained_glass", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_50505_ = register("blue_stained_glass", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_50542_ = register("white_concrete", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_50543_ = register("orange_concrete", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_50545_ = register("light_blue_concrete", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));

	/**
	 * Registration happens in the stub's Forge block registry when this class loads. Minecraft
	 * puts its vanilla blocks in its built-in block registry instead.
	 */
	private static Block register(String id, Block block) {
		ForgeRegistries.BLOCKS.register(new ResourceLocation(id), block);
		return block;
	}
}
