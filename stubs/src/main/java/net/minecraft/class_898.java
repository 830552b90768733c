// Stand-in for Minecraft 1.16.5 EntityRenderDispatcher (intermediary class_898): builds each type's renderer from the factory registered
// for it (Fabric API's EntityRendererRegistry) and draws entities with it at their place.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.rendereregistry.v1.EntityRendererRegistry;

public class class_898 {
	private final Map<class_1299<?>, class_897<?>> renderers = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T extends class_1297> class_897<? super T> method_3953(T entity) {
		return (class_897<? super T>) renderers.computeIfAbsent(entity.method_5864(), type -> {
			EntityRendererRegistry.Factory factory = EntityRendererRegistry.INSTANCE.get(type);
			return factory == null ? null : factory.create(this, new EntityRendererRegistry.Context());
		});
	}

	/** render: draws the entity at its place; false when its type has no renderer. */
	public <E extends class_1297> boolean method_3954(E entity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
		class_897<? super E> renderer = this.method_3953(entity);
		if (renderer == null) {
			return false;
		}
		// Unlike Minecraft's, this draws no shadow or fire.
		matrices.method_22903();
		matrices.method_22904(entity.method_23317(), entity.method_23318(), entity.method_23321());
		renderer.method_3936(entity, entity.field_6031, tickDelta, matrices, vertexConsumers, light);
		matrices.method_22909();
		return true;
	}
}
