// Stand-in for Minecraft 1.16.5 MatrixStack (intermediary class_4587): a stack of 4x4 transforms that really translate, rotate and scale.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

public class class_4587 {
	/**
	 * Holds no normal matrix; each entry of the game's MatrixStack transforms normals too.
	 */
	private final Deque<double[]> stack = new ArrayDeque<>();

	public class_4587() {
		stack.push(new double[] {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1});
	}

	public void method_22903() {
		stack.push(stack.peek().clone());
	}

	public void method_22909() {
		stack.pop();
	}

	public void method_22904(double x, double y, double z) {
		multiply(new double[] {1, 0, 0, x, 0, 1, 0, y, 0, 0, 1, z, 0, 0, 0, 1});
	}

	public void method_22905(float x, float y, float z) {
		multiply(new double[] {x, 0, 0, 0, 0, y, 0, 0, 0, 0, z, 0, 0, 0, 0, 1});
	}

	/** Rotates by the angle in radians around the axis 0 (x), 1 (y) or 2 (z), as multiplying by an axis quaternion does. */
	public void rotate(int axis, float angle) {
		double c = Math.cos(angle), s = Math.sin(angle);
		multiply(axis == 0 ? new double[] {1, 0, 0, 0, 0, c, -s, 0, 0, s, c, 0, 0, 0, 0, 1}
				: axis == 1 ? new double[] {c, 0, s, 0, 0, 1, 0, 0, -s, 0, c, 0, 0, 0, 0, 1}
				: new double[] {c, -s, 0, 0, s, c, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1});
	}

	private void multiply(double[] m) {
		double[] top = stack.peek();
		double[] result = new double[16];
		for (int row = 0; row < 4; row++) {
			for (int col = 0; col < 4; col++) {
				for (int k = 0; k < 4; k++) {
					result[row * 4 + col] += top[row * 4 + k] * m[k * 4 + col];
				}
			}
		}
		System.arraycopy(result, 0, top, 0, 16);
	}

	/** The point as the current transform places it. */
	public float[] transform(float x, float y, float z) {
		double[] m = stack.peek();
		return new float[] {(float) (m[0] * x + m[1] * y + m[2] * z + m[3]), (float) (m[4] * x + m[5] * y + m[6] * z + m[7]),
				(float) (m[8] * x + m[9] * y + m[10] * z + m[11])};
	}
}
