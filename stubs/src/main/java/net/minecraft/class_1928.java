// Stand-in for Minecraft 1.16.5 GameRules (intermediary class_1928) and its Key (class_4313): boolean rules, true by default.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1928 {
	public static final class_4313 field_19388 = new class_4313("doMobGriefing");
	public static final class_4313 field_19391 = new class_4313("doMobLoot");
	private final Map<class_4313, Boolean> values = new HashMap<>();

	public boolean method_8355(class_4313 key) {
		return values.getOrDefault(key, true);
	}

	/** Sets a rule, as the /gamerule command does. */
	public void set(class_4313 key, boolean value) {
		values.put(key, value);
	}

	public static final class class_4313 {
		private final String name;

		public class_4313(String name) {
			this.name = name;
		}

		@Override
		public String toString() {
			return name;
		}
	}
}
