// Stand-in for Minecraft 1.16.5 Stats (intermediary class_3468).
package net.minecraft;

public class class_3468 {
	public static final class_2960 field_15410 = new class_2960("animals_bred");
}
