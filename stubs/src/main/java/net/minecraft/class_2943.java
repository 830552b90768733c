// Stand-in for Minecraft 1.16.5 TrackedDataHandlerRegistry (intermediary class_2943).
package net.minecraft;

public class class_2943 {
	public static final class_2941<Boolean> field_13323 = new class_2941<Boolean>() {
	};
}
