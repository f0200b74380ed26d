// Stand-in for Mojang's RenderSystem, not the game's code: see README.md.
package com.mojang.blaze3d.systems;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

/**
 * Stand-in for Mojang's RenderSystem. Binding a texture looks its file up on the classpath
 * (assets/<namespace>/<path>); one that is not there is recorded as missing.
 */
public class RenderSystem {
	private static final ResourceLocation[] shaderTextures = new ResourceLocation[12];
	private static final Set<ResourceLocation> missing = new LinkedHashSet<>();
	private static final List<ResourceLocation> bound = new ArrayList<>();

	/**
	 * Empty: the colour is dropped, unlike Minecraft, which sets the shader colour.
	 */
	public static void m_157429_(float r, float g, float b, float a) {
	}

	public static void m_69478_() {
	}

	public static void m_69453_() {
	}

	public static void m_69461_() {
	}

	public static void m_157456_(int unit, ResourceLocation texture) {
		shaderTextures[unit] = texture;
		bound.add(texture);
		String path = "assets/" + texture.m_135827_() + "/" + texture.m_135815_();
		if (RenderSystem.class.getClassLoader().getResource(path) == null)
			missing.add(texture);
	}

	public static ResourceLocation m_157203_(int unit) {
		return shaderTextures[unit];
	}

	/** The textures bound so far that are not on the classpath (recorded by the stand-in). */
	public static Set<ResourceLocation> missingTextures() {
		return missing;
	}

	/** Every texture bound so far, in order (recorded by the stand-in). */
	public static List<ResourceLocation> boundTextures() {
		return bound;
	}
}
