// Stand-in for Minecraft 1.16.5 Model (intermediary class_3879).
package net.minecraft;

public abstract class class_3879 {
	public int field_17138 = 64;
	public int field_17139 = 32;

	public abstract void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha);
}
