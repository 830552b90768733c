// Stand-in for Minecraft 1.16.5 MoveControl (intermediary class_1335) and its State (class_1336): turns the mob toward its target and sets its speed.
package net.minecraft;

public class class_1335 {
	protected final class_1308 field_6371;
	protected double field_6370;
	protected double field_6369;
	protected double field_6367;
	protected double field_6372;
	protected class_1336 field_6374 = class_1336.field_6377;

	public class_1335(class_1308 entity) {
		this.field_6371 = entity;
	}

	public void method_6239(double x, double y, double z, double speed) {
		this.field_6370 = x;
		this.field_6369 = y;
		this.field_6367 = z;
		this.field_6372 = speed;
		this.field_6374 = class_1336.field_6378;
	}

	public void method_6240() {
		if (field_6374 == class_1336.field_6378) {
			field_6374 = class_1336.field_6377;
			double dx = field_6370 - field_6371.method_23317();
			double dz = field_6367 - field_6371.method_23321();
			if (dx * dx + dz * dz < 2.5E-7D) {
				field_6371.field_6250 = 0.0F;
				return;
			}
			float yaw = (float) (class_3532.method_15349(dz, dx) * (180F / Math.PI)) - 90.0F;
			field_6371.field_6031 = this.method_6238(field_6371.field_6031, yaw, 90.0F);
			field_6371.method_6125((float) (field_6372 * field_6371.method_26825(class_5134.field_23719)));
			// This stub sets jumping when the target is over half a block up and the mob is
			// blocked sideways, rather than comparing against step height and distance as the game
			// does.
			field_6371.field_6282 = field_6369 > field_6371.method_23318() + 0.5D && field_6371.field_5976;
		} else {
			field_6371.field_6250 = 0.0F;
			field_6371.field_6282 = false;
		}
	}

	protected float method_6238(float from, float to, float max) {
		float change = Math.max(-max, Math.min(max, class_3532.method_15393(to - from)));
		return from + change;
	}

	public enum class_1336 {
		field_6377, field_6378
	}
}
