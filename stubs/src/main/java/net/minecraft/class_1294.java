// Stand-in for Minecraft 1.16.5 StatusEffects (intermediary class_1294).
package net.minecraft;

public class class_1294 {
	public static final class_1291 field_5913 = new class_1291();
}
