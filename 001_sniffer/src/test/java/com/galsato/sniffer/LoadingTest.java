/*
 * Checks the mod's registrations once it is loaded: the entity, the egg block and both items under
 * their ids, the sniffer's default attributes, the IScale behaviour of model parts, and where
 * natural spawning places sniffers. @BeforeAll loads the mod once for the class, and each test
 * builds its own worlds.
 */
package com.galsato.sniffer;

import static org.junit.jupiter.api.Assertions.*;

import com.galsato.sniffer.block.SnifferEggBlock;
import com.galsato.sniffer.mobs.sniffer.Sniffer;
import com.galsato.sniffer.setup.IScale;
import com.galsato.sniffer.setup.Registrations;

import java.util.List;
import java.util.Random;

import net.minecraft.class_1747;
import net.minecraft.class_1826;
import net.minecraft.class_1948;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3879;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5134;
import net.minecraft.class_5135;
import net.minecraft.class_630;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LoadingTest {
	@BeforeAll
	static void start() {
		// This is the only place the loaded list is checked: exactly one entry, "sniffer".
		assertEquals(List.of("sniffer"), Game.start());
	}

	@Test
	void theRegistriesHoldTheSnifferItsEggBlockAndItsItems() {
		assertTrue(class_2378.field_11145.method_10223(new class_2960("sniffer:sniffer")).method_5883(Game.flatWorld()) instanceof Sniffer);
		class_2680 egg = class_2378.field_11146.method_10223(new class_2960("sniffer:sniffer_egg")).method_9564();
		assertTrue(egg.method_26204() instanceof SnifferEggBlock);
		// A fresh egg block starts with HATCH 0 and one egg; the egg-block tests place this state
		// and change only EGGS.
		assertEquals(List.of(0, 1), List.of(egg.method_11654(SnifferEggBlock.HATCH), egg.method_11654(SnifferEggBlock.EGGS)));
		assertTrue(class_2378.field_11142.method_10223(new class_2960("sniffer:sniffer_egg")) instanceof class_1747);
		assertTrue(class_2378.field_11142.method_10223(new class_2960("sniffer:sniffer_spawn_egg")) instanceof class_1826);
	}

	@Test
	void theSnifferHasTheDefaultAttributesOfCreateAttributes() {
		// Fixed values 50.0, 0.2 and 5.0 under three attribute keys; a new sniffer's method_6032
		// matches the first of them.
		assertEquals(50.0, class_5135.method_26873(Registrations.SNIFFER).method_26864(class_5134.field_23716));
		assertEquals(0.2, class_5135.method_26873(Registrations.SNIFFER).method_26864(class_5134.field_23719));
		assertEquals(5.0, class_5135.method_26873(Registrations.SNIFFER).method_26864(class_5134.field_23721));
		assertEquals(50.0F, Game.sniffer(Game.flatWorld(), 0, 0).method_6032());
	}

	@Test
	void aModelPartIsAnIScaleWhoseScaleReachesTheMatrixStackInRotate() {
		// The anonymous class_3879 exists only so that a class_630 can be built; its method_2828
		// draws nothing.
		class_630 part = new class_630(new class_3879() {
			@Override
			public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
			}
		});
		// Casting through Object compiles whatever class_630 declares; the test passes only if the
		// object implements IScale at runtime.
		IScale scale = (IScale) (Object) part;
		assertEquals(1.0F, scale.yScale());
		scale.yScale(2.0F);
		class_4587 matrices = new class_4587();
		part.method_22703(matrices);
		// A y scale of 2.0 must turn (0, 1, 0) into y 2.0, so method_22703 applies the scale to
		// the stack.
		assertEquals(2.0F, matrices.transform(0, 1, 0)[1], 1e-6);
	}

	@Test
	void naturalSpawningPutsSniffersOnGrassInTheConfiguredBiomesOnly() {
		class_3218 plains = Game.flatWorld("minecraft:sunflower_plains", 8);
		// Radius 8 here and below; the first world must get at least one sniffer, and the other
		// two none.
		class_1948.populateEntities(plains, 8, new Random());
		assertFalse(Game.entities(plains, Sniffer.class).isEmpty());

		class_3218 desert = Game.flatWorld("minecraft:desert", 8);
		class_1948.populateEntities(desert, 8, new Random());
		// The grass is the same as in the first world, but this biome gets no sniffers.
		assertTrue(Game.entities(desert, Sniffer.class).isEmpty());

		class_3218 stone = Game.flatWorld("minecraft:sunflower_plains", 8);
		// Overwrites the same -8 to 8 square at y 63 that flatWorld covered, so no grass remains.
		for (int x = -8; x <= 8; x++) {
			for (int z = -8; z <= 8; z++) {
				stone.method_8652(new class_2338(x, 63, z), class_2246.field_10340.method_9564(), 2);
			}
		}
		class_1948.populateEntities(stone, 8, new Random());
		assertTrue(Game.entities(stone, Sniffer.class).isEmpty());
	}
}
