// Stand-in for Minecraft 1.16.5 Item (intermediary class_1792) and its Settings (class_1793).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1792 implements class_1935 {
	public static final Map<class_2248, class_1792> field_8003 = new HashMap<>();
	protected final class_1761 field_8004;

	public class_1792(class_1793 settings) {
		this.field_8004 = settings.group;
	}

	@Override
	public class_1792 method_8389() {
		return this;
	}

	public class_1269 method_7884(class_1838 context) {
		return class_1269.field_5811;
	}

	@Override
	public String toString() {
		return String.valueOf(class_2378.field_11142.method_10221(this));
	}

	public static class class_1793 {
		private class_1761 group;

		public class_1793 method_7892(class_1761 group) {
			this.group = group;
			return this;
		}
	}
}
