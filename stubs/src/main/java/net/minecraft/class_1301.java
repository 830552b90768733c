// Stand-in for Minecraft 1.16.5 EntityPredicates (intermediary class_1301).
package net.minecraft;

import java.util.function.Predicate;

public class class_1301 {
	/** rides: true for an entity that is not riding the given one, directly or through other vehicles. */
	public static Predicate<class_1297> method_5913(class_1297 vehicle) {
		return entity -> {
			for (class_1297 v = entity.method_5854(); v != null; v = v.method_5854()) {
				if (v == vehicle) {
					return false;
				}
			}
			return true;
		};
	}
}
