// Stand-in for Minecraft 1.16.5 EntityAttributes (intermediary class_5134).
package net.minecraft;

/**
 * Given only a name and default; Minecraft's are registered and bounded.
 */
public class class_5134 {
	public static final class_1320 field_23716 = new class_1320("generic.max_health", 20.0D);
	public static final class_1320 field_23717 = new class_1320("generic.follow_range", 32.0D);
	public static final class_1320 field_23718 = new class_1320("generic.knockback_resistance", 0.0D);
	public static final class_1320 field_23719 = new class_1320("generic.movement_speed", 0.7D);
	public static final class_1320 field_23721 = new class_1320("generic.attack_damage", 2.0D);
	public static final class_1320 field_23722 = new class_1320("generic.attack_knockback", 0.0D);
	public static final class_1320 field_23728 = new class_1320("horse.jump_strength", 0.7D);
}
