// Stand-in for Minecraft 1.16.5 Registry (intermediary class_2378): ids to entries, both ways.
package net.minecraft;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

/**
 * Starts empty and fills only through method_10230, unlike the game's block, item and entity type
 * registries, which come holding every vanilla entry.
 */
public class class_2378<T> implements Iterable<T> {
	public static final class_5321<class_2378<class_1959>> field_25114 = class_5321.method_29180(new class_2960("worldgen/biome"));
	public static final class_2348<class_2248> field_11146 = new class_2348<>("air");
	public static final class_2348<class_1792> field_11142 = new class_2348<>("air");
	public static final class_2348<class_1299<?>> field_11145 = new class_2348<>("pig");

	private final BiMap<class_2960, T> entries = HashBiMap.create();

	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
		if (registry.entries.put(id, entry) != null) {
			throw new IllegalStateException("Duplicate registration " + id);
		}
		return entry;
	}

	public T method_10223(class_2960 id) {
		return entries.get(id);
	}

	public class_2960 method_10221(T entry) {
		return entries.inverse().get(entry);
	}

	@Override
	public java.util.Iterator<T> iterator() {
		return entries.values().iterator();
	}
}
