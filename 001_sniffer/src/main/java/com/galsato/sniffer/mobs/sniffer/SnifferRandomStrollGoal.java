/*
 * Picks a random point for the sniffer to walk to and sends its navigation there. The start check,
 * method_6264, refuses while method_5782 holds or layDownTick is above zero. Unless forceTrigger
 * is set, it also requires a one-in-interval random roll, then stores the found point in
 * wantedX/Y/Z. method_6269 hands that point to navigation, and method_6270 stops navigation when
 * the goal ends.
 */
package com.galsato.sniffer.mobs.sniffer;

import java.util.EnumSet;

import net.minecraft.class_1352;
import net.minecraft.class_1414;
import net.minecraft.class_243;

import org.jetbrains.annotations.Nullable;

public class SnifferRandomStrollGoal extends class_1352 {
	/**
	 * With the default, nextInt(120) must return 0, so about one start check in 120 gets past the
	 * roll.
	 */
	public static final int DEFAULT_INTERVAL = 120;

	protected final Sniffer mob;
	protected double wantedX;
	protected double wantedY;
	protected double wantedZ;
	protected final double speedModifier;
	protected int interval;
	/**
	 * Cleared only once a target is found, so a failed target search keeps the bypass for the next
	 * check.
	 */
	protected boolean forceTrigger;
	private final boolean checkNoActionTime;

	public SnifferRandomStrollGoal(Sniffer mob, double speed) {
		this(mob, speed, DEFAULT_INTERVAL);
	}

	public SnifferRandomStrollGoal(Sniffer mob, double speed, int interval) {
		this(mob, speed, interval, true);
	}

	public SnifferRandomStrollGoal(Sniffer mob, double speed, int interval, boolean checkNoActionTime) {
		this.mob = mob;
		speedModifier = speed;
		this.interval = interval;
		this.checkNoActionTime = checkNoActionTime;
		method_6265(EnumSet.of(class_1352.class_4134.field_18405));
	}

	@Override
	public boolean method_6264() {
		if (mob.method_5782() || mob.layDownTick > 0) {
			return false;
		} else {
			if (!forceTrigger) {
				// Only applies when checkNoActionTime is true; the goal then stays idle once
				// method_6131 reaches 100.
				if (checkNoActionTime && mob.method_6131() >= 100) {
					return false;
				}

				// nextInt throws on zero or a negative bound, so interval and any value given to
				// setChance must stay positive.
				if (mob.method_6051().nextInt(interval) != 0) {
					return false;
				}
			}

			class_243 vec3d = getWanderTarget();
			if (vec3d == null) {
				return false;
			} else {
				this.wantedX = vec3d.field_1352;
				this.wantedY = vec3d.field_1351;
				this.wantedZ = vec3d.field_1350;
				forceTrigger = false;
				return true;
			}
		}
	}

	@Nullable
	protected class_243 getWanderTarget() {
		// The same arguments 10 and 7 go to both searches; only the branch taken depends on
		// method_5799.
		if (this.mob.method_5799()) {
			return class_1414.method_6375(this.mob, 10, 7);
		}
		return class_1414.method_6378(this.mob, 10, 7);
	}

	@Override
	public boolean method_6266() {
		// Keeps running until navigation reports done or one of the start check's blocking
		// conditions returns.
		return !mob.method_5942().method_6357() && !mob.method_5782() && mob.layDownTick == 0;
	}

	@Override
	public void method_6269() {
		mob.method_5942().method_6337(wantedX, wantedY, wantedZ, speedModifier);
	}

	@Override
	public void method_6270() {
		mob.method_5942().method_6340();
		super.method_6270();
	}

	/**
	 * Makes the next start check skip the random interval roll.
	 */
	public void ignoreChanceOnce() {
		forceTrigger = true;
	}

	public void setChance(int chance) {
		interval = chance;
	}
}
