// Stand-in for Minecraft 1.16.5 PathNodeMaker (intermediary class_8); the stand-in's navigation goes in straight lines.
package net.minecraft;

public class class_8 {
}
