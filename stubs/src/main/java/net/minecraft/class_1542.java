// Stand-in for Minecraft 1.16.5 ItemEntity (intermediary class_1542): a stack lying in the world.
package net.minecraft;

public class class_1542 extends class_1297 {
	private class_1799 stack = class_1799.field_8037;

	public class_1542(class_1299<? extends class_1542> type, class_1937 world) {
		super(type, world);
	}

	public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
		this(class_1299.field_6052, world);
		this.method_5814(x, y, z);
		this.stack = stack;
	}

	public class_1799 method_6983() {
		return stack;
	}

	@Override
	protected void method_5693() {
	}

	/**
	 * Empty here, so the stack is neither saved to nor loaded from a tag, unlike Minecraft.
	 */
	@Override
	protected void method_5749(class_2487 tag) {
	}

	@Override
	protected void method_5652(class_2487 tag) {
	}

	@Override
	public String toString() {
		return "item " + stack + super.toString().substring(getClass().getSimpleName().length());
	}
}
