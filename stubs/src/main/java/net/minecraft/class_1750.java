// Stand-in for Minecraft 1.16.5 ItemPlacementContext (intermediary class_1750): where a block goes, the clicked block if it can be replaced, else the one above.
package net.minecraft;

public class class_1750 extends class_1838 {
	private final boolean replacesClicked;

	public class_1750(class_1838 context) {
		super(context);
		class_2680 clicked = context.method_8045().method_8320(context.method_8037());
		this.replacesClicked = clicked.method_26204().method_9616(clicked, this);
	}

	@Override
	public class_2338 method_8037() {
		// Always above here; Minecraft offsets toward the clicked face.
		return replacesClicked ? super.method_8037() : super.method_8037().method_10084();
	}
}
