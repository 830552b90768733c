// Stand-in for Minecraft 1.16.5 AnimalEntity (intermediary class_1429): fed its breeding item, it falls in love with the player who fed it.
package net.minecraft;

import java.util.Random;

import org.jetbrains.annotations.Nullable;

public abstract class class_1429 extends class_1296 {
	private int loveTicks;
	private class_3222 lovingPlayer;

	protected class_1429(class_1299<? extends class_1429> type, class_1937 world) {
		super(type, world);
	}

	public static boolean method_20663(class_1299<? extends class_1429> type, class_1936 world, class_3730 spawnReason, class_2338 pos, Random random) {
		// Only the grass block below is checked here; Minecraft also needs a light level above 8.
		return world.method_8320(pos.method_10074()).method_27852(class_2246.field_10219);
	}

	@Override
	public void method_6007() {
		super.method_6007();
		if (this.method_5618() != 0) {
			loveTicks = 0;
		}
		if (loveTicks > 0) {
			loveTicks--;
		}
	}

	public boolean method_6481(class_1799 stack) {
		// Always false in this stub; Minecraft's default accepts wheat.
		return false;
	}

	@Override
	protected class_1269 method_5992(class_1657 player, class_1268 hand) {
		class_1799 stack = player.method_5998(hand);
		if (this.method_6481(stack) && this.method_5618() == 0 && loveTicks <= 0) {
			if (!player.field_7503.field_7477) {
				stack.method_7934(1);
			}
			this.method_6480(player);
			return class_1269.field_5812;
		}
		return super.method_5992(player, hand);
	}

	public void method_6480(@Nullable class_1657 player) {
		this.loveTicks = 600;
		this.lovingPlayer = player instanceof class_3222 ? (class_3222) player : null;
		field_6002.log("in love: " + this);
	}

	@Nullable
	public class_3222 method_6478() {
		return lovingPlayer;
	}

	public boolean method_6479() {
		return loveTicks > 0;
	}

	public void method_6477() {
		this.loveTicks = 0;
	}

	public boolean method_6474(class_1429 other) {
		return other != this && other.getClass() == this.getClass() && this.method_6479() && other.method_6479();
	}
}
