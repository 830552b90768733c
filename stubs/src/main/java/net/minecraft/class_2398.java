// Stand-in for Minecraft 1.16.5 ParticleTypes (intermediary class_2398).
package net.minecraft;

public class class_2398 {
	public static final class_2396<class_2388> field_11217 = new class_2396<>("minecraft:block");
}
