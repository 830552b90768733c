// Stand-in for Minecraft 1.16.5 EntityAttribute (intermediary class_1320): an id and a default value.
package net.minecraft;

public class class_1320 {
	private final String id;
	private final double fallback;

	public class_1320(String id, double fallback) {
		this.id = id;
		this.fallback = fallback;
	}

	public double method_6116() {
		return fallback;
	}

	@Override
	public String toString() {
		return id;
	}
}
