// Stand-in for Forge's FMLPaths, not the game's code: see README.md.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;

/** Stand-in for Forge's FMLPaths: folders inside the game folder the host chooses. */
public enum FMLPaths {
	GAMEDIR(""), CONFIGDIR("config");

	private final String relative;
	private static Path gameDir = Path.of("run");

	FMLPaths(String relative) {
		this.relative = relative;
	}

	public static void loadAbsolutePaths(Path root) {
		gameDir = root.toAbsolutePath();
	}

	public Path get() {
		return relative.isEmpty() ? gameDir : gameDir.resolve(relative);
	}
}
