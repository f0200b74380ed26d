// Stand-in for Minecraft's Component, not the game's code: see README.md.
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

/** Stand-in for Minecraft's Component: literal or translated text. */
public class Component {
	private final String text;
	private final boolean translatable;

	private Component(String text, boolean translatable) {
		this.text = text;
		this.translatable = translatable;
	}

	public static Component m_237113_(String text) {
		return new Component(text, false);
	}

	public static Component m_237119_() {
		return new Component("", false);
	}

	public static Component m_237115_(String key) {
		return new Component(key, true);
	}

	/** The text as shown: a translation key resolves through the loaded language files, or stays the key. */
	public String getString() {
		return translatable ? Language.m_128107_().m_6834_(text) : text;
	}

	@Override
	public String toString() {
		return getString();
	}
}
