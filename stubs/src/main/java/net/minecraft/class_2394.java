// Stand-in for Minecraft 1.16.5 ParticleEffect (intermediary class_2394).
package net.minecraft;

public interface class_2394 {
}
