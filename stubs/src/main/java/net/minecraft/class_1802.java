// Stand-in for Minecraft 1.16.5 Items (intermediary class_1802): the items the mod and the stand-in world use.
package net.minecraft;

public class class_1802 {
	/**
	 * All items get empty settings, so no creative tab is set, unlike Minecraft's.
	 */
	public static final class_1792 field_8162 = register("air", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8175 = register("saddle", new class_1792(new class_1792.class_1793()));
	/**
	 * These are plain items here; in Minecraft, seeds are block items that plant their crop.
	 */
	public static final class_1792 field_8317 = register("wheat_seeds", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8188 = register("melon_seeds", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8706 = register("pumpkin_seeds", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8309 = register("beetroot_seeds", new class_1792(new class_1792.class_1793()));
	/**
	 * These are single-block items here; Minecraft places sunflowers, lilacs, peonies and rose
	 * bushes as two-block-tall plants.
	 */
	public static final class_1792 field_17525 = register("sunflower", new class_1747(class_2246.field_10583, new class_1792.class_1793()));
	public static final class_1792 field_8491 = register("dandelion", new class_1747(class_2246.field_10182, new class_1792.class_1793()));
	public static final class_1792 field_8880 = register("poppy", new class_1747(class_2246.field_10449, new class_1792.class_1793()));
	public static final class_1792 field_17499 = register("blue_orchid", new class_1747(class_2246.field_10086, new class_1792.class_1793()));
	public static final class_1792 field_17500 = register("allium", new class_1747(class_2246.field_10226, new class_1792.class_1793()));
	public static final class_1792 field_17501 = register("azure_bluet", new class_1747(class_2246.field_10573, new class_1792.class_1793()));
	public static final class_1792 field_17502 = register("red_tulip", new class_1747(class_2246.field_10270, new class_1792.class_1793()));
	public static final class_1792 field_17509 = register("orange_tulip", new class_1747(class_2246.field_10048, new class_1792.class_1793()));
	public static final class_1792 field_17510 = register("white_tulip", new class_1747(class_2246.field_10156, new class_1792.class_1793()));
	public static final class_1792 field_17511 = register("pink_tulip", new class_1747(class_2246.field_10315, new class_1792.class_1793()));
	public static final class_1792 field_17512 = register("oxeye_daisy", new class_1747(class_2246.field_10554, new class_1792.class_1793()));
	public static final class_1792 field_17514 = register("lily_of_the_valley", new class_1747(class_2246.field_10548, new class_1792.class_1793()));
	public static final class_1792 field_17526 = register("lilac", new class_1747(class_2246.field_10378, new class_1792.class_1793()));
	public static final class_1792 field_17529 = register("peony", new class_1747(class_2246.field_10003, new class_1792.class_1793()));
	public static final class_1792 field_17527 = register("rose_bush", new class_1747(class_2246.field_10430, new class_1792.class_1793()));
	public static final class_1792 field_17513 = register("cornflower", new class_1747(class_2246.field_9995, new class_1792.class_1793()));

	private static class_1792 register(String id, class_1792 item) {
		return class_2378.method_10230(class_2378.field_11142, new class_2960(id), item);
	}
}
