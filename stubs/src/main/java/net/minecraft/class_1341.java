// Stand-in for Minecraft 1.16.5 AnimalMateGoal (intermediary class_1341): an animal in love finds a mate in love of its kind within 8 blocks,
// walks to it, and after a while they breed.
package net.minecraft;

import java.util.EnumSet;

public class class_1341 extends class_1352 {
	protected final class_1429 field_6404;
	protected final class_1937 field_6405;
	protected class_1429 field_6406;
	private int timer;
	private final double chance;

	public class_1341(class_1429 animal, double chance) {
		this.field_6404 = animal;
		this.field_6405 = animal.field_6002;
		this.chance = chance;
		this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
	}

	@Override
	public boolean method_6264() {
		if (!field_6404.method_6479()) {
			return false;
		}
		this.field_6406 = findMate();
		return field_6406 != null;
	}

	@Override
	public boolean method_6266() {
		return field_6406.method_5805() && field_6406.method_6479() && timer < 60;
	}

	@Override
	public void method_6270() {
		this.field_6406 = null;
		this.timer = 0;
	}

	@Override
	public void method_6268() {
		field_6404.method_5988().method_20248(field_6406.method_23317(), field_6406.method_23320(), field_6406.method_23321());
		field_6404.method_5942().method_6335(field_6406, chance);
		timer++;
		if (timer >= 60 && field_6404.method_5858(field_6406) < 9.0D) {
			// Love is reset on both even when no child is made, and no experience orb is dropped,
			// unlike the game, which does neither without a child and drops one after breeding.
			this.method_6249();
		}
	}

	private class_1429 findMate() {
		class_1429 found = null;
		double closest = Double.MAX_VALUE;
		for (class_1429 other : field_6405.method_18467(field_6404.getClass(), field_6404.method_5829().method_1009(8.0D, 8.0D, 8.0D))) {
			if (field_6404.method_6474(other) && field_6404.method_5858(other) < closest) {
				found = other;
				closest = field_6404.method_5858(other);
			}
		}
		return found;
	}

	protected void method_6249() {
		class_1296 child = field_6404.method_5613((class_3218) field_6405, field_6406);
		field_6404.method_6477();
		field_6406.method_6477();
		if (child != null) {
			child.method_5614(-24000);
			child.method_5808(field_6404.method_23317(), field_6404.method_23318(), field_6404.method_23321(), 0.0F, 0.0F);
			field_6405.method_8649(child);
		}
	}
}
