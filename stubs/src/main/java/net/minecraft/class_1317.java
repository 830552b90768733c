// Stand-in for Minecraft 1.16.5 SpawnRestriction (intermediary class_1317): where each entity type may spawn naturally.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class class_1317 {
	private static final Map<class_1299<?>, Entry<?>> RESTRICTIONS = new HashMap<>();

	public static <T extends class_1308> void method_20637(class_1299<T> type, class_1319 location, class_2902.class_2903 heightmapType, class_4306<T> predicate) {
		// A second registration for the same type replaces the first silently, where the game
		// throws an exception for a duplicate.
		RESTRICTIONS.put(type, new Entry<>(location, heightmapType, predicate));
	}

	@SuppressWarnings("unchecked")
	public static <T extends class_1297> boolean method_20638(class_1299<T> type, class_1936 world, class_3730 reason, class_2338 pos, Random random) {
		Entry<T> entry = (Entry<T>) (Entry<?>) RESTRICTIONS.get(type);
		return entry == null || entry.predicate.test((class_1299) type, world, reason, pos, random);
	}

	public static class_2902.class_2903 method_20639(class_1299<?> type) {
		Entry<?> entry = RESTRICTIONS.get(type);
		return entry == null ? class_2902.class_2903.field_13203 : entry.heightmapType;
	}

	private static class Entry<T extends class_1297> {
		final class_1319 location;
		final class_2902.class_2903 heightmapType;
		final class_4306 predicate;

		Entry(class_1319 location, class_2902.class_2903 heightmapType, class_4306<?> predicate) {
			this.location = location;
			this.heightmapType = heightmapType;
			this.predicate = predicate;
		}
	}

	public enum class_1319 {
		field_6317, field_6318, field_19350
	}

	@FunctionalInterface
	public interface class_4306<T extends class_1297> {
		boolean test(class_1299<T> type, class_1936 world, class_3730 spawnReason, class_2338 pos, Random random);
	}
}
