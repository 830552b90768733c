// Stand-in for Minecraft 1.16.5 PassiveEntity (intermediary class_1296): a breeding age, below zero for a baby, that grows toward zero.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public abstract class class_1296 extends class_1314 {
	protected int field_5951;

	protected class_1296(class_1299<? extends class_1296> type, class_1937 world) {
		super(type, world);
	}

	@Nullable
	public abstract class_1296 method_5613(class_3218 world, class_1296 entity);

	public int method_5618() {
		return field_5951;
	}

	public void method_5614(int age) {
		this.field_5951 = age;
	}

	@Override
	public boolean method_6109() {
		return field_5951 < 0;
	}

	@Override
	public void method_6007() {
		super.method_6007();
		if (this.method_5805()) {
			field_5951 += Integer.signum(-field_5951);
		}
	}
}
