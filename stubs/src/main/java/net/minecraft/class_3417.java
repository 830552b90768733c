// Stand-in for Minecraft 1.16.5 SoundEvents (intermediary class_3417).
package net.minecraft;

/**
 * Nothing is registered here, unlike the game's SoundEvents, which registers each event in the
 * sound registry.
 */
public class class_3417 {
	public static final class_3414 field_14634 = new class_3414(new class_2960("entity.turtle.lay_egg"));
	public static final class_3414 field_14687 = new class_3414(new class_2960("entity.turtle.egg_break"));
	public static final class_3414 field_14831 = new class_3414(new class_2960("entity.horse.jump"));
	public static final class_3414 field_14902 = new class_3414(new class_2960("entity.turtle.egg_hatch"));
	public static final class_3414 field_21877 = new class_3414(new class_2960("block.roots.break"));
}
