// Stand-in for Minecraft 1.16.5 FallingBlock (intermediary class_2346); the stand-in's blocks do not fall.
package net.minecraft;

public class class_2346 extends class_2248 {
	public class_2346(class_4970.class_2251 settings) {
		super(settings);
	}
}
