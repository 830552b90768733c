/*
 * Renders sniffers through class_898 into a class_4597 keyed by texture. It then measures how far
 * the drawn vertices spread along an axis, picking a cuboid by its texture offset. Drawing several
 * frames lets animations run before the frame that is measured.
 */
package com.galsato.sniffer.mobs.sniffer;

import static org.junit.jupiter.api.Assertions.*;

import com.galsato.sniffer.Game;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_898;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RenderTest {
	private final class_3218 world = Game.flatWorld();
	private final class_898 dispatcher = new class_898();

	@BeforeAll
	static void start() {
		Game.start();
	}

	// Draws the sniffer the given number of frames; the last frame's vertices (x, y, z, u, v) by texture.
	private class_4597 draw(Sniffer sniffer, int frames) {
		class_4597 drawn = null;
		for (int i = 0; i < frames; i++) {
			// A new buffer each frame, so only the last frame's vertices are measured.
			drawn = new class_4597();
			assertTrue(dispatcher.method_3954(sniffer, 0.0F, new class_4587(), drawn, 15728880));
		}
		return drawn;
	}

	private static List<float[]> vertices(class_4597 drawn) {
		// Takes the first buffer only; each draw here uses a single texture, as the first test
		// checks.
		return drawn.buffers.values().iterator().next().vertices;
	}

	// The extent along the axis (0 x, 1 y, 2 z) of the cuboids with that texture offset, or of all when u is negative.
	private static float extent(class_4597 drawn, int axis, int u, int v) {
		// Offsets are in pixels of a 256-wide texture, so u 7 matches vertices whose u is exactly
		// 7/256; a negative u keeps every vertex.
		List<Float> values = vertices(drawn).stream().filter(p -> u < 0 || (p[3] == u / 256.0F && p[4] == v / 256.0F)).map(p -> p[axis]).collect(Collectors.toList());
		return values.stream().max(Float::compare).get() - values.stream().min(Float::compare).get();
	}

	@Test
	void aSaddledAndAnUnsaddledSnifferAreDrawnWithTheirTextures() {
		Sniffer saddled = Game.sniffer(world, 0, 0);
		saddled.setSaddle(true);
		class_4597 drawn = draw(saddled, 1);
		assertEquals(List.of(new class_2960("sniffer:textures/entity/sniffer/saddled_sniffer.png")), List.copyOf(drawn.buffers.keySet()));
		// 17 * 8 = 136 vertices whether saddled or not; only the texture differs.
		assertEquals(17 * 8, vertices(drawn).size());
		drawn = draw(Game.sniffer(world, 0, 0), 1);
		assertEquals(List.of(new class_2960("sniffer:textures/entity/sniffer/sniffer.png")), List.copyOf(drawn.buffers.keySet()));
		assertEquals(17 * 8, vertices(drawn).size());
	}

	@Test
	void whileItSniffsTheNoseIsDrawnStretchedAndGoesBackAfter() {
		Sniffer sniffer = Game.sniffer(world, 0, 0);
		float nose = extent(draw(sniffer, 1), 1, 7, 99);
		sniffer.sniffingTick = 10.0F;
		// With sniffingTick at 10, after 10 frames the nose, at offset (7, 99), is more than 1.2
		// times its resting height.
		assertTrue(extent(draw(sniffer, 10), 1, 7, 99) > nose * 1.2F);
		sniffer.sniffingTick = 0.0F;
		// After sniffingTick returns to 0, 60 frames bring the height back to within 1% of its
		// resting value.
		assertEquals(nose, extent(draw(sniffer, 60), 1, 7, 99), nose * 0.01F);
	}

	@Test
	void whileItDigsTheLegsFoldOut() {
		Sniffer sniffer = Game.sniffer(world, 0, 0);
		class_4597 standing = draw(sniffer, 1);
		// Standing, the legs at offset (126, 125) are taller than they are wide; after 40 frames
		// at layDownTick 140 it is the other way round.
		assertTrue(extent(standing, 1, 126, 125) > extent(standing, 0, 126, 125));
		sniffer.layDownTick = 140;
		class_4597 digging = draw(sniffer, 40);
		assertTrue(extent(digging, 1, 126, 125) < extent(digging, 0, 126, 125));
	}

	@Test
	void aBabyIsDrawnSmaller() {
		Sniffer baby = Game.sniffer(world, 0, 0);
		baby.method_5614(-24000);
		float adult = extent(draw(Game.sniffer(world, 0, 0), 1), 2, -1, 0);
		// Across all vertices, the baby's z extent divided by the adult's must be about 0.85/1.05,
		// roughly 0.81, within 0.01.
		assertEquals(0.85F / 1.05F, extent(draw(baby, 1), 2, -1, 0) / adult, 0.01F);
	}
}
