/*
 * Loads the sniffer spawn settings into static fields and can write them back. registerConfigs
 * must run first: it gives the provider each key's default, requests the "sniffer" config, and
 * copies the values into WEIGHT, MIN, MAX and BIOMES. changeConfig then rewrites
 * sniffer.properties from the current field values.
 */
package com.galsato.sniffer.setup.config;

import com.mojang.datafixers.util.Pair;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public class ModConfigs {
	/**
	 * Null until registerConfigs has run.
	 */
	public static SimpleConfig CONFIG;
	private static ModConfigProvider configs;

	/**
	 * These stay zero until assignConfigs runs.
	 */
	public static int WEIGHT;
	public static int MIN;
	public static int MAX;

	public static String BIOMES = "meadow,sunflower_plains";

	public static void changeConfig() throws IOException {
		Path path = FabricLoader.getInstance().getConfigDir();
		String filename = "sniffer.properties";
		// The false flag truncates the file, so every line is rewritten, not appended.
		FileWriter fw = new FileWriter(path.resolve(filename).toFile(), false);
		PrintWriter pw = new PrintWriter(fw, false);
		pw.println("sniffer.weight=" + WEIGHT + " #int | default: 10");
		pw.println("sniffer.min=" + MIN + " #int | default: 0");
		pw.println("sniffer.max=" + MAX + " #int | default: 0");
		pw.println("sniffer.biomes=" + BIOMES + " #String | default: meadow,sunflower_plains");
		pw.close();
		// PrintWriter hides write failures, so checkError after close is the only way an error
		// shows up here.
		if (pw.checkError()) throw new IOException("Could not write " + path.resolve(filename));
	}

	public static void registerConfigs() {
		configs = new ModConfigProvider();
		createConfigs();

		// createConfigs has to run before this call so the provider already holds the defaults.
		CONFIG = SimpleConfig.of("sniffer").provider(configs).request();

		assignConfigs();
	}

	private static void createConfigs() {
		configs.addKeyValuePair(new Pair<>("sniffer.weight", 10), "int");
		configs.addKeyValuePair(new Pair<>("sniffer.min", 0), "int");
		configs.addKeyValuePair(new Pair<>("sniffer.max", 0), "int");
		configs.addKeyValuePair(new Pair<>("sniffer.biomes", "meadow,sunflower_plains"), "String");
	}

	private static void assignConfigs() {
		WEIGHT = CONFIG.getOrDefault("sniffer.weight", 10);
		MIN = CONFIG.getOrDefault("sniffer.min", 0);
		MAX = CONFIG.getOrDefault("sniffer.max", 0);
		BIOMES = CONFIG.getOrDefault("sniffer.biomes", "meadow,sunflower_plains");

		// The count is the number of key-value pairs added in createConfigs.
		System.out.println("All " + configs.getConfigsList().size() + " have been set properly");
	}
}
