// Stand-in for Minecraft 1.16.5 NbtCompound (intermediary class_2487): named values, booleans kept as bytes.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487 {
	private final Map<String, Object> values = new HashMap<>();

	public void method_10556(String key, boolean value) {
		values.put(key, (byte) (value ? 1 : 0));
	}

	public boolean method_10577(String key) {
		return values.get(key) instanceof Number && ((Number) values.get(key)).byteValue() != 0;
	}

	/** contains: the key holds a value of the type (1 byte, 99 any number). */
	public boolean method_10573(String key, int type) {
		Object value = values.get(key);
		// Every other type gives false here; the game checks each NBT type.
		return type == 99 ? value instanceof Number : type == 1 && value instanceof Byte;
	}
}
