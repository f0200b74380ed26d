// Stand-in for Minecraft's Language, not the game's code: see README.md.
package net.minecraft.locale;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.fml.ModList;

/** Stand-in for Minecraft's Language: en_us.json of every loaded mod, read from the classpath. */
public class Language {
	private static Language instance;
	private final Map<String, String> entries = new HashMap<>();

	/**
	 * Loads lazily and reads only each mod's en_us.json, whereas the game follows the selected
	 * language.
	 */
	public static Language m_128107_() {
		if (instance == null) {
			instance = new Language();
			for (String modId : ModList.get().getModIds())
				instance.load("assets/" + modId + "/lang/en_us.json");
		}
		return instance;
	}

	private void load(String resource) {
		try {
			Enumeration<URL> urls = Language.class.getClassLoader().getResources(resource);
			while (urls.hasMoreElements()) {
				try (InputStream in = urls.nextElement().openStream()) {
					JsonObject json = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
					json.entrySet().forEach(e -> entries.put(e.getKey(), e.getValue().getAsString()));
				}
			}
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read " + resource, e);
		}
	}

	public String m_6834_(String key) {
		return entries.getOrDefault(key, key);
	}

	public boolean m_6722_(String key) {
		return entries.containsKey(key);
	}
}
