/*
 * Test helpers that load the mod, build a grass world, put a sniffer or a player onto it, advance
 * time and read back entities. The worlds get grass at y 63, and both entity helpers place their
 * entity at y 64, on top of it. The sniffer and player helpers also add the new entity to the
 * world, so tests get it back through entities.
 */
package com.galsato.sniffer;

import com.galsato.sniffer.mobs.sniffer.Sniffer;
import com.galsato.sniffer.setup.Registrations;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1935;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;

import java.util.List;
import java.util.stream.Collectors;

// Starts the mod as Fabric Loader does, and sets up stand-in worlds and players for the tests.
public final class Game {
	private Game() {
	}

	public static List<String> start() {
		// LoadingTest expects this list to be exactly ["sniffer"]; the other test classes only
		// call it.
		return FabricLoaderImpl.INSTANCE.load(EnvType.CLIENT);
	}

	// A world of grass at y 63 from -radius to radius, in the biome.
	public static class_3218 flatWorld(String biome, int radius) {
		class_3218 world = new class_3218(class_5321.method_29179(class_2378.field_25114, new class_2960(biome)));
		for (int x = -radius; x <= radius; x++) {
			for (int z = -radius; z <= radius; z++) {
				// With the default radius of 16, this covers x and z from -16 to 16, a square 33
				// blocks on a side.
				world.method_8652(new class_2338(x, 63, z), class_2246.field_10219.method_9564(), 2);
			}
		}
		return world;
	}

	public static class_3218 flatWorld() {
		return flatWorld("minecraft:plains", 16);
	}

	public static Sniffer sniffer(class_3218 world, double x, double z) {
		Sniffer sniffer = Registrations.SNIFFER.method_5883(world);
		sniffer.method_5808(x, 64, z, 0, 0);
		world.method_8649(sniffer);
		return sniffer;
	}

	public static class_3222 player(class_3218 world, double x, double z, class_1935 held) {
		class_3222 player = new class_3222(world);
		player.method_5808(x, 64, z, 0, 0);
		// The held item goes into slot field_6173 as a fresh stack of count 1, as the
		// creative-mode riding test asserts; the flower, saddle and food tests rely on this slot.
		player.method_5673(class_1304.field_6173, new class_1799(held));
		world.method_8649(player);
		return player;
	}

	public static void tick(class_3218 world, int ticks) {
		for (int i = 0; i < ticks; i++) {
			// Each call runs one world tick, with a supplier that always answers true.
			world.method_18765(() -> true);
		}
	}

	public static <T extends class_1297> List<T> entities(class_3218 world, Class<T> type) {
		// Keeps the world's own entity order, which RidingTest relies on to match players to the
		// order they were spawned.
		return world.getEntities().stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
	}

	public static List<String> droppedItems(class_3218 world) {
		// Each dropped item becomes its item's string, such as "minecraft:saddle" in the riding
		// tests.
		return entities(world, class_1542.class).stream().map(e -> e.method_6983().method_7909().toString()).collect(Collectors.toList());
	}
}
