// Stand-in for Minecraft 1.16.5 SpawnReason (intermediary class_3730).
package net.minecraft;

public enum class_3730 {
	field_16459, field_16465
}
