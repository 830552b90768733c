// Stand-in for Minecraft 1.16.5 CollisionView (intermediary class_1941).
package net.minecraft;

public interface class_1941 extends class_1922 {
}
