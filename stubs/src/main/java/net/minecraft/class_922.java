// Stand-in for Minecraft 1.16.5 LivingEntityRenderer (intermediary class_922): poses its model from the entity and draws it with the entity's texture.
package net.minecraft;

/**
 * Unlike Minecraft's, skips animateModel, feature layers and the hurt overlay.
 */
public abstract class class_922<T extends class_1309, M extends class_583<T>> extends class_897<T> implements class_3883<T, M> {
	protected M field_4737;

	public class_922(class_898 dispatcher, M model, float shadowRadius) {
		super(dispatcher);
		this.field_4737 = model;
		this.field_4673 = shadowRadius;
	}

	@Override
	public M method_4038() {
		return field_4737;
	}

	@Override
	public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
		matrices.method_22903();
		field_4737.field_3448 = entity.method_6109();
		matrices.rotate(1, (float) Math.toRadians(180.0F - entity.field_6283));
		matrices.method_22905(-1.0F, -1.0F, 1.0F);
		matrices.method_22904(0.0D, -1.5D, 0.0D);
		field_4737.method_2819(entity, entity.field_6249, entity.field_6225, entity.field_6012 + tickDelta, entity.field_6241 - entity.field_6283, entity.field_5965);
		field_4737.method_2828(matrices, vertexConsumers.getBuffer(this.method_3931(entity)), light, 0, 1.0F, 1.0F, 1.0F, 1.0F);
		matrices.method_22909();
	}
}
