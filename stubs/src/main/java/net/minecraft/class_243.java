// Stand-in for Minecraft 1.16.5 Vec3d (intermediary class_243): an immutable 3D vector.
package net.minecraft;

public class class_243 {
	public static final class_243 field_1353 = new class_243(0.0D, 0.0D, 0.0D);
	public final double field_1352;
	public final double field_1351;
	public final double field_1350;

	public class_243(double x, double y, double z) {
		this.field_1352 = x;
		this.field_1351 = y;
		this.field_1350 = z;
	}

	public class_243 method_1031(double x, double y, double z) {
		return new class_243(this.field_1352 + x, this.field_1351 + y, this.field_1350 + z);
	}

	public class_243 method_1021(double value) {
		return new class_243(this.field_1352 * value, this.field_1351 * value, this.field_1350 * value);
	}

	/** Rotates around the Y axis by the angle in radians. */
	public class_243 method_1024(float angle) {
		// Exact Math cosine and sine, where the game's Vec3d reads MathHelper's sine table, so
		// results can differ slightly.
		double cos = Math.cos(angle), sin = Math.sin(angle);
		return new class_243(this.field_1352 * cos + this.field_1350 * sin, this.field_1351, this.field_1350 * cos - this.field_1352 * sin);
	}

	public double method_1033() {
		return Math.sqrt(this.field_1352 * this.field_1352 + this.field_1351 * this.field_1351 + this.field_1350 * this.field_1350);
	}

	/**
	 * Rounds to two decimals, where the game's Vec3d prints each coordinate in full.
	 */
	@Override
	public String toString() {
		return String.format("(%.2f, %.2f, %.2f)", this.field_1352, this.field_1351, this.field_1350);
	}
}
