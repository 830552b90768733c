// Stand-in for Minecraft 1.16.5 WorldView (intermediary class_4538).
package net.minecraft;

public interface class_4538 extends class_1941 {
	boolean method_8608();

	default boolean method_22351(class_2338 pos) {
		return method_8316(pos).method_15767(class_3486.field_15517);
	}
}
