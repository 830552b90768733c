// Stand-in for Minecraft 1.16.5 ServerPlayerEntity (intermediary class_3222): a player in a server world, with the block breaking of its interaction manager.
package net.minecraft;

public class class_3222 extends class_1657 {
	public class_3222(class_3218 world) {
		super(world);
	}

	/** tryBreakBlock: the block goes, then its block is told who broke it and with what. */
	public boolean method_14266(class_2338 pos) {
		class_2680 state = field_6002.method_8320(pos);
		if (state.method_26215() || !field_6002.method_8650(pos, false)) {
			return false;
		}
		// Skips the game's onBreak, onBroken and harvest check, and passes no block entity.
		state.method_26204().method_9556(field_6002, this, pos, state, null, method_6118(class_1304.field_6173));
		return true;
	}
}
