/*
 * Builds a host in a fixed order and reports what the mod registered. It resolves the game
 * directory from the first argument, loads mods, creates the client and the server, and builds one
 * player from the server and the value of m_129783_. It then hands that player to the object
 * returned by m_6846_. After that it prints, for each of six registries, how many keys are in the
 * "nuclear_bombs" namespace, then the numbered entries of the mod's creative tab and the player's
 * known recipe ids in sorted order. The registries are read only after loading and the player
 * hand-off, so the counts include everything loading added.
 */
package com.valtetix.nukes.example;

import java.nio.file.Path;
import java.util.List;
import java.util.TreeSet;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.CreativeModeTabRegistry;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Does the host's part through the stand-in: loads the mod as Forge does, starts a world with one
 * player, logs the player in, and prints what loading registered and what the login granted.
 */
public class Example {
	public static void main(String[] args) {
		// Paths must be set before mod loading reads them. With no argument the relative directory
		// "run" is used; with "/tmp/game" as the first argument, that path is used instead.
		FMLPaths.loadAbsolutePaths(Path.of(args.length > 0 ? args[0] : "run"));
		ModLoader.loadMods();
		new Minecraft();
		MinecraftServer server = new MinecraftServer();
		ServerPlayer player = new ServerPlayer(server, server.m_129783_());
		server.m_6846_().m_11261_(player);

		System.out.println("blocks:   " + count(ForgeRegistries.BLOCKS));
		System.out.println("items:    " + count(ForgeRegistries.ITEMS));
		System.out.println("menus:    " + count(ForgeRegistries.MENU_TYPES));
		System.out.println("sounds:   " + count(ForgeRegistries.SOUND_EVENTS));
		System.out.println("effects:  " + count(ForgeRegistries.MOB_EFFECTS));
		System.out.println("features: " + count(ForgeRegistries.FEATURES));
		// The tab is looked up by namespace nuclear_bombs and path nuclear_bombs_tab. It is used
		// directly on the next line, so loading must have registered a tab under exactly this id.
		CreativeModeTab tab = CreativeModeTabRegistry.getTab(new ResourceLocation("nuclear_bombs", "nuclear_bombs_tab"));
		System.out.println("creative tab \"" + tab.m_40786_().getString() + "\", icon " + tab.m_40787_().m_41720_() + ":");
		List<ItemStack> entries = tab.m_260957_();
		// The index shown starts at 1, so the first entry prints as "  1. " followed by its item.
		for (int i = 0; i < entries.size(); i++)
			System.out.println("  " + (i + 1) + ". " + entries.get(i).m_41720_());
		System.out.println("recipes granted at login:");
		// Copying into a TreeSet sorts the ids by their natural order and drops duplicates, so the
		// printed list does not depend on how the known set iterates.
		for (ResourceLocation id : new TreeSet<>(player.m_8952_().known()))
			System.out.println("  " + id);
	}

	/**
	 * Keeps only keys whose m_135827_ value equals "nuclear_bombs" and counts them. A registry
	 * that holds none of the mod's entries gives 0.
	 */
	private static long count(IForgeRegistry<?> registry) {
		return registry.getKeys().stream().filter(id -> id.m_135827_().equals("nuclear_bombs")).count();
	}
}
