// Stand-in for Minecraft 1.16.5 EntityView (intermediary class_1924): finding the entities and players near a place.
package net.minecraft;

import java.util.List;
import java.util.function.Predicate;

import org.jetbrains.annotations.Nullable;

public interface class_1924 {
	<T extends class_1297> List<T> method_8390(Class<? extends T> entityClass, class_238 box, Predicate<? super T> predicate);

	List<? extends class_1657> method_18456();

	default <T extends class_1297> List<T> method_18467(Class<? extends T> entityClass, class_238 box) {
		// Keeps every entity, spectators included; Minecraft leaves out spectators here.
		return method_8390(entityClass, box, entity -> true);
	}

	@Nullable
	default class_1657 method_18463(class_4051 predicate, class_1309 entity, double x, double y, double z) {
		return method_18468(method_18456(), predicate, entity, x, y, z);
	}

	@Nullable
	default <T extends class_1309> T method_18468(List<? extends T> entities, class_4051 predicate, @Nullable class_1309 entity, double x, double y, double z) {
		T closest = null;
		double distance = Double.MAX_VALUE;
		for (T candidate : entities) {
			if (predicate.method_18419(entity, candidate) && candidate.method_5649(x, y, z) < distance) {
				distance = candidate.method_5649(x, y, z);
				closest = candidate;
			}
		}
		return closest;
	}
}
