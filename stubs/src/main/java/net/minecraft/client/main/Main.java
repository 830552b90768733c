// Stand-in for Minecraft 1.16.5's client main: plays the game's part with no player. A flat world of grass with some flowers in one biome
// (--biome, minecraft:sunflower_plains by default) gets its creatures once, is ticked (--ticks, 6000 by default), and every 200 ticks the client
// draws each entity that has a renderer. It prints what happens and ends by itself.
package net.minecraft.client.main;

import java.util.Random;

import net.minecraft.class_1297;
import net.minecraft.class_1948;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5321;
import net.minecraft.class_898;

public final class Main {
	private static final int RADIUS = 16;

	private Main() {
	}

	public static void main(String[] args) {
		int ticks = 6000;
		String biome = "minecraft:sunflower_plains";
		for (int i = 0; i + 1 < args.length; i += 2) {
			if (args[i].equals("--ticks")) {
				ticks = Integer.parseInt(args[i + 1]);
			} else if (args[i].equals("--biome")) {
				biome = args[i + 1];
			}
		}
		class_3218 world = new class_3218(class_5321.method_29179(class_2378.field_25114, new class_2960(biome)));
		Random random = new Random();
		for (int x = -RADIUS; x <= RADIUS; x++) {
			for (int z = -RADIUS; z <= RADIUS; z++) {
				world.method_8652(new class_2338(x, 63, z), class_2246.field_10219.method_9564(), 2);
				if (random.nextInt(12) == 0) {
					world.method_8652(new class_2338(x, 64, z), (random.nextBoolean() ? class_2246.field_10182 : class_2246.field_10449).method_9564(), 2);
				}
			}
		}
		System.out.println("World: flat grass with flowers, " + (2 * RADIUS + 1) + "x" + (2 * RADIUS + 1) + " blocks, biome " + biome);
		world.printEvents = true;
		class_1948.populateEntities(world, RADIUS, random);
		class_898 dispatcher = new class_898();
		for (int tick = 1; tick <= ticks; tick++) {
			world.method_18765(() -> true);
			if (tick % 200 == 0) {
				for (class_1297 entity : world.getEntities()) {
					class_4597 drawn = new class_4597();
					if (dispatcher.method_3954(entity, 0.0F, new class_4587(), drawn, 15728880)) {
						drawn.buffers.forEach((texture, buffer) -> System.out.println("[tick " + world.method_8532() + "] drew " + entity + " with "
								+ texture + ": " + buffer.vertices.size() + " vertices"));
					}
				}
			}
		}
		System.out.println("Ran " + ticks + " ticks; " + world.getEntities().size() + " entities in the world.");
	}
}
