// Stand-in for Minecraft 1.16.5 TrackedData (intermediary class_2940): a key into a DataTracker.
package net.minecraft;

public class class_2940<T> {
	private final int id;
	private final class_2941<T> handler;

	public class_2940(int id, class_2941<T> handler) {
		this.id = id;
		this.handler = handler;
	}

	public int method_12713() {
		return id;
	}
}
