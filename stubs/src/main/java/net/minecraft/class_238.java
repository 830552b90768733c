// Stand-in for Minecraft 1.16.5 Box (intermediary class_238): an axis-aligned box.
package net.minecraft;

public class class_238 {
	public final double field_1323;
	public final double field_1322;
	public final double field_1321;
	public final double field_1320;
	public final double field_1325;
	public final double field_1324;

	public class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		this.field_1323 = Math.min(minX, maxX);
		this.field_1322 = Math.min(minY, maxY);
		this.field_1321 = Math.min(minZ, maxZ);
		this.field_1320 = Math.max(minX, maxX);
		this.field_1325 = Math.max(minY, maxY);
		this.field_1324 = Math.max(minZ, maxZ);
	}

	public class_238 method_1009(double x, double y, double z) {
		return new class_238(field_1323 - x, field_1322 - y, field_1321 - z, field_1320 + x, field_1325 + y, field_1324 + z);
	}

	public class_238 method_989(double x, double y, double z) {
		return new class_238(field_1323 + x, field_1322 + y, field_1321 + z, field_1320 + x, field_1325 + y, field_1324 + z);
	}

	public boolean method_994(class_238 box) {
		return field_1323 < box.field_1320 && field_1320 > box.field_1323 && field_1322 < box.field_1325 && field_1325 > box.field_1322
				&& field_1321 < box.field_1324 && field_1324 > box.field_1321;
	}
}
