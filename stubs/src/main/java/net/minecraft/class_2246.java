// Stand-in for Minecraft 1.16.5 Blocks (intermediary class_2246): the blocks the mod and the stand-in world use.
package net.minecraft;

public class class_2246 {
	public static final class_2248 field_10124 = register("air", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15959).method_9634()));
	public static final class_2248 field_10340 = register("stone", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914)));
	public static final class_2248 field_10219 = register("grass_block", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15945)));
	public static final class_2248 field_10382 = register("water", new class_2404(class_3612.field_15910, class_4970.class_2251.method_9637(class_3614.field_15920).method_9634()));
	public static final class_2248 field_10583 = flower("sunflower");
	public static final class_2248 field_10182 = flower("dandelion");
	public static final class_2248 field_10449 = flower("poppy");
	public static final class_2248 field_10086 = flower("blue_orchid");
	public static final class_2248 field_10226 = flower("allium");
	public static final class_2248 field_10573 = flower("azure_bluet");
	public static final class_2248 field_10270 = flower("red_tulip");
	public static final class_2248 field_10048 = flower("orange_tulip");
	public static final class_2248 field_10156 = flower("white_tulip");
	public static final class_2248 field_10315 = flower("pink_tulip");
	public static final class_2248 field_10554 = flower("oxeye_daisy");
	public static final class_2248 field_10548 = flower("lily_of_the_valley");
	public static final class_2248 field_10378 = flower("lilac");
	public static final class_2248 field_10003 = flower("peony");
	public static final class_2248 field_10430 = flower("rose_bush");
	public static final class_2248 field_9995 = flower("cornflower");

	/**
	 * Flowers here are plain no-collision blocks that stand on anything; in Minecraft they are
	 * flower blocks needing dirt-like ground, and sunflower, lilac, peony and rose bush are two
	 * blocks tall.
	 */
	private static class_2248 flower(String id) {
		return register(id, new class_2248(class_4970.class_2251.method_9637(class_3614.field_15935).method_9634()));
	}

	private static class_2248 register(String id, class_2248 block) {
		return class_2378.method_10230(class_2378.field_11146, new class_2960(id), block);
	}
}
