// Stand-in for Minecraft 1.16.5 FluidBlock (intermediary class_2404): a block that holds a still fluid.
package net.minecraft;

public class class_2404 extends class_2248 {
	private final class_3611 fluid;

	public class_2404(class_3611 fluid, class_4970.class_2251 settings) {
		super(settings);
		this.fluid = fluid;
	}

	@Override
	public class_3610 method_9545(class_2680 state) {
		// Ignores the state: the game picks a flowing state by its level property.
		return fluid.method_15785();
	}
}
