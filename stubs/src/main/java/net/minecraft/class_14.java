// Stand-in for Minecraft 1.16.5 LandPathNodeMaker (intermediary class_14).
package net.minecraft;

public class class_14 extends class_8 {
}
