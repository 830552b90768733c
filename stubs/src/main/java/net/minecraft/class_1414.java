// Stand-in for Minecraft 1.16.5 TargetFinder (intermediary class_1414): a random spot within range that the mob may stand on, the one it favours most of ten tries.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_1414 {
	@Nullable
	public static class_243 method_6375(class_1314 mob, int horizontalRange, int verticalRange) {
		return find(mob, horizontalRange, verticalRange, false);
	}

	@Nullable
	public static class_243 method_6378(class_1314 mob, int horizontalRange, int verticalRange) {
		return find(mob, horizontalRange, verticalRange, true);
	}

	@Nullable
	private static class_243 find(class_1314 mob, int horizontalRange, int verticalRange, boolean onGround) {
		java.util.Random random = mob.method_6051();
		class_2338 best = null;
		float bestFavor = Float.NEGATIVE_INFINITY;
		for (int i = 0; i < 10; i++) {
			class_2338 pos = mob.method_24515().method_10069(random.nextInt(2 * horizontalRange + 1) - horizontalRange,
					random.nextInt(2 * verticalRange + 1) - verticalRange, random.nextInt(2 * horizontalRange + 1) - horizontalRange);
			if (onGround) {
				for (int j = 0; j < 2 * verticalRange && !mob.field_6002.method_8320(pos.method_10074()).method_26212(mob.field_6002, pos); j++) {
					pos = pos.method_10074();
				}
			}
			// No pathfinding penalty is checked for the spot here, unlike the game, which skips
			// spots whose node type carries one.
			if (mob.field_6002.method_8320(pos).method_26212(mob.field_6002, pos) || !mob.method_5942().method_6333(pos)) {
				continue;
			}
			float favor = mob.method_6144(pos, mob.field_6002);
			if (favor > bestFavor) {
				bestFavor = favor;
				best = pos;
			}
		}
		return best == null ? null : new class_243(best.method_10263() + 0.5D, best.method_10264(), best.method_10260() + 0.5D);
	}
}
