// Stand-in for Minecraft 1.16.5 ItemStack (intermediary class_1799): an item and a count.
package net.minecraft;

public class class_1799 {
	public static final class_1799 field_8037 = new class_1799(class_1802.field_8162, 0);
	private final class_1792 item;
	private int count;

	public class_1799(class_1935 item) {
		this(item, 1);
	}

	public class_1799(class_1935 item, int count) {
		this.item = item.method_8389();
		this.count = count;
	}

	public class_1792 method_7909() {
		return method_7960() ? class_1802.field_8162 : item;
	}

	public boolean method_7960() {
		return item == class_1802.field_8162 || count <= 0;
	}

	public int method_7947() {
		return count;
	}

	public void method_7934(int amount) {
		this.count -= amount;
	}

	public class_1269 method_7981(class_1838 context) {
		return method_7909().method_7884(context);
	}

	@Override
	public String toString() {
		// Shows the stored item even at count 0, where Minecraft shows air.
		return count + " " + item;
	}
}
