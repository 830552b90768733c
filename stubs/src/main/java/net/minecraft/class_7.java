// Stand-in for Minecraft 1.16.5 PathNodeType (intermediary class_7).
package net.minecraft;

public enum class_7 {
	/**
	 * These are only four of Minecraft's node types.
	 */
	field_18, field_14, field_9, field_3
}
