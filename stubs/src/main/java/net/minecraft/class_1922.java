// Stand-in for Minecraft 1.16.5 BlockView (intermediary class_1922).
package net.minecraft;

public interface class_1922 {
	class_2680 method_8320(class_2338 pos);

	default class_3610 method_8316(class_2338 pos) {
		return method_8320(pos).method_26227();
	}

	/** getDismountHeight: where one stands at this position, on the block itself if solid, else on the one below. */
	default double method_30347(class_2338 pos) {
		if (method_8320(pos).method_26212(this, pos)) {
			return 1.0D;
		}
		return method_8320(pos.method_10074()).method_26212(this, pos.method_10074()) ? 0.0D : Double.NEGATIVE_INFINITY;
	}
}
