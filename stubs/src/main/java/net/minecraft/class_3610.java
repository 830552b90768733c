// Stand-in for Minecraft 1.16.5 FluidState (intermediary class_3610).
package net.minecraft;

public class class_3610 {
	private final class_3611 fluid;

	public class_3610(class_3611 fluid) {
		this.fluid = fluid;
	}

	public class_3611 method_15772() {
		return fluid;
	}

	public boolean method_15769() {
		return fluid == class_3612.field_15906;
	}

	public boolean method_15767(class_3494<class_3611> tag) {
		return fluid.method_15791(tag);
	}
}
