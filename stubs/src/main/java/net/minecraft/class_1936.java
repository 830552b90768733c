// Stand-in for Minecraft 1.16.5 WorldAccess (intermediary class_1936).
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public interface class_1936 extends class_1924, class_5424, class_1945 {
	void method_20290(int eventId, class_2338 pos, int data);

	void method_8396(@Nullable class_1657 player, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch);

	void method_8406(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ);
}
