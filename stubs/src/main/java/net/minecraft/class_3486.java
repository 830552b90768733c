// Stand-in for Minecraft 1.16.5 FluidTags (intermediary class_3486).
package net.minecraft;

public class class_3486 {
	public static final class_3494<class_3611> field_15517 = fluid -> fluid == class_3612.field_15910;
}
