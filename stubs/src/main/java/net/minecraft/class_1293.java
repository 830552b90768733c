// Stand-in for Minecraft 1.16.5 StatusEffectInstance (intermediary class_1293).
package net.minecraft;

public class class_1293 {
	private final int amplifier;

	/**
	 * The effect type is ignored here, while Minecraft's StatusEffectInstance keeps it.
	 */
	public class_1293(class_1291 type, int amplifier) {
		this.amplifier = amplifier;
	}

	public int method_5578() {
		return amplifier;
	}
}
