/*
 * Tests that the sniffer spawn settings round-trip through sniffer.properties in the loader's
 * config directory. A first start writes the four defaults and uses them. A hand-edited file, or
 * one saved by changeConfig, sets the next start's ModConfigs values and its spawn entries, and an
 * unparsable number falls back to its default. The file is deleted around every test, so each one
 * begins with no file.
 */
package com.galsato.sniffer.setup.config;

import static org.junit.jupiter.api.Assertions.*;

import com.galsato.sniffer.Game;
import com.galsato.sniffer.SnifferMod;
import com.galsato.sniffer.setup.Registrations;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1311;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ConfigTest {
	private static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("sniffer.properties");

	@BeforeEach
	@AfterEach
	void removeFile() throws IOException {
		// Deleting both before and after keeps a file left by another test or an earlier run from
		// feeding this one.
		Files.deleteIfExists(FILE);
	}

	private static List<BiomeModifications.SpawnEntry> spawns(String biome) {
		// Entries in the field_6294 spawn group whose selector picks the named biome.
		return BiomeModifications.getSpawns(SnifferMod.getBiome(biome), class_1311.field_6294);
	}

	@Test
	void aFirstStartWritesTheDefaultsAndUsesThem() throws IOException {
		Game.start();
		// Each key is written as key=value with a "#type | default" note, in the order weight,
		// min, max, biomes.
		assertEquals(List.of("sniffer.weight=10 #int | default: 10", "sniffer.min=0 #int | default: 0", "sniffer.max=0 #int | default: 0",
				"sniffer.biomes=meadow,sunflower_plains #String | default: meadow,sunflower_plains"), Files.readAllLines(FILE));
		assertEquals(List.of(10, 0, 0, "meadow,sunflower_plains"), List.of(ModConfigs.WEIGHT, ModConfigs.MIN, ModConfigs.MAX, ModConfigs.BIOMES));
		assertEquals(1, spawns("sunflower_plains").size());
		assertEquals(Registrations.SNIFFER, spawns("sunflower_plains").get(0).type);
	}

	@Test
	void anEditedFileIsWhatTheNextStartUsesDownToItsSpawnEntries() throws IOException {
		// min is absent and the max line has no note, so the test expects 0 for min and 2 read
		// from a bare line.
		Files.writeString(FILE, "sniffer.weight=3 #int | default: 10\nsniffer.max=2\nsniffer.biomes=plains #String | default: meadow,sunflower_plains\n");
		Game.start();
		assertEquals(List.of(3, 0, 2, "plains"), List.of(ModConfigs.WEIGHT, ModConfigs.MIN, ModConfigs.MAX, ModConfigs.BIOMES));
		// Weight 3 and max 2 must reach the spawn entry itself, not only the static fields.
		assertEquals(List.of(3, 2), List.of(spawns("plains").get(0).weight, spawns("plains").get(0).maxGroupSize));
		// The default biome list is no longer in the file, so sunflower_plains gets no entry.
		assertTrue(spawns("sunflower_plains").isEmpty());
	}

	@Test
	void aValueThatIsNotANumberFallsBackToTheDefault() throws IOException {
		Files.writeString(FILE, "sniffer.weight=lots #int | default: 10\n");
		Game.start();
		assertEquals(10, ModConfigs.WEIGHT);
	}

	@Test
	void theFileChangeConfigWritesIsTheOneTheNextStartReads() throws IOException {
		Game.start();
		ModConfigs.WEIGHT = 7;
		ModConfigs.BIOMES = "desert";
		// Writes the values just set, so the next start reads 7 and desert instead of the
		// defaults.
		ModConfigs.changeConfig();
		Game.start();
		assertEquals(7, ModConfigs.WEIGHT);
		assertEquals("desert", ModConfigs.BIOMES);
	}
}
