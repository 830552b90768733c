// Stand-in for Minecraft 1.16.5 Criteria (intermediary class_174).
package net.minecraft;

public class class_174 {
	public static final class_196 field_1190 = new class_196();
}
