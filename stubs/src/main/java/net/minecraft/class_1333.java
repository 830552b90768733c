// Stand-in for Minecraft 1.16.5 LookControl (intermediary class_1333): turns the head toward what it is told to look at.
package net.minecraft;

public class class_1333 {
	protected final class_1308 field_6220;
	protected boolean field_6230;
	protected double field_6234;
	protected double field_6233;
	protected double field_6232;

	public class_1333(class_1308 entity) {
		this.field_6220 = entity;
	}

	public void method_20248(double x, double y, double z) {
		this.field_6234 = x;
		this.field_6233 = y;
		this.field_6232 = z;
		this.field_6230 = true;
	}

	public void method_6231() {
		if (field_6230) {
			field_6230 = false;
			double dx = field_6234 - field_6220.method_23317();
			double dy = field_6233 - field_6220.method_23320();
			double dz = field_6232 - field_6220.method_23321();
			float yaw = (float) (class_3532.method_15349(dz, dx) * (180F / Math.PI)) - 90.0F;
			float pitch = (float) -(class_3532.method_15349(dy, Math.sqrt(dx * dx + dz * dz)) * (180F / Math.PI));
			field_6220.field_6241 = step(field_6220.field_6241, yaw, 10.0F);
			field_6220.field_5965 = step(field_6220.field_5965, pitch, 40.0F);
		} else {
			// Head yaw is not held within a set angle of body yaw here, as the game keeps it.
			field_6220.field_6241 = step(field_6220.field_6241, field_6220.field_6283, 10.0F);
		}
	}

	private static float step(float from, float to, float max) {
		float change = class_3532.method_15393(to - from);
		return from + Math.max(-max, Math.min(max, change));
	}
}
