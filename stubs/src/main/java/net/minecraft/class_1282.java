// Stand-in for Minecraft 1.16.5 DamageSource (intermediary class_1282).
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_1282 {
	/**
	 * Minecraft's fall source bypasses armor; this one keeps no such flag.
	 */
	public static final class_1282 field_5868 = new class_1282("fall", null);
	private final String name;
	private final class_1297 attacker;

	private class_1282(String name, @Nullable class_1297 attacker) {
		this.name = name;
		this.attacker = attacker;
	}

	public static class_1282 method_5511(class_1309 attacker) {
		return new class_1282("mob", attacker);
	}

	@Nullable
	public class_1297 method_5529() {
		return attacker;
	}

	@Override
	public String toString() {
		return name;
	}
}
