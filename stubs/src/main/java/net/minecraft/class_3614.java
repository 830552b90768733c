// Stand-in for Minecraft 1.16.5 Material (intermediary class_3614): whether a block of it may be replaced by placing another.
package net.minecraft;

public class class_3614 {
	public static final class_3614 field_15959 = new class_3614(true);
	public static final class_3614 field_15920 = new class_3614(true);
	public static final class_3614 field_15935 = new class_3614(false);
	public static final class_3614 field_15945 = new class_3614(false);
	public static final class_3614 field_15914 = new class_3614(false);
	public static final class_3614 field_15930 = new class_3614(false);
	final boolean replaceable;

	public class_3614(boolean replaceable) {
		this.replaceable = replaceable;
	}
}
