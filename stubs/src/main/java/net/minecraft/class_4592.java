// Stand-in for Minecraft 1.16.5 AnimalModel (intermediary class_4592): draws its head parts, then its body parts.
package net.minecraft;

public abstract class class_4592<E extends class_1297> extends class_583<E> {
	protected abstract Iterable<class_630> method_22946();

	protected abstract Iterable<class_630> method_22948();

	@Override
	public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
		// Draws at full size always; the game's AnimalModel scales head and body for a child.
		for (class_630 part : method_22946()) {
			part.method_22699(matrices, vertices, light, overlay, red, green, blue, alpha);
		}
		for (class_630 part : method_22948()) {
			part.method_22699(matrices, vertices, light, overlay, red, green, blue, alpha);
		}
	}
}
