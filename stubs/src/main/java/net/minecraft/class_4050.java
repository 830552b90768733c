// Stand-in for Minecraft 1.16.5 EntityPose (intermediary class_4050).
package net.minecraft;

public enum class_4050 {
	field_18076
}
