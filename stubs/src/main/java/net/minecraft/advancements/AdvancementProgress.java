// Stand-in for Minecraft's AdvancementProgress, not the game's code: see README.md.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Stand-in for Minecraft's AdvancementProgress: the criteria of one advancement a player has. */
public class AdvancementProgress {
	private final Advancement advancement;
	private final Set<String> done = new HashSet<>();

	public AdvancementProgress(Advancement advancement) {
		this.advancement = advancement;
	}

	public boolean m_8193_() {
		if (advancement.requirements().isEmpty())
			return false;
		for (List<String> group : advancement.requirements())
			if (group.stream().noneMatch(done::contains))
				return false;
		return true;
	}

	public boolean m_8196_(String criterion) {
		return advancement.criteria().contains(criterion) && done.add(criterion);
	}

	public Iterable<String> m_8219_() {
		List<String> remaining = new ArrayList<>(advancement.criteria());
		remaining.removeAll(done);
		return remaining;
	}
}
