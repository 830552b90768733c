/*
 * Draws a sniffer entity with its own SnifferModel, skipping it when method_5767 is true unless
 * method_27022 also holds for it. Each frame the model is handed to the parent's method_17081,
 * posed and animated from the given angles, then rendered into a buffer whose type depends on that
 * check.
 */
package com.galsato.sniffer.mobs.sniffer;

import net.minecraft.class_1921;
import net.minecraft.class_310;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5599;
import net.minecraft.class_922;

public class SnifferNoseLayer<T extends Sniffer> extends class_3887<T, SnifferModel<T>> {

	private final SnifferModel<T> model;

	public SnifferNoseLayer(class_3883<T, SnifferModel<T>> context, class_5599 entityModelSet) {
		super(context);

		// Built once per layer, so every rendered sniffer reuses and re-poses this single
		// instance.
		this.model = new SnifferModel<>(entityModelSet.method_32072(SnifferModel.LAYER_LOCATION));
	}

	@Override
	public void method_4199(class_4587 poseStack, class_4597 multiBufferSource, int packedLight, T entity,
			float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw,
			float headPitch) {
		class_310 minecraft = class_310.method_1551();
		// Both checks must hold, so a sniffer for which method_5767 is false always takes the
		// method_23580 buffer.
		boolean isGlowing = minecraft.method_27022(entity) && entity.method_5767();
		// Invisible entities are only drawn as an outline while glowing
		if (!entity.method_5767() || isGlowing) {
			class_4588 vertexConsumer;
			if (isGlowing)
				vertexConsumer = multiBufferSource.getBuffer(class_1921.method_23287(method_23194(entity)));
			else
				vertexConsumer = multiBufferSource.getBuffer(class_1921.method_23580(method_23194(entity)));

			this.method_17165().method_17081(model);

			model.method_2816(entity, limbAngle, limbDistance, tickDelta);
			model.method_2819(entity, limbAngle, limbDistance, animationProgress, headYaw, headPitch);

			// Colour and alpha are all 1, so the texture is not tinted; the overlay comes from
			// method_23622 with 0 as its second argument.
			model.renderToBuffer(entity, poseStack, vertexConsumer, packedLight,
					class_922.method_23622(entity, 0f), 1f, 1f, 1f, 1f);
		}
	}
}
