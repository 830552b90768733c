// Stand-in for Minecraft 1.16.5 VoxelShape (intermediary class_265): one box, in block units.
package net.minecraft;

public class class_265 {
	public static final class_265 FULL_CUBE = new class_265(0, 0, 0, 1, 1, 1);
	public final class_238 box;

	public class_265(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		this.box = new class_238(minX, minY, minZ, maxX, maxY, maxZ);
	}
}
