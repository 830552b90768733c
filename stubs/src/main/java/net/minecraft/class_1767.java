// Stand-in for Minecraft 1.16.5 DyeColor (intermediary class_1767).
package net.minecraft;

public enum class_1767 {
	/**
	 * One constant here; Minecraft's DyeColor has sixteen.
	 */
	field_7964
}
