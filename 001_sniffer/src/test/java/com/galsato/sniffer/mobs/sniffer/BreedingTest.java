/*
 * Feeds two sniffers and checks that, once their layEgg time has passed, they lay an egg block
 * instead of making a baby. It also checks that breeding is refused before that time, and that a
 * sniffer cannot breed with itself. eggLaid scans world.events for a "block set" entry naming
 * sniffer_egg, in the fresh world each test instance gets.
 */
package com.galsato.sniffer.mobs.sniffer;

import static org.junit.jupiter.api.Assertions.*;

import com.galsato.sniffer.Game;
import com.galsato.sniffer.block.SnifferEggBlock;
import com.galsato.sniffer.setup.Registrations;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1303;
import net.minecraft.class_1304;
import net.minecraft.class_174;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1838;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3468;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BreedingTest {
	private final class_3218 world = Game.flatWorld();

	@BeforeAll
	static void start() {
		Game.start();
	}

	private boolean eggLaid() {
		return world.events.stream().anyMatch(e -> e.startsWith("block set") && e.contains("sniffer:sniffer_egg"));
	}

	@Test
	void twoSniffersFedFlowersPastTheirLayEggTimeLayEggsInsteadOfABaby() {
		Sniffer first = Game.sniffer(world, 0.5, 0.5);
		Sniffer second = Game.sniffer(world, 3.5, 0.5);
		class_3222 player = Game.player(world, 2, 3, class_1802.field_8317);
		// Zero puts the lay-egg time behind the current age; the second test shows that without it
		// no egg appears in 300 ticks.
		first.layEgg = 0;
		second.layEgg = 0;
		player.method_7287(first, class_1268.field_5808);
		// Offering field_8317 leaves the sniffer out of love, so that item is not breeding food.
		assertFalse(first.method_6479());
		player.method_5673(class_1304.field_6173, new class_1799(class_1802.field_8491, 2));
		// Two of field_8491, one per sniffer, leave the hand empty.
		player.method_7287(first, class_1268.field_5808);
		player.method_7287(second, class_1268.field_5808);
		assertTrue(first.method_6479() && second.method_6479());
		assertTrue(player.method_6118(class_1304.field_6173).method_7960());

		for (int i = 0; i < 400 && !eggLaid(); i++) {
			Game.tick(world, 1);
		}
		// Whichever sniffer stands on the egg block laid it.
		Sniffer layer = world.method_8320(first.method_24515()).method_27852(Registrations.SNIFFER_EGG_BLOCK) ? first : second;
		class_2680 egg = world.method_8320(layer.method_24515());
		assertTrue(egg.method_27852(Registrations.SNIFFER_EGG_BLOCK));
		assertTrue(egg.method_11654(SnifferEggBlock.EGGS) >= 1 && egg.method_11654(SnifferEggBlock.EGGS) <= 4);
		// The layer's next egg time becomes its age plus eggLayingFrequency.
		assertEquals(layer.field_6012 + layer.eggLayingFrequency, layer.layEgg);
		assertFalse(first.method_6479() || second.method_6479());
		// There are still two sniffers, because the egg replaces the baby. The stat, the trigger
		// and the single class_1303 entity each count the breeding once.
		assertEquals(2, Game.entities(world, Sniffer.class).size());
		assertEquals(1, player.getStat(class_3468.field_15410));
		assertEquals(1, class_174.field_1190.getTriggers(player));
		assertEquals(1, Game.entities(world, class_1303.class).size());
	}

	@Test
	void noBreedingBeforeLayEggNorWithItself() {
		Sniffer first = Game.sniffer(world, 0.5, 0.5);
		Sniffer second = Game.sniffer(world, 3.5, 0.5);
		first.method_6480(null);
		second.method_6480(null);
		Game.tick(world, 300);
		assertFalse(eggLaid());

		first.layEgg = 0;
		first.method_6480(null);
		// Even with layEgg at 0 and in love, a sniffer cannot mate with itself.
		assertFalse(first.method_6474(first));
	}

	@Test
	void theSpawnEggSpawnsASnifferWhereItIsUsed() {
		class_3222 player = Game.player(world, 0, 0, Registrations.SNIFFER_SPAWN_EGG);
		// Using the spawn egg on the grass at (3, 63, 3) puts the sniffer on top of it, at (3, 64,
		// 3).
		new class_1799(Registrations.SNIFFER_SPAWN_EGG).method_7981(new class_1838(player, class_1268.field_5808, new class_2338(3, 63, 3)));
		List<Sniffer> sniffers = Game.entities(world, Sniffer.class);
		assertEquals(1, sniffers.size());
		assertEquals(new class_2338(3, 64, 3), sniffers.get(0).method_24515());
	}
}
