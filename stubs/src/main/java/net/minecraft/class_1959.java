// Stand-in for Minecraft 1.16.5 Biome (intermediary class_1959); the stand-in knows a biome by its key alone.
package net.minecraft;

public class class_1959 {
}
