// Stand-in for Minecraft 1.16.5 ShapeContext (intermediary class_3726).
package net.minecraft;

public interface class_3726 {
}
