// Stand-in for Minecraft 1.16.5 MobEntityRenderer (intermediary class_927).
package net.minecraft;

public abstract class class_927<T extends class_1308, M extends class_583<T>> extends class_922<T, M> {
	/**
	 * Minecraft's also draws a leash, while this stub adds nothing.
	 */
	public class_927(class_898 dispatcher, M model, float shadowRadius) {
		super(dispatcher, model, shadowRadius);
	}
}
