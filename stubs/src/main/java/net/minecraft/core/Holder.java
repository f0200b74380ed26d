// Stand-in for Minecraft's Holder, not the game's code: see README.md.
package net.minecraft.core;

/** Stand-in for Minecraft's Holder: a reference to a registered value. */
public interface Holder<T> {
	T m_203334_();

	class Reference<T> implements Holder<T> {
		private final T value;

		public Reference(T value) {
			this.value = value;
		}

		@Override
		public T m_203334_() {
			return value;
		}
	}
}
