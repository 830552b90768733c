// Stand-in for Minecraft 1.16.5 EntityModel (intermediary class_583): a model posed from an entity.
package net.minecraft;

public abstract class class_583<T extends class_1297> extends class_3879 {
	public boolean field_3448;

	public abstract void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch);
}
