/*
 * Runs a sniffer's AI in the flat world and checks sniffing, digging for seeds at a flower,
 * wandering and looking at players. It also checks following a player with food, babies following
 * adults, swimming and attacking. Most tests poll with tickUntil and read world.events, the
 * world's log of entity statuses, block sets and particles. Each test has its own world.
 */
package com.galsato.sniffer.mobs.sniffer;

import static org.junit.jupiter.api.Assertions.*;

import com.galsato.sniffer.Game;

import java.util.Set;
import java.util.function.BooleanSupplier;

import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1414;
import net.minecraft.class_1642;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3532;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SnifferBehaviourTest {
	private final class_3218 world = Game.flatWorld();

	@BeforeAll
	static void start() {
		Game.start();
	}

	// Ticks until the condition holds, at most the given number of ticks; false if it never did.
	private boolean tickUntil(int ticks, BooleanSupplier condition) {
		for (int i = 0; i < ticks; i++) {
			Game.tick(world, 1);
			if (condition.getAsBoolean()) {
				return true;
			}
		}
		return false;
	}

	private static double distance(Sniffer sniffer, double x, double z) {
		// Horizontal distance only; y is ignored.
		return Math.hypot(sniffer.method_23317() - x, sniffer.method_23321() - z);
	}

	@Test
	void nowAndThenItSniffs() {
		Sniffer sniffer = Game.sniffer(world, 0.5, 0.5);
		// The "entity status 5" event marks a sniff; right after it, sniffingTick is 10 and
		// numberOfSniffs is between 1 and 3.
		assertTrue(tickUntil(1000, () -> world.events.contains("entity status 5: " + sniffer)));
		assertEquals(10.0F, sniffer.sniffingTick);
		assertTrue(sniffer.numberOfSniffs >= 1 && sniffer.numberOfSniffs <= 3);
	}

	@Test
	void itWalksToAFlowerLiesDownAndDigsUpSeedsWithoutMoving() {
		Sniffer sniffer = Game.sniffer(world, 0.5, 0.5);
		// plantTime 0 and age 199 make digging due at once; the flower goes on the grass 6 blocks
		// east.
		sniffer.plantTime = 0;
		sniffer.field_6012 = 199;
		world.method_8652(new class_2338(6, 64, 0), class_2246.field_10449.method_9564(), 3);
		assertTrue(tickUntil(600, () -> sniffer.layDownTick > 0));
		assertTrue(world.events.contains("entity status 4: " + sniffer));
		// layDownTick is exactly 140 on the first tick it is positive, and plantTime is pushed to
		// age plus plantTimeFrequency.
		assertEquals(140, sniffer.layDownTick);
		assertEquals(sniffer.field_6012 + sniffer.plantTimeFrequency, sniffer.plantTime);
		// It must lie down within 4 blocks of the flower's centre, (6.5, 0.5).
		assertTrue(distance(sniffer, 6.5, 0.5) < 4.0);

		class_243 lyingAt = new class_243(sniffer.method_23317(), sniffer.method_23318(), sniffer.method_23321());
		// A path to (-10, 64, -10) is set, yet comparing the strings shows the position does not
		// change at all over 139 ticks.
		sniffer.method_5942().method_6337(-10, 64, -10, 1.0);
		Game.tick(world, 139);
		assertEquals(lyingAt.toString(), new class_243(sniffer.method_23317(), sniffer.method_23318(), sniffer.method_23321()).toString());
		// Four drops, each one of the four seeds listed, plus a block particle event.
		assertEquals(4, Game.droppedItems(world).size());
		assertTrue(Set.of("minecraft:wheat_seeds", "minecraft:melon_seeds", "minecraft:pumpkin_seeds", "minecraft:beetroot_seeds").containsAll(Game.droppedItems(world)));
		assertTrue(world.events.stream().anyMatch(e -> e.startsWith("particle minecraft:block")));
	}

	@Test
	void noDiggingWhilePlantTimeIsAheadOrWithNoFlowerInReach() {
		// waiting keeps its default plantTime with a flower 2 blocks away. farAway has plantTime 0
		// but sits about 22 blocks from that flower.
		Sniffer waiting = Game.sniffer(world, 0.5, 0.5);
		waiting.field_6012 = 199;
		world.method_8652(new class_2338(2, 64, 0), class_2246.field_10449.method_9564(), 3);
		Sniffer farAway = Game.sniffer(world, -14.5, 14.5);
		farAway.plantTime = 0;
		farAway.field_6012 = 199;
		Game.tick(world, 150);
		// Neither lies down in 150 ticks, and no status 4 event appears.
		assertEquals(0, waiting.layDownTick);
		assertEquals(0, farAway.layDownTick);
		assertTrue(world.events.stream().noneMatch(e -> e.startsWith("entity status 4")));
	}

	@Test
	void itWandersAndLooksAtAPlayerNearby() {
		Sniffer sniffer = Game.sniffer(world, 0.5, 0.5);
		class_3222 player = Game.player(world, 5.5, 0.5, class_1802.field_8162);
		assertTrue(tickUntil(1000, () -> {
			// Yaw toward the player is atan2(dz, dx) in degrees minus 90; with the player 5 blocks
			// east, atan2(0, 5) = 0 gives -90.
			float toPlayer = (float) Math.toDegrees(class_3532.method_15349(player.method_23321() - sniffer.method_23321(), player.method_23317() - sniffer.method_23317())) - 90.0F;
			// The player is moved back to 5 blocks east every tick, so it stays beside the sniffer
			// while the sniffer turns.
			player.method_5814(sniffer.method_23317() + 5.0, 64, sniffer.method_23321());
			return Math.abs(class_3532.method_15393(sniffer.field_6241 - toPlayer)) < 3.0F;
		}));
		// The sniffer must then wander more than 2 blocks from where it started within 600 ticks.
		assertTrue(tickUntil(600, () -> distance(sniffer, 0.5, 0.5) > 2.0));
	}

	@Test
	void aPlayerHoldingAFlowerDrawsItUntilThePlayerPutsTheFlowerAway() {
		Sniffer sniffer = Game.sniffer(world, 0.5, 0.5);
		class_3222 player = Game.player(world, 8.5, 0.5, class_1802.field_8491);
		// A held field_8491 draws it from 8.5 to within 9.0 by method_5858.
		assertTrue(tickUntil(300, () -> sniffer.method_5858(player) < 9.0));
		player.method_5814(sniffer.method_23317() - 6.0, 64, 0.5);
		Game.tick(world, 2);
		// Two ticks after the player jumps 6 blocks west, the navigation target's x is the
		// player's x.
		assertEquals(player.method_23317(), sniffer.method_5942().getTarget().field_1352, 1e-6);
		player.method_5673(class_1304.field_6173, class_1799.field_8037);
		Game.tick(world, 1);
		class_243 target = sniffer.method_5942().getTarget();
		// One tick after the hand is emptied, the target is gone or points elsewhere.
		assertTrue(target == null || Math.abs(target.field_1352 - player.method_23317()) > 1e-6);
	}

	@Test
	void aBabyFollowsTheNearestAdultUnlessWithinThreeBlocks() {
		Sniffer adult = Game.sniffer(world, 8.5, 0.5);
		// A positive layDownTick, which held the digging sniffer in place, keeps the adult at 8.5
		// while the baby approaches.
		adult.layDownTick = 1000;
		Sniffer baby = Game.sniffer(world, 0.5, 0.5);
		baby.method_5614(-24000);
		// The baby must come within 16 of the adult by method_5858 in 200 ticks.
		assertTrue(tickUntil(200, () -> baby.method_5858(adult) < 16.0));

		Sniffer near = Game.sniffer(world, 6.5, 0.5);
		near.method_5614(-24000);
		// near is 2 blocks from the adult, so following does not start.
		assertFalse(new SnifferFollowParentGoal(near, 1.1).method_6264());
		// For the first baby, the goal starts exactly when method_5858 to the adult is at least
		// 9.0, the square of three blocks.
		assertTrue(new SnifferFollowParentGoal(baby, 1.1).method_6264() == baby.method_5858(adult) >= 9.0);
	}

	@Test
	void inWaterItSwimsWhereItIsGoingFavoursWaterAndTakesNoFallDamage() {
		// A pool from x -4 to 16: stone at y 59 and water from y 60 to 63, replacing the grass.
		// The sniffer starts on grass at x -6.5, outside the pool.
		for (int x = -4; x <= 16; x++) {
			for (int z = -16; z <= 16; z++) {
				world.method_8652(new class_2338(x, 59, z), class_2246.field_10340.method_9564(), 2);
				for (int y = 60; y <= 63; y++) {
					world.method_8652(new class_2338(x, y, z), class_2246.field_10382.method_9564(), 2);
				}
			}
		}
		Sniffer sniffer = Game.sniffer(world, -6.5, 0.5);
		sniffer.method_6051().setSeed(7);
		for (int i = 0; i < 5; i++) {
			// With seed 7, each of five targets from class_1414.method_6378 must pass method_22351
			// on its block.
			class_243 target = class_1414.method_6378(sniffer, 10, 2);
			assertTrue(world.method_22351(new class_2338(target.field_1352, target.field_1351, target.field_1350)), "chose " + target);
		}
		// Dropped from y 75 into the pool, it must still have all 50 health after 40 ticks.
		sniffer.method_5808(4.5, 75, 0.5, 0, 0);
		Game.tick(world, 40);
		assertEquals(50.0F, sniffer.method_6032());
		Game.player(world, sniffer.method_23317() + 7.0, 0.5, class_1802.field_8491);
		double start = sniffer.method_23317();
		// A player 7 blocks east holding field_8491 must pull it more than 4 blocks east through
		// the water within 200 ticks.
		assertTrue(tickUntil(200, () -> sniffer.method_23317() > start + 4.0));
	}

	@Test
	void givenATargetItGoesThereAndHitsIt() {
		Sniffer sniffer = Game.sniffer(world, 0.5, 0.5);
		class_1642 zombie = class_1299.field_6051.method_5883(world);
		zombie.method_5808(7.5, 64, 0.5, 0, 0);
		world.method_8649(zombie);
		// The zombie is set as the target directly rather than found.
		sniffer.method_5980(zombie);
		assertTrue(tickUntil(300, () -> zombie.method_6032() < 20.0F));
		// At least 2.5 damage, taking health from 20 to 17.5 or less, and an upward velocity above
		// 0.2.
		assertTrue(zombie.method_6032() <= 17.5F && zombie.method_18798().field_1351 > 0.2);
	}
}
