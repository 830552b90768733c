/*
 * Drives a sniffer egg block at POS through hatching, trampling, mob contact, player breaking and
 * item placement. Each test gets a new instance and so a fresh flat world. eggs() reads back the
 * EGGS count, or 0 once the block is gone, so one call shows both fewer eggs and removal.
 */
package com.galsato.sniffer.block;

import static org.junit.jupiter.api.Assertions.*;

import com.galsato.sniffer.Game;
import com.galsato.sniffer.mobs.sniffer.Sniffer;
import com.galsato.sniffer.setup.Registrations;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1928;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SnifferEggBlockTest {
	/**
	 * One block above the grass that flatWorld puts at y 63.
	 */
	private static final class_2338 POS = new class_2338(0, 64, 0);
	private final class_3218 world = Game.flatWorld();

	@BeforeAll
	static void start() {
		Game.start();
	}

	private void placeEggs(int eggs) {
		world.method_8652(POS, Registrations.SNIFFER_EGG_BLOCK.method_9564().method_11657(SnifferEggBlock.EGGS, eggs), 3);
	}

	private int eggs() {
		class_2680 state = world.method_8320(POS);
		// Any other block, air included, counts as 0 eggs.
		return state.method_27852(Registrations.SNIFFER_EGG_BLOCK) ? state.method_11654(SnifferEggBlock.EGGS) : 0;
	}

	private <T extends class_1308> T mob(class_1299<T> type) {
		T mob = type.method_5883(world);
		// Centred over POS, one block higher; the mob is created but never added to the world.
		mob.method_5808(0.5, 65, 0.5, 0, 0);
		return mob;
	}

	@Test
	void atTheRightSkyAngleTheEggsCrackTwiceThenHatchIntoBabies() {
		placeEggs(3);
		// At 22080 each random tick advances hatching; the next test uses 6000, where a tick does
		// not always crack the eggs.
		world.method_29199(22080);
		for (int hatch = 1; hatch <= 2; hatch++) {
			world.randomTick(POS);
			assertEquals(3, eggs());
			// Each of the first two ticks keeps all 3 eggs and raises HATCH to 1, then to 2.
			assertEquals(hatch, world.method_8320(POS).method_11654(SnifferEggBlock.HATCH));
		}
		// The third tick removes the block and spawns one baby per egg, each with method_5618 of
		// -24000, the value the other tests pass to method_5614 to make babies.
		world.randomTick(POS);
		assertEquals(0, eggs());
		List<Sniffer> babies = Game.entities(world, Sniffer.class);
		assertEquals(3, babies.size());
		babies.forEach(baby -> assertEquals(-24000, baby.method_5618()));
	}

	@Test
	void atOtherTimesOnlyOneRandomTickInFiveHundredCracksTheEggs() {
		placeEggs(2);
		world.method_29199(6000);
		// With seed 1 the tick leaves the block unchanged; with seed 61 it cracks once, HATCH
		// going from 0 to 1 with both eggs kept.
		world.field_9229.setSeed(1);
		world.randomTick(POS);
		assertEquals(2, eggs());
		world.field_9229.setSeed(61);
		world.randomTick(POS);
		assertEquals(2, eggs());
		assertEquals(1, world.method_8320(POS).method_11654(SnifferEggBlock.HATCH));
	}

	@Test
	void aPlayerFallingOnTheEggsBreaksThemOneByOneAndTheLastRemovesTheBlock() {
		placeEggs(2);
		class_3222 player = Game.player(world, 0.5, 0.5, Registrations.SNIFFER_EGG);
		// Each round lifts the player 4 blocks above POS and gives it 15 ticks to land; a landing
		// breaks at most one egg, and 200 rounds is the ceiling.
		for (int drops = 0; drops < 200 && eggs() > 0; drops++) {
			int before = eggs();
			player.method_5808(0.5, 68, 0.5, 0, 0);
			Game.tick(world, 15);
			assertTrue(eggs() == before || eggs() == before - 1);
		}
		// Breaking the last egg leaves air, not an egg block with 0 eggs.
		assertTrue(world.method_8320(POS).method_26215());
	}

	@Test
	void batsAndSniffersNeverBreakEggsAndMobsOnlyWithMobGriefing() {
		placeEggs(4);
		SnifferEggBlock block = (SnifferEggBlock) Registrations.SNIFFER_EGG_BLOCK;
		// A bat and a sniffer each get 1000 step calls and 1000 fall calls of 5.0 without breaking
		// any of the 4 eggs.
		for (class_1297 entity : List.of(mob(class_1299.field_6108), mob(Registrations.SNIFFER))) {
			for (int i = 0; i < 1000; i++) {
				block.method_9591(world, POS, entity);
				block.method_9554(world, POS, entity, 5.0F);
			}
		}
		assertEquals(4, eggs());
		class_1308 zombie = mob(class_1299.field_6051);
		// With the field_19388 rule false, 1000 zombie steps break nothing; with it true, up to
		// 3000 steps run until the first break, which must take exactly one egg.
		world.method_8450().set(class_1928.field_19388, false);
		for (int i = 0; i < 1000; i++) {
			block.method_9591(world, POS, zombie);
		}
		assertEquals(4, eggs());
		world.method_8450().set(class_1928.field_19388, true);
		for (int i = 0; i < 3000 && eggs() == 4; i++) {
			block.method_9591(world, POS, zombie);
		}
		assertEquals(3, eggs());
	}

	@Test
	void aPlayerBreakingTheBlockTakesOneEggAtATime() {
		placeEggs(2);
		class_3222 player = Game.player(world, 2, 2, Registrations.SNIFFER_EGG);
		// Each break takes one egg: 2, then 1, then 0.
		player.method_14266(POS);
		assertEquals(1, eggs());
		player.method_14266(POS);
		assertEquals(0, eggs());
	}

	@Test
	void theEggItemPlacesASingleEgg() {
		class_3222 player = Game.player(world, 2, 2, Registrations.SNIFFER_EGG);
		class_1799 stack = player.method_6118(class_1304.field_6173);
		// The click targets POS.method_10074() and the egg lands at POS, with HATCH 0, using up
		// the one-item stack.
		stack.method_7981(new class_1838(player, class_1268.field_5808, POS.method_10074()));
		assertEquals(1, eggs());
		assertEquals(0, world.method_8320(POS).method_11654(SnifferEggBlock.HATCH));
		assertTrue(stack.method_7960());
	}
}
