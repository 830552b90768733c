// Stand-in for Minecraft 1.16.5 EntityNavigation (intermediary class_1408): takes a target and hands it to the mob's MoveControl tick by tick,
// along a straight line (the stand-in does no pathfinding), until the mob is there or gives up; then it is idle.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public abstract class class_1408 {
	protected final class_1308 field_6684;
	protected final class_1937 field_6677;
	protected class_8 field_6678;
	private final class_13 pathNodeNavigator;
	@Nullable
	private class_243 target;
	@Nullable
	private class_1297 targetEntity;
	private double speed;
	private int ticks;

	public class_1408(class_1308 mob, class_1937 world) {
		this.field_6684 = mob;
		this.field_6677 = world;
		this.pathNodeNavigator = this.method_6336(16);
	}

	protected abstract class_13 method_6336(int range);

	protected abstract boolean method_6358();

	public boolean method_6333(class_2338 pos) {
		return field_6677.method_8320(pos.method_10074()).method_26212(field_6677, pos.method_10074());
	}

	public boolean method_6337(double x, double y, double z, double speed) {
		this.target = new class_243(x, y, z);
		this.targetEntity = null;
		this.speed = speed;
		this.ticks = 0;
		// Always reports success in this stub, whereas the game's navigation returns false when it
		// finds no path.
		return true;
	}

	public boolean method_6335(class_1297 entity, double speed) {
		this.method_6337(entity.method_23317(), entity.method_23318(), entity.method_23321(), speed);
		this.targetEntity = entity;
		return true;
	}

	public boolean method_6357() {
		return target == null;
	}

	public void method_6340() {
		this.target = null;
		this.targetEntity = null;
	}

	@Nullable
	public class_243 getTarget() {
		return target;
	}

	public void method_6360() {
		if (target == null) {
			return;
		}
		if (targetEntity != null) {
			// The target moves with the entity each tick here, whereas the game follows a path
			// computed toward where the entity was.
			target = new class_243(targetEntity.method_23317(), targetEntity.method_23318(), targetEntity.method_23321());
		}
		double dx = target.field_1352 - field_6684.method_23317();
		double dz = target.field_1350 - field_6684.method_23321();
		double reach = Math.max(0.5D, field_6684.method_17681() / 2.0D);
		if (dx * dx + dz * dz < reach * reach || ++ticks > 400) {
			this.method_6340();
		} else if (this.method_6358()) {
			field_6684.method_5962().method_6239(target.field_1352, target.field_1351, target.field_1350, speed);
		}
	}
}
