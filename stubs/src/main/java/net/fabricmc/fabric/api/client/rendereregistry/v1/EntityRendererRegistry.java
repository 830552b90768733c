// Stand-in for Fabric API's EntityRendererRegistry (1.16 client API): keeps each entity type's renderer factory.
package net.fabricmc.fabric.api.client.rendereregistry.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_897;
import net.minecraft.class_898;

public final class EntityRendererRegistry {
	public static final EntityRendererRegistry INSTANCE = new EntityRendererRegistry();
	private final Map<class_1299<?>, Factory> factories = new HashMap<>();

	private EntityRendererRegistry() {
	}

	public void register(class_1299<? extends class_1297> entityType, Factory factory) {
		factories.put(entityType, factory);
	}

	public Factory get(class_1299<?> entityType) {
		return factories.get(entityType);
	}

	@FunctionalInterface
	public interface Factory {
		class_897<? extends class_1297> create(class_898 manager, Context context);
	}

	/** What the game hands a factory besides the dispatcher; the stand-in has nothing more to give. */
	public static final class Context {
	}
}
