// Stand-in for Minecraft 1.16.5 AmphibiousPathNodeMaker (intermediary class_15).
package net.minecraft;

public class class_15 extends class_14 {
}
