// Stand-in for Minecraft 1.16.5 MobNavigation (intermediary class_1409): navigation for mobs that walk.
package net.minecraft;

public class class_1409 extends class_1408 {
	public class_1409(class_1308 mob, class_1937 world) {
		super(mob, world);
	}

	@Override
	protected class_13 method_6336(int range) {
		this.field_6678 = new class_14();
		return new class_13(this.field_6678, range);
	}

	@Override
	protected boolean method_6358() {
		// Riding does not count here, unlike Minecraft.
		return field_6684.field_5952 || field_6684.method_5799();
	}
}
