// Stand-in for Minecraft 1.16.5 ExperienceOrbEntity (intermediary class_1303): an amount of experience lying in the world.
package net.minecraft;

public class class_1303 extends class_1297 {
	public int field_6159;

	public class_1303(class_1299<? extends class_1303> type, class_1937 world) {
		super(type, world);
	}

	public class_1303(class_1937 world, double x, double y, double z, int amount) {
		this(class_1299.field_6044, world);
		this.method_5814(x, y, z);
		this.field_6159 = amount;
	}

	@Override
	protected void method_5693() {
	}

	/**
	 * Reads nothing from the tag, unlike Minecraft, which loads the orb's value.
	 */
	@Override
	protected void method_5749(class_2487 tag) {
	}

	@Override
	protected void method_5652(class_2487 tag) {
	}
}
