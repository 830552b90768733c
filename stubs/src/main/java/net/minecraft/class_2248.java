// Stand-in for Minecraft 1.16.5 Block (intermediary class_2248): its states, and what the world calls on it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class class_2248 extends class_4970 implements class_1935 {
	private static final List<class_2680> STATE_IDS = new ArrayList<>();
	protected final class_2689<class_2248, class_2680> field_10647;
	private class_2680 defaultState;

	public class_2248(class_4970.class_2251 settings) {
		super(settings);
		class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>(this);
		this.method_9515(builder);
		this.field_10647 = builder.method_11668(class_2680::new);
		// States are numbered as each block is built, registered or not; Minecraft numbers the
		// registered blocks' states once Blocks has loaded.
		STATE_IDS.addAll(this.field_10647.method_11662());
		this.method_9590(this.field_10647.method_11664());
	}

	public static int method_9507(@Nullable class_2680 state) {
		// A state that was never numbered gives -1 here; Minecraft gives 0.
		return state == null ? 0 : STATE_IDS.indexOf(state);
	}

	public static class_265 method_9541(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		return new class_265(minX / 16.0D, minY / 16.0D, minZ / 16.0D, maxX / 16.0D, maxY / 16.0D, maxZ / 16.0D);
	}

	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
	}

	protected final void method_9590(class_2680 state) {
		this.defaultState = state;
	}

	public final class_2680 method_9564() {
		return defaultState;
	}

	public void method_9591(class_1937 world, class_2338 pos, class_1297 entity) {
	}

	public void method_9554(class_1937 world, class_2338 pos, class_1297 entity, float fallDistance) {
		entity.method_5747(fallDistance, 1.0F);
	}

	/** afterBreak: the stand-in has no loot tables, so nothing drops. */
	public void method_9556(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, @Nullable class_2586 blockEntity, class_1799 stack) {
	}

	@Nullable
	public class_2680 method_9605(class_1750 context) {
		return method_9564();
	}

	@Override
	public class_1792 method_8389() {
		return class_1792.field_8003.getOrDefault(this, class_1802.field_8162);
	}

	@Override
	public String toString() {
		return "Block{" + class_2378.field_11146.method_10221(this) + "}";
	}
}
