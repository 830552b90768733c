// Stand-in for Minecraft 1.16.5 MobEntity (intermediary class_1308): goals, navigation, move and look controls, a target, right-clicks.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public abstract class class_1308 extends class_1309 {
	protected final class_1355 field_6201 = new class_1355();
	protected class_1335 field_6207;
	protected class_1333 field_6206;
	protected class_1408 field_6189;
	private final Map<class_7, Float> pathfindingPenalties = new EnumMap<>(class_7.class);
	private class_1309 target;

	protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
		super(type, world);
		this.field_6207 = new class_1335(this);
		this.field_6206 = new class_1333(this);
		this.field_6189 = this.method_5965(world);
		if (world != null && !world.field_9236) {
			this.method_5959();
		}
	}

	protected void method_5959() {
	}

	protected class_1408 method_5965(class_1937 world) {
		return new class_1409(this, world);
	}

	public static class_5132.class_5133 method_26828() {
		return new class_5132.class_5133().method_26867(class_5134.field_23716).method_26867(class_5134.field_23718)
				.method_26867(class_5134.field_23719).method_26867(class_5134.field_23717).method_26867(class_5134.field_23722);
	}

	@Override
	protected void method_6023() {
		// Only this one goal selector runs, with no target selector or jump control ticked, unlike
		// the game's mob AI step, which runs both.
		this.field_6201.method_6275();
		this.field_6189.method_6360();
		this.field_6207.method_6240();
		this.field_6206.method_6231();
	}

	@Override
	public void method_6125(float movementSpeed) {
		super.method_6125(movementSpeed);
		this.field_6250 = movementSpeed;
	}

	public class_1408 method_5942() {
		return field_6189;
	}

	public class_1335 method_5962() {
		return field_6207;
	}

	public class_1333 method_5988() {
		return field_6206;
	}

	@Nullable
	public class_1309 method_5968() {
		return target;
	}

	public void method_5980(@Nullable class_1309 target) {
		this.target = target;
	}

	public void method_5941(class_7 nodeType, float penalty) {
		pathfindingPenalties.put(nodeType, penalty);
	}

	/** isInWalkTargetRange: the stand-in's mobs have no home to keep to. */
	public boolean method_18407(class_2338 pos) {
		return true;
	}

	public boolean method_5956() {
		return false;
	}

	@Override
	public final class_1269 method_5688(class_1657 player, class_1268 hand) {
		return this.method_5992(player, hand);
	}

	protected class_1269 method_5992(class_1657 player, class_1268 hand) {
		return class_1269.field_5811;
	}
}
