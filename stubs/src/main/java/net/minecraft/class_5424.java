// Stand-in for Minecraft 1.16.5 LunarWorldView (intermediary class_5424).
package net.minecraft;

public interface class_5424 extends class_4538 {
	float method_30274(float tickDelta);
}
