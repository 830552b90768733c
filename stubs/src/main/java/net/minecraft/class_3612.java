// Stand-in for Minecraft 1.16.5 Fluids (intermediary class_3612).
package net.minecraft;

public class class_3612 {
	public static final class_3611 field_15906 = new class_3611();
	public static final class_3611 field_15910 = new class_3611();
}
