// Stand-in for Minecraft 1.16.5 Dismounting (intermediary class_5275).
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_5275 {
	/** findDismountPos: the spot, if the entity fits there in that pose without entering a solid block. */
	@Nullable
	public static class_243 method_30342(class_1941 world, double x, double y, double z, class_1309 entity, class_4050 pose) {
		if (!Double.isFinite(y)) {
			return null;
		}
		class_4048 size = entity.method_18377(pose);
		double half = size.field_18067 / 2.0D;
		for (int i = class_3532.method_15357(x - half); i < Math.ceil(x + half); i++) {
			for (int j = class_3532.method_15357(y); j < Math.ceil(y + size.field_18068); j++) {
				for (int k = class_3532.method_15357(z - half); k < Math.ceil(z + half); k++) {
					class_2338 pos = new class_2338(i, j, k);
					if (world.method_8320(pos).method_26212(world, pos)) {
						return null;
					}
				}
			}
		}
		return new class_243(x, y, z);
	}
}
