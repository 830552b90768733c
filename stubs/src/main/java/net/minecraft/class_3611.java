// Stand-in for Minecraft 1.16.5 Fluid (intermediary class_3611).
package net.minecraft;

public class class_3611 {
	private final class_3610 defaultState = new class_3610(this);

	public boolean method_15791(class_3494<class_3611> tag) {
		return tag.method_15141(this);
	}

	public final class_3610 method_15785() {
		return defaultState;
	}
}
