// Stand-in for Minecraft 1.16.5 Vec3i (intermediary class_2382): an integer 3D vector.
package net.minecraft;

public class class_2382 {
	protected int x;
	protected int y;
	protected int z;

	public class_2382(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int method_10263() {
		return x;
	}

	public int method_10264() {
		return y;
	}

	public int method_10260() {
		return z;
	}

	public boolean method_19771(class_2382 other, double distance) {
		double dx = x - other.x, dy = y - other.y, dz = z - other.z;
		return dx * dx + dy * dy + dz * dz < distance * distance;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof class_2382 && ((class_2382) o).x == x && ((class_2382) o).y == y && ((class_2382) o).z == z;
	}

	@Override
	public int hashCode() {
		return (y + z * 31) * 31 + x;
	}

	@Override
	public String toString() {
		// Prints [x, y, z], where the game's Vec3i prints the class name followed by {x=…, y=…,
		// z=…}.
		return "[" + x + ", " + y + ", " + z + "]";
	}
}
