// Stand-in for Minecraft 1.16.5 SpawnHelper (intermediary class_1948): the creatures a new world's biome gets, from the spawn entries
// mods added (Fabric API's BiomeModifications), under each type's spawn restriction.
package net.minecraft;

import java.util.List;
import java.util.Random;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;

public class class_1948 {
	/** populateEntities: picks one creature entry by weight and spawns its group, min to max and at least one, at random spots within radius of the origin. */
	public static void populateEntities(class_3218 world, int radius, Random random) {
		List<BiomeModifications.SpawnEntry> entries = BiomeModifications.getSpawns(world.getBiomeKey(), class_1311.field_6294);
		int total = entries.stream().mapToInt(e -> e.weight).sum();
		if (total <= 0) {
			return;
		}
		int pick = random.nextInt(total);
		BiomeModifications.SpawnEntry entry = entries.get(0);
		for (BiomeModifications.SpawnEntry e : entries) {
			if ((pick -= e.weight) < 0) {
				entry = e;
				break;
			}
		}
		int count = Math.max(1, entry.minGroupSize + random.nextInt(Math.max(1, entry.maxGroupSize - entry.minGroupSize + 1)));
		for (int i = 0; i < count; i++) {
			// Spots center on the origin here; Minecraft picks them inside the given chunk.
			int x = random.nextInt(2 * radius + 1) - radius;
			int z = random.nextInt(2 * radius + 1) - radius;
			class_2338 pos = new class_2338(x, world.method_8624(class_1317.method_20639(entry.type), x, z), z);
			if (class_1317.method_20638(entry.type, world, class_3730.field_16459, pos, random)) {
				class_1297 entity = entry.type.method_5883(world);
				entity.method_5808(x + 0.5D, pos.method_10264(), z + 0.5D, random.nextFloat() * 360.0F, 0.0F);
				world.method_8649(entity);
			}
		}
	}
}
