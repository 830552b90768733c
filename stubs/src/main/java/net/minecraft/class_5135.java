// Stand-in for Minecraft 1.16.5 DefaultAttributeRegistry (intermediary class_5135): each entity type's default attributes.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5135 {
	private static final Map<class_1299<?>, class_5132> REGISTRY = new HashMap<>();

	public static class_5132 method_26873(class_1299<?> type) {
		return REGISTRY.get(type);
	}

	/**
	 * Minecraft's table is fixed and has no such method.
	 */
	public static void register(class_1299<?> type, class_5132 container) {
		REGISTRY.put(type, container);
	}
}
