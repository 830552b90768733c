// Stand-in for Minecraft 1.16.5 EntityType (intermediary class_1299): creates its entities, with their spawn group and size.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_1299<T extends class_1297> {
	public static final class_1299<class_3222> field_6097 = register("player", null, class_1311.field_17715, 0.6F, 1.8F);
	public static final class_1299<class_1542> field_6052 = register("item", class_1542::new, class_1311.field_17715, 0.25F, 0.25F);
	public static final class_1299<class_1303> field_6044 = register("experience_orb", class_1303::new, class_1311.field_17715, 0.5F, 0.5F);
	public static final class_1299<class_1420> field_6108 = register("bat", class_1420::new, class_1311.field_6303, 0.5F, 0.9F);
	public static final class_1299<class_1642> field_6051 = register("zombie", class_1642::new, class_1311.field_6302, 0.6F, 1.95F);

	private final class_4049<T> factory;
	private final class_1311 spawnGroup;
	private final class_4048 dimensions;

	public class_1299(class_4049<T> factory, class_1311 spawnGroup, class_4048 dimensions) {
		this.factory = factory;
		this.spawnGroup = spawnGroup;
		this.dimensions = dimensions;
	}

	private static <T extends class_1297> class_1299<T> register(String id, class_4049<T> factory, class_1311 group, float width, float height) {
		return class_2378.method_10230(class_2378.field_11145, new class_2960(id), new class_1299<>(factory, group, class_4048.method_18385(width, height)));
	}

	@Nullable
	public T method_5883(class_1937 world) {
		return factory == null ? null : factory.create(this, world);
	}

	public class_1311 method_5891() {
		return spawnGroup;
	}

	public class_4048 method_18386() {
		return dimensions;
	}

	@Override
	public String toString() {
		return String.valueOf(class_2378.field_11145.method_10221(this));
	}

	public interface class_4049<T extends class_1297> {
		T create(class_1299<T> type, class_1937 world);
	}
}
