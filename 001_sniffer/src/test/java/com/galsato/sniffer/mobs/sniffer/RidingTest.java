/*
 * Covers saddling and unsaddling by hand, seating players with a flower and steering by the first
 * rider. It also covers jumping, dismounting, walking over water, and keeping the saddle through
 * NBT and death. rightClick is the main-hand interaction every test uses, and saddled skips the
 * saddle item by calling setSaddle directly.
 */
package com.galsato.sniffer.mobs.sniffer;

import static org.junit.jupiter.api.Assertions.*;

import com.galsato.sniffer.Game;
import com.galsato.sniffer.setup.Registrations;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RidingTest {
	private final class_3218 world = Game.flatWorld();

	@BeforeAll
	static void start() {
		Game.start();
	}

	private static class_1269 rightClick(class_3222 player, Sniffer sniffer) {
		return player.method_7287(sniffer, class_1268.field_5808);
	}

	private Sniffer saddled() {
		Sniffer sniffer = Game.sniffer(world, 0.5, 0.5);
		sniffer.setSaddle(true);
		return sniffer;
	}

	@Test
	void aSaddleSaddlesAnAdultAndAnEmptyHandTakesItOff() {
		Sniffer sniffer = Game.sniffer(world, 0.5, 0.5);
		class_3222 player = Game.player(world, 3, 0, class_1802.field_8175);
		// The call returns field_5812, the saddle is on, and the player's single saddle is used
		// up.
		assertEquals(class_1269.field_5812, rightClick(player, sniffer));
		assertTrue(sniffer.hasSaddle());
		assertTrue(player.method_6118(class_1304.field_6173).method_7960());
		// The now empty hand takes the saddle off and drops it as one item.
		rightClick(player, sniffer);
		assertFalse(sniffer.hasSaddle());
		assertEquals(List.of("minecraft:saddle"), Game.droppedItems(world));

		Sniffer baby = Game.sniffer(world, 5, 5);
		baby.method_5614(-24000);
		// A baby, made with method_5614(-24000), cannot be saddled.
		rightClick(Game.player(world, 3, 5, class_1802.field_8175), baby);
		assertFalse(baby.hasSaddle());
	}

	@Test
	void creativeModeKeepsTheSaddleAndAnEmptyHandOnAnUnsaddledSnifferChangesNothing() {
		Sniffer sniffer = Game.sniffer(world, 0.5, 0.5);
		class_3222 player = Game.player(world, 3, 0, class_1802.field_8175);
		// With this ability flag set, the saddle goes on but the stack keeps its count of 1.
		player.field_7503.field_7477 = true;
		rightClick(player, sniffer);
		assertEquals(1, player.method_6118(class_1304.field_6173).method_7947());

		Sniffer other = Game.sniffer(world, 6, 6);
		// With field_8162 held, an unsaddled sniffer stays unsaddled and nothing drops.
		rightClick(Game.player(world, 4, 6, class_1802.field_8162), other);
		assertFalse(other.hasSaddle());
		assertTrue(Game.droppedItems(world).isEmpty());
	}

	@Test
	void aFlowerSeatsUpToSixInThreeRowsOfTwoAndTheFirstSteers() {
		Sniffer sniffer = saddled();
		for (int i = 0; i < 7; i++) {
			// Seven players click in turn, at z 0 to 6; only six get seats, and the seventh, index
			// 6, rides nothing.
			rightClick(Game.player(world, 3, i, class_1802.field_8880), sniffer);
		}
		// Game.entities keeps spawn order, so players.get(i) is the i-th player to click.
		List<class_3222> players = Game.entities(world, class_3222.class);
		assertEquals(6, sniffer.method_5685().size());
		assertNull(players.get(6).method_5854());
		// One tick lets the sniffer place its passengers before the offsets are read.
		Game.tick(world, 1);
		// Facing south (yaw 0), a row runs along x and the rows go back along -z.
		double[][] seats = new double[6][];
		for (int i = 0; i < 6; i++) {
			seats[i] = new double[] {players.get(i).method_23317() - sniffer.method_23317(), players.get(i).method_23321() - sniffer.method_23321()};
		}
		for (int row = 0; row < 3; row++) {
			assertEquals(seats[2 * row][1], seats[2 * row + 1][1], 1e-6);
			assertEquals(-seats[2 * row][0], seats[2 * row + 1][0], 1e-6);
			assertNotEquals(0.0, seats[2 * row][0], 1e-6);
		}
		// Row 0 sits furthest toward +z, and each later row lies further back.
		assertTrue(seats[0][1] > seats[2][1] && seats[2][1] > seats[4][1]);

		class_3222 rider = players.get(0);
		// Only the first passenger's yaw and forward input are set, yet the sniffer turns to 90
		// and moves toward -x, with z unchanged at 0.5.
		rider.field_6031 = 90.0F;
		rider.field_6250 = 1.0F;
		Game.tick(world, 20);
		assertEquals(90.0F, sniffer.field_6031, 1e-3);
		assertTrue(sniffer.method_23317() < -1.0, "moved west: " + sniffer);
		assertEquals(0.5, sniffer.method_23321(), 1e-6);
	}

	@Test
	void aFlowerOnAnUnsaddledSnifferSeatsNobody() {
		Sniffer sniffer = Game.sniffer(world, 0.5, 0.5);
		rightClick(Game.player(world, 3, 0, class_1802.field_8880), sniffer);
		// Without a saddle, nobody is seated.
		assertFalse(sniffer.method_5782());
	}

	@Test
	void aChargedJumpLiftsTheSnifferAndARiderGetsOffBesideIt() {
		Sniffer sniffer = saddled();
		class_3222 rider = Game.player(world, 3, 0, class_1802.field_8880);
		rightClick(rider, sniffer);
		Game.tick(world, 2);
		// The two calls with 90, then 3 ticks, must lift the sniffer above 64.3, more than 0.3
		// over the ground it stands on at 64.
		sniffer.method_6154(90);
		sniffer.method_6155(90);
		Game.tick(world, 3);
		assertTrue(sniffer.method_23318() > 64.3, "jumped: " + sniffer);

		// 40 ticks to land before dismounting.
		Game.tick(world, 40);
		rider.method_5848();
		assertNull(rider.method_5854());
		double dx = rider.method_23317() - sniffer.method_23317(), dz = rider.method_23321() - sniffer.method_23321();
		// The rider ends at least half the sum of the two widths away horizontally, so their boxes
		// do not overlap; 1e-3 allows for rounding.
		assertTrue(Math.sqrt(dx * dx + dz * dz) > (sniffer.method_17681() + rider.method_17681()) / 2 - 1e-3);
	}

	@Test
	void inWaterARiddenSnifferWalksOnTheSurface() {
		for (int x = -16; x <= 16; x++) {
			for (int z = -16; z <= 16; z++) {
				// The grass layer at y 63 becomes water across the whole world.
				world.method_8652(new class_2338(x, 63, z), class_2246.field_10382.method_9564(), 2);
			}
		}
		Sniffer ridden = saddled();
		class_3222 rider = Game.player(world, 3, 0, class_1802.field_8880);
		rightClick(rider, ridden);
		rider.field_6250 = 1.0F;
		Game.tick(world, 20);
		// The ridden sniffer stays exactly at y 64, on top of the water. Meanwhile the rider's
		// forward input, at yaw 0, carries it more than 2 blocks toward +z.
		assertEquals(64.0, ridden.method_23318(), 1e-6);
		assertTrue(ridden.method_23321() > 2.0, "walked on: " + ridden);
	}

	@Test
	void theSaddleIsKeptInNbtAndDroppedOnDeath() {
		Sniffer sniffer = saddled();
		// The saddle survives a write with method_5647 and a read with method_5651 into a new
		// sniffer.
		class_2487 tag = sniffer.method_5647(new class_2487());
		Sniffer loaded = Registrations.SNIFFER.method_5883(world);
		loaded.method_5651(tag);
		assertTrue(loaded.hasSaddle());

		// 1000 damage from another sniffer kills it, and exactly one saddle drops.
		sniffer.method_5643(class_1282.method_5511(Game.sniffer(world, 5, 5)), 1000.0F);
		assertFalse(sniffer.method_5805());
		assertEquals(List.of("minecraft:saddle"), Game.droppedItems(world));
	}
}
