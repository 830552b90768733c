// Stand-in for Minecraft 1.16.5 TrackedDataHandler (intermediary class_2941): a type of tracked value.
package net.minecraft;

public interface class_2941<T> {
}
