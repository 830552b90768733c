// Stand-in for Minecraft 1.16.5 JumpingMount (intermediary class_1316): a mount whose rider charges its jumps.
package net.minecraft;

public interface class_1316 {
	void method_6154(int strength);

	boolean method_6153();

	void method_6155(int height);

	void method_6156();
}
