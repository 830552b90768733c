// Stand-in for Minecraft 1.16.5 BredAnimalsCriterion (intermediary class_196): counts its triggers for each player.
package net.minecraft;

import java.util.Map;
import java.util.WeakHashMap;

import org.jetbrains.annotations.Nullable;

public class class_196 {
	private final Map<class_3222, Integer> triggers = new WeakHashMap<>();

	public void method_855(class_3222 player, class_1429 parent, class_1429 partner, @Nullable class_1296 child) {
		triggers.merge(player, 1, Integer::sum);
	}

	/** How often the criterion was triggered for the player, as its advancement progress would show. */
	public int getTriggers(class_3222 player) {
		return triggers.getOrDefault(player, 0);
	}
}
