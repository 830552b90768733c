// Stand-in for Minecraft 1.16.5 DefaultedRegistry (intermediary class_2348): a registry with a default id.
package net.minecraft;

public class class_2348<T> extends class_2378<T> {
	private final class_2960 defaultId;

	public class_2348(String defaultId) {
		this.defaultId = new class_2960(defaultId);
	}

	@Override
	public T method_10223(class_2960 id) {
		T entry = super.method_10223(id);
		return entry == null ? super.method_10223(defaultId) : entry;
	}
}
