// Stand-in for Minecraft 1.16.5 MovementType (intermediary class_1313).
package net.minecraft;

public enum class_1313 {
	/**
	 * Only self-movement, unlike Minecraft, which also has player, piston and shulker kinds.
	 */
	field_6308
}
