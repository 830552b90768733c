// Stand-in for Minecraft 1.16.5 BlockItem (intermediary class_1747): used on a block, it places its block.
package net.minecraft;

public class class_1747 extends class_1792 {
	private final class_2248 block;

	public class_1747(class_2248 block, class_1792.class_1793 settings) {
		super(settings);
		this.block = block;
		field_8003.put(block, this);
	}

	@Override
	public class_1269 method_7884(class_1838 context) {
		return this.method_7712(new class_1750(context));
	}

	public class_1269 method_7712(class_1750 context) {
		class_1937 world = context.method_8045();
		if (!world.method_8320(context.method_8037()).method_26204().method_9616(world.method_8320(context.method_8037()), context)) {
			return class_1269.field_5814;
		}
		class_2680 state = block.method_9605(context);
		// Unlike Minecraft, there is no canPlaceAt or entity-collision check and no placing sound.
		if (state == null || !world.method_8652(context.method_8037(), state, 11)) {
			return class_1269.field_5814;
		}
		if (context.method_8036() == null || !context.method_8036().field_7503.field_7477) {
			context.method_8041().method_7934(1);
		}
		return class_1269.field_5812;
	}
}
