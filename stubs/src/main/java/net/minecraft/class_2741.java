// Stand-in for Minecraft 1.16.5 Properties (intermediary class_2741): the block state properties the mod uses.
package net.minecraft;

public class class_2741 {
	public static final class_2758 field_12530 = class_2758.method_11867("hatch", 0, 2);
	public static final class_2758 field_12509 = class_2758.method_11867("eggs", 1, 4);
}
