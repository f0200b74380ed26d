// Stand-in for Mojang's DataFixerUpper Codec, not the game's code: see README.md.
package com.mojang.serialization;

/**
 * Stand-in for Mojang's DataFixerUpper Codec (not served by Maven Central). The stand-in reads
 * no configuration through codecs; a Codec here only names what a feature is configured with.
 */
public interface Codec<A> {
	static <A> Codec<A> of(Class<A> type) {
		return new Codec<>() {
			@Override
			public String toString() {
				return "Codec[" + type.getSimpleName() + "]";
			}
		};
	}
}
