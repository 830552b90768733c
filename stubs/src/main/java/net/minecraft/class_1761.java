// Stand-in for Minecraft 1.16.5 ItemGroup (intermediary class_1761): a creative inventory tab.
package net.minecraft;

public class class_1761 {
	/**
	 * A single tab here; Minecraft has many.
	 */
	public static final class_1761 field_7932 = new class_1761();
}
