/*
 * Renders sniffers with SnifferModel, picking the saddled texture whenever the entity reports a
 * saddle and the plain one otherwise.
 */
package com.galsato.sniffer.mobs.sniffer;

import net.minecraft.class_2960;
import net.minecraft.class_898;
import net.minecraft.class_927;

public class SnifferRenderer<T extends Sniffer> extends class_927<T, SnifferModel<T>> {
	private static final class_2960 TEXTURE = new class_2960("sniffer", "textures/entity/sniffer/sniffer.png");
	private static final class_2960 SADDLED_TEXTURE = new class_2960("sniffer", "textures/entity/sniffer/saddled_sniffer.png");

	public SnifferRenderer(class_898 dispatcher) {
		super(dispatcher, new SnifferModel<>(), 1.5f);
	}

	@Override
	public class_2960 method_3931(T entity) {
		if (entity.hasSaddle()) {
			return SADDLED_TEXTURE;
		}
		return TEXTURE;
	}
}
