// Stand-in for Minecraft 1.16.5 ServerWorld (intermediary class_3218): one biome, ticks its entities (passengers after their vehicle)
// and random-ticks the blocks whose settings ask for it.
package net.minecraft;

import java.util.ArrayList;
import java.util.Map;
import java.util.function.BooleanSupplier;

public class class_3218 extends class_1937 {
	private final class_5321<class_1959> biome;

	public class_3218(class_5321<class_1959> biome) {
		super(false);
		this.biome = biome;
	}

	public class_5321<class_1959> getBiomeKey() {
		return biome;
	}

	public void method_29199(long timeOfDay) {
		this.timeOfDay = timeOfDay;
	}

	public void method_18765(BooleanSupplier shouldKeepTicking) {
		timeOfDay++;
		for (class_1297 entity : new ArrayList<>(entities)) {
			if (!entity.field_5988 && !entity.method_5765()) {
				entity.method_5773();
				for (class_1297 passenger : entity.method_5685()) {
					passenger.method_5842();
				}
			}
		}
		entities.removeIf(entity -> entity.field_5988);
		for (Map.Entry<class_2338, class_2680> block : new ArrayList<>(blocks.entrySet())) {
			// Three in 4096 per block matches on average the game's default three picks per
			// 16x16x16 section.
			if (block.getValue().method_26229() && field_9229.nextInt(4096) < 3) {
				block.getValue().method_26199(this, block.getKey(), field_9229);
			}
		}
	}

	/** Random-ticks the block at pos now, as the world's ticking does by chance. */
	public void randomTick(class_2338 pos) {
		method_8320(pos).method_26199(this, pos, field_9229);
	}
}
