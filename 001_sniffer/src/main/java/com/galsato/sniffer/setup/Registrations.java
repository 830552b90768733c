/*
 * Creates and registers the mod's entity type, egg block and items under the "sniffer" namespace
 * as static fields. Static initializers run top to bottom, so each field may only use fields
 * declared above it. Calling any static method, such as registerModItems, triggers class
 * initialization and runs all of these registrations once.
 */
package com.galsato.sniffer.setup;

import com.galsato.sniffer.block.SnifferEggBlock;
import com.galsato.sniffer.mobs.sniffer.Sniffer;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1767;
import net.minecraft.class_1792;
import net.minecraft.class_1826;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2960;
import net.minecraft.class_3614;
import net.minecraft.class_4048;

public class Registrations {
	/**
	 * The entity type has a fixed 1.75 by 1.75 size and is built with Sniffer::new as its factory.
	 */
	public static final class_1299<Sniffer> SNIFFER = class_2378.method_10230(
			class_2378.field_11145,
			new class_2960("sniffer", "sniffer"),
			FabricEntityTypeBuilder.create(class_1311.field_6294, Sniffer::new)
					.dimensions(class_4048.method_18385(1.75f, 1.75f)).build()
	);

	public static final class_2248 SNIFFER_EGG_BLOCK = class_2378.method_10230(
			class_2378.field_11146,
			new class_2960("sniffer", "sniffer_egg"),
			new SnifferEggBlock(FabricBlockSettings.of(class_3614.field_15930, class_1767.field_7964).dynamicBounds().ticksRandomly().strength(0.5F).sounds(class_2498.field_11533).nonOpaque())
	);

	/**
	 * Must stay below SNIFFER_EGG_BLOCK; placed earlier, it would receive a null block.
	 */
	public static final class_1792 SNIFFER_EGG = registerBlockItem("sniffer_egg", SNIFFER_EGG_BLOCK);

	private static class_1792 registerItem(String name, class_1792 item) {
		return class_2378.method_10230(class_2378.field_11142, new class_2960("sniffer", name), item);
	}

	/**
	 * Uses SNIFFER, which has to be initialized above this line.
	 */
	public static final class_1792 SNIFFER_SPAWN_EGG = registerItem("sniffer_spawn_egg", new class_1826(Registrations.SNIFFER, 6514543, 13497188,
			new class_1792.class_1793().method_7892(class_1761.field_7932)));

	/**
	 * The body only prints, but the call forces class initialization, which performs every
	 * registration above.
	 */
	public static void registerModItems() {
		System.out.println("Registered Mod Items for sniffer");
	}

	/**
	 * Registers the block item under the same id before the block itself.
	 */
	public static class_2248 registerBlock(String name, class_2248 block) {
		registerBlockItem(name, block);
		return class_2378.method_10230(class_2378.field_11146, new class_2960("sniffer", name), block);
	}

	public static class_1747 registerBlockItem(String name, class_2248 block) {
		return class_2378.method_10230(class_2378.field_11142, new class_2960("sniffer", name),
				new class_1747(block, new FabricItemSettings().group(class_1761.field_7932)));
	}

}
