// Stand-in for Fabric API's BiomeModifications: the spawn entries mods add to the biomes a selector picks.
package net.fabricmc.fabric.api.biome.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1959;
import net.minecraft.class_5321;

public final class BiomeModifications {
	private static final List<SpawnEntry> SPAWNS = new ArrayList<>();

	private BiomeModifications() {
	}

	public static void addSpawn(Predicate<BiomeSelectionContext> selector, class_1311 spawnGroup, class_1299<?> entityType, int weight, int minGroupSize, int maxGroupSize) {
		// This stub only records the entry. Fabric API adds it to the spawn settings of each biome
		// the selector matches.
		SPAWNS.add(new SpawnEntry(selector, spawnGroup, entityType, weight, minGroupSize, maxGroupSize));
	}

	/** The entries for a biome and group, as the game's biomes hold them once the modifications are applied. */
	public static List<SpawnEntry> getSpawns(class_5321<class_1959> biome, class_1311 spawnGroup) {
		return SPAWNS.stream().filter(e -> e.spawnGroup == spawnGroup && e.selector.test(() -> biome)).collect(Collectors.toList());
	}

	/** Forgets every modification, as a new start of the game does. */
	public static void clear() {
		SPAWNS.clear();
	}

	public static final class SpawnEntry {
		final Predicate<BiomeSelectionContext> selector;
		final class_1311 spawnGroup;
		public final class_1299<?> type;
		public final int weight;
		public final int minGroupSize;
		public final int maxGroupSize;

		SpawnEntry(Predicate<BiomeSelectionContext> selector, class_1311 spawnGroup, class_1299<?> type, int weight, int minGroupSize, int maxGroupSize) {
			this.selector = selector;
			this.spawnGroup = spawnGroup;
			this.type = type;
			this.weight = weight;
			this.minGroupSize = minGroupSize;
			this.maxGroupSize = maxGroupSize;
		}
	}
}
