// Stand-in for Minecraft 1.16.5 PathNodeNavigator (intermediary class_13): a node maker and a range.
package net.minecraft;

public class class_13 {
	private final class_8 pathNodeMaker;
	private final int range;

	public class_13(class_8 pathNodeMaker, int range) {
		this.pathNodeMaker = pathNodeMaker;
		this.range = range;
	}
}
