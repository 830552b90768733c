// Stand-in for Minecraft 1.16.5 Ingredient (intermediary class_1856): a set of items that a stack may match.
package net.minecraft;

import java.util.Arrays;

public class class_1856 {
	private final class_1799[] stacks;

	private class_1856(class_1799[] stacks) {
		this.stacks = stacks;
	}

	public static class_1856 method_8091(class_1935... items) {
		return new class_1856(Arrays.stream(items).map(class_1799::new).toArray(class_1799[]::new));
	}

	public class_1799[] method_8105() {
		return stacks.clone();
	}

	public boolean method_8093(class_1799 stack) {
		return stack != null && Arrays.stream(stacks).anyMatch(s -> s.method_7909() == stack.method_7909());
	}
}
