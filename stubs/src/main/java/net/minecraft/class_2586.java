// Stand-in for Minecraft 1.16.5 BlockEntity (intermediary class_2586); the stand-in has none.
package net.minecraft;

public class class_2586 {
}
