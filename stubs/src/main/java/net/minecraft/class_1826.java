// Stand-in for Minecraft 1.16.5 SpawnEggItem (intermediary class_1826): used on a block, it spawns its entity there.
package net.minecraft;

public class class_1826 extends class_1792 {
	private final class_1299<?> type;

	public class_1826(class_1299<?> type, int primaryColor, int secondaryColor, class_1792.class_1793 settings) {
		super(settings);
		this.type = type;
	}

	@Override
	public class_1269 method_7884(class_1838 context) {
		class_1937 world = context.method_8045();
		class_2338 pos = context.method_8037();
		if (world.method_8320(pos).method_26212(world, pos)) {
			pos = pos.method_10084();
		}
		// There is no spawner check and no stack data is applied here, unlike Minecraft's spawn
		// egg.
		class_1297 entity = type.method_5883(world);
		entity.method_5808(pos.method_10263() + 0.5D, pos.method_10264(), pos.method_10260() + 0.5D, world.field_9229.nextFloat() * 360.0F, 0.0F);
		world.method_8649(entity);
		if (context.method_8036() == null || !context.method_8036().field_7503.field_7477) {
			context.method_8041().method_7934(1);
		}
		return class_1269.field_21466;
	}
}
