// Stand-in for Minecraft 1.16.5 PlayerEntity (intermediary class_1657): abilities, stats, and right-clicking entities.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public abstract class class_1657 extends class_1309 {
	public final class_1656 field_7503 = new class_1656();
	private final Map<class_2960, Integer> stats = new HashMap<>();

	protected class_1657(class_1937 world) {
		super(class_1299.field_6097, world);
	}

	public void method_7281(class_2960 stat) {
		stats.merge(stat, 1, Integer::sum);
	}

	/** The count of a custom stat, as the stats screen shows it. */
	public int getStat(class_2960 stat) {
		return stats.getOrDefault(stat, 0);
	}

	/** interact: the game's right-click on an entity. */
	public class_1269 method_7287(class_1297 entity, class_1268 hand) {
		return entity.method_5688(this, hand);
	}
}
