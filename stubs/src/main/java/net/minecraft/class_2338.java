// Stand-in for Minecraft 1.16.5 BlockPos (intermediary class_2338) and its Mutable (class_2339).
package net.minecraft;

public class class_2338 extends class_2382 {
	public class_2338(int x, int y, int z) {
		super(x, y, z);
	}

	public class_2338(double x, double y, double z) {
		this(class_3532.method_15357(x), class_3532.method_15357(y), class_3532.method_15357(z));
	}

	public class_2338 method_10069(int dx, int dy, int dz) {
		return new class_2338(x + dx, y + dy, z + dz);
	}

	public class_2338 method_10084() {
		return method_10069(0, 1, 0);
	}

	public class_2338 method_10074() {
		return method_10087(1);
	}

	public class_2338 method_10087(int distance) {
		return method_10069(0, -distance, 0);
	}

	/** toImmutable: a copy that a Mutable's later changes do not reach. */
	public class_2338 method_10062() {
		// Copies even when the position is already immutable; Minecraft returns the same position
		// then.
		return new class_2338(x, y, z);
	}

	public static class class_2339 extends class_2338 {
		public class_2339() {
			super(0, 0, 0);
		}

		public class_2339 method_25504(class_2382 pos, int dx, int dy, int dz) {
			this.x = pos.method_10263() + dx;
			this.y = pos.method_10264() + dy;
			this.z = pos.method_10260() + dz;
			return this;
		}
	}
}
