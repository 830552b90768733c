// Stand-in for Minecraft 1.16.5 EquipmentSlot (intermediary class_1304).
package net.minecraft;

public enum class_1304 {
	/**
	 * Only the two hands, unlike Minecraft, which also has four armor slots.
	 */
	field_6173, field_6171
}
