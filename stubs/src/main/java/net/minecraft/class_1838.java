// Stand-in for Minecraft 1.16.5 ItemUsageContext (intermediary class_1838): a player using the stack in a hand on a block (its top face).
package net.minecraft;

public class class_1838 {
	private final class_1657 player;
	private final class_1799 stack;
	private final class_2338 pos;

	public class_1838(class_1657 player, class_1268 hand, class_2338 pos) {
		this.player = player;
		this.stack = player.method_5998(hand);
		this.pos = pos;
	}

	protected class_1838(class_1838 context) {
		this.player = context.player;
		this.stack = context.stack;
		this.pos = context.pos;
	}

	public class_2338 method_8037() {
		return pos;
	}

	public class_1657 method_8036() {
		return player;
	}

	public class_1799 method_8041() {
		return stack;
	}

	public class_1937 method_8045() {
		// World comes from the player here, so a null player throws.
		return player.field_6002;
	}

	public boolean method_8046() {
		return player.method_5715();
	}
}
