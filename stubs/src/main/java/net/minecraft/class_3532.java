// Stand-in for Minecraft 1.16.5 MathHelper (intermediary class_3532).
package net.minecraft;

public class class_3532 {
	public static final float field_15724 = (float) Math.sqrt(2.0D);

	/**
	 * Exact here and in method_15362, where the game's MathHelper reads a sine table.
	 */
	public static float method_15374(float value) {
		return (float) Math.sin(value);
	}

	public static float method_15362(float value) {
		return (float) Math.cos(value);
	}

	public static int method_15357(double value) {
		return (int) Math.floor(value);
	}

	public static double method_15349(double y, double x) {
		return Math.atan2(y, x);
	}

	public static float method_16439(float delta, float start, float end) {
		return start + delta * (end - start);
	}

	/** wrapDegrees: the angle brought into [-180, 180). */
	public static float method_15393(float degrees) {
		float f = degrees % 360.0F;
		if (f >= 180.0F) {
			f -= 360.0F;
		}
		if (f < -180.0F) {
			f += 360.0F;
		}
		return f;
	}

	public static float method_17821(float delta, float start, float end) {
		return start + delta * method_15393(end - start);
	}
}
